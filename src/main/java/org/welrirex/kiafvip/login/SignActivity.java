/*
 * Handles the sign-up form: it checks that the two password fields match, then sends the new
 * account to UserViewModel along with the email, language and code already held in the
 * application-wide UserInfo. It watches userSignLiveData, and on a successful result it opens
 * MainActivity and closes itself. Both the back button and the system back use the same slide-out
 * transition.
 */
package org.welrirex.kiafvip.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.main.MainActivity;
import org.welrirex.kiafvip.model.UserModel;
import org.welrirex.kiafvip.viewModel.UserViewModel;

public class SignActivity extends BaseActivity {
    UserViewModel userViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        userViewModel = new UserViewModel(getApplication());

        EditText id = findViewById(R.id.id);
        EditText password = findViewById(R.id.password);
        EditText passwordok = findViewById(R.id.passwordok);
        CheckBox news = findViewById(R.id.news);
        TextView passvalidation = findViewById(R.id.passvalidation);

        findViewById(R.id.signButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two password entries are compared as exact strings. On a mismatch only the
                // validation text is shown and no request is sent.
                if(!password.getText().toString().equals(passwordok.getText().toString())) {
                    passvalidation.setVisibility(View.VISIBLE);
                } else {
                    passvalidation.setVisibility(View.GONE);
                    // The newsletter checkbox is sent as 1 or 0. The email, language and code must
                    // already be set on UserInfo by an earlier screen.
                    userViewModel.signUser(id.getText().toString(), password.getText().toString(),
                            ((UserInfo)getApplication()).getUser_email(), news.isChecked() ? 1 : 0,
                            ((UserInfo)getApplication()).getUser_lang(), ((UserInfo)getApplication()).getUser_code());
                }
            }
        });

        userViewModel.userSignLiveData.observe(this, new Observer<UserModel>() {
            @Override
            public void onChanged(UserModel userModel) {
                // Only a true status moves on; a failed sign-up leaves the form as it is, with no
                // message.
                if(userModel.getStatus()) {
                    // CLEAR_TOP drops any activities above an existing MainActivity, and finish()
                    // removes this screen so back does not return to the form.
                    startActivity(new Intent(SignActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                }
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // The transition is applied after finish() so the screen slides out to the right,
                // matching onBackPressed.
                overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
    }
}
