/*
 * Lists links to the privacy policy and the terms, and shows a newsletter switch that is kept in
 * step with the server through UserViewModel. On creation it asks for the user's current
 * newsletter setting. When userSignLiveData delivers a successful answer, the switch is set, and
 * only then does a change listener get attached. Each toggle by the user sends an update and
 * disables the switch until checkNewsUserData emits, which enables it again. Both link buttons
 * open TermsActivity with a different "term" extra.
 */
package org.welrirex.kiafvip.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityTermsListBinding;
import org.welrirex.kiafvip.model.CommonModel;
import org.welrirex.kiafvip.model.UserModel;
import org.welrirex.kiafvip.viewModel.UserViewModel;

public class TermsListActivity extends BaseActivity {

    ActivityTermsListBinding binding;
    UserViewModel userViewModel;
    int temp=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermsListBinding.inflate(getLayoutInflater());
        userViewModel = new UserViewModel(getApplication());
        userViewModel.selectNewsletter(((UserInfo)getApplication()).getUser_id(),((UserInfo)getApplication()).getUser_code());
        userViewModel.userSignLiveData.observe(this, new Observer<UserModel>() {
            @Override
            public void onChanged(UserModel userModel) {
                // If the status is false, the switch keeps its layout default and gets no
                // listener, so toggling it never reaches the server.
                if(userModel.getStatus()){
                    // The flag arrives as a string, and any value other than exactly "true", such
                    // as "1" or "TRUE", leaves the switch unchecked.
                    if(userModel.getNews().equals("true")){
                        binding.news.setChecked(true);
                    }else {
                        binding.news.setChecked(false);
                    }
                    // The listener is attached after setChecked, so setting the initial state from
                    // the server does not send an update back.
                    binding.news.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            userViewModel.updateNewsletter(((UserInfo) getApplication()).getUser_id(), ((UserInfo) getApplication()).getUser_code(), ((UserInfo) getApplication()).getUser_lang(), isChecked);
                            // Disabling the switch blocks a second toggle while the request is
                            // pending, so updates cannot overlap.
                            binding.news.setEnabled(false);
                        }
                    });
                }

            }
        });
        userViewModel.checkNewsUserData.observe(this, new Observer<CommonModel>() {
            @Override
            public void onChanged(CommonModel commonModel) {
                // The switch is enabled on any response, including a failed one, and it keeps
                // whatever position the user chose.
                binding.news.setEnabled(true);
            }
        });


        binding.policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TermsListActivity.this, TermsActivity.class);
                // This must be "privacy" exactly to match the branch in TermsActivity, and any
                // other value there shows the terms page.
                intent.putExtra("term","privacy");
                startActivity(intent);
                overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);
            }
        });
        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TermsListActivity.this, TermsActivity.class);
                intent.putExtra("term","service");
                startActivity(intent);
                overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
            }
        });
        setContentView(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
    }

}
