/*
 * Screen that deletes the signed-in account. A checkbox gates the delete button; pressing it sends
 * the user id and code from the UserInfo application object to UserViewModel.deleteUser, and the
 * deleteUserData LiveData brings the result back. On success the in-memory user fields and the
 * "login" SharedPreferences entries are blanked before the success screen opens and this one
 * finishes.
 */
package org.welrirex.kiafvip.mypage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivitySecessionBinding;
import org.welrirex.kiafvip.model.CommonModel;
import org.welrirex.kiafvip.viewModel.UserViewModel;

public class AccountDeleteActivity extends BaseActivity {
    ActivitySecessionBinding binding;
    UserViewModel userViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created directly rather than through ViewModelProvider, so it is not kept across
        // configuration changes.
        userViewModel = new UserViewModel(getApplication());
        binding = ActivitySecessionBinding.inflate(getLayoutInflater());

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
            }
        });

        // E_05_2 is a format string; the user name fills its placeholder.
        binding.title.setText(getString(R.string.E_05_2, ((UserInfo)getApplication()).getUser_name()));

        binding.deleteCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The delete button is enabled only while the confirmation box is checked, with
                // its style switched to match.
                if(isChecked) {
                    binding.delete.setBackgroundResource(R.drawable.allblacksmalllineroundborder);
                    binding.delete.setTextColor(Color.WHITE);
                    binding.delete.setEnabled(true);
                }else{
                    binding.delete.setBackgroundResource(R.drawable.allgraylineroundborderbutton);
                    binding.delete.setTextColor(Color.parseColor("#666666"));
                    binding.delete.setEnabled(false);
                }
            }
        });

        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled before the request so repeated taps cannot send more than one delete
                // while it is pending.
                binding.delete.setEnabled(false);
                userViewModel.deleteUser(((UserInfo)getApplication()).getUser_id(), ((UserInfo)getApplication()).getUser_code());
            }
        });

        // Observing with this activity as owner delivers results only while it is started and
        // removes the observer when it is destroyed.
        userViewModel.deleteUserData.observe(this, new Observer<CommonModel>() {
            @Override
            public void onChanged(CommonModel model) {
                if(model.getStatus()) {
                    SharedPreferences preferences = getApplication().getSharedPreferences("login", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    ((UserInfo) getApplication()).setUser_id("");
                    ((UserInfo) getApplication()).setUser_name("");
                    ((UserInfo) getApplication()).setUser_email("");
                    ((UserInfo) getApplication()).setUser_vip(false);
                    ((UserInfo) getApplication()).setUser_code("");
                    // Keys are overwritten with empty values and false rather than removed,
                    // matching the in-memory reset above; commit() writes synchronously before the
                    // next screen starts.
                    editor.putString("id", "");
                    editor.putString("email", "");
                    editor.putString("name", "");
                    editor.putString("code", "");
                    editor.putBoolean("vip", false);
                    editor.commit();
                    startActivity(new Intent(AccountDeleteActivity.this, EmailDeleteSuccsessActivity.class));
                    finish();
                }
               // Runs on failure too, so the user can retry once the response arrives.
               binding.delete.setEnabled(true);
            }
        });

        setContentView(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
    }
}
