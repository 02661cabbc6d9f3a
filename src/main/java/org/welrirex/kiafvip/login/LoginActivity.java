/*
 * Signs a user in with an id and a password. The login button is enabled only while both fields
 * hold non-blank text. A press passes the field values and the autologin checkbox state to
 * IdLoginViewModel.getLoginIdCheck. The reply on idLoginModelMutableLiveData picks the next step:
 * a true status on a VIP account opens MainActivity and finishes this screen, a message of "405"
 * shows the CustomDialog, and any other reply reveals the nocheck view. Other buttons open
 * EmailCertificationActivity, open two web pages for recovering an id or a password, or close the
 * screen.
 */
package org.welrirex.kiafvip.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.databinding.ActivityLoginBinding;
import org.welrirex.kiafvip.main.MainActivity;
import org.welrirex.kiafvip.model.IdLoginModel;
import org.welrirex.kiafvip.viewModel.IdLoginViewModel;

public class LoginActivity extends BaseActivity {
    ActivityLoginBinding binding;
    IdLoginViewModel idLoginViewModel;
    CustomDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        idLoginViewModel = new IdLoginViewModel(getApplication());
        // The dialog text comes from G_4 and G_5. The window is made transparent, full width and
        // content height, and setAttributes applies these.
        customDialog = new CustomDialog(this, getString(R.string.G_4), getString(R.string.G_5));
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lpWindow = customDialog.getWindow().getAttributes();
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.getWindow().setAttributes(lpWindow);
        //비밀번호 가시화,비가시화 부분 구현
        binding.showpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The tag holds the state as a String, with "0" for masked and "1" for visible.
                // getTag must not return null here, or equals throws.
                if(binding.showpass.getTag().equals("0")){
                    binding.showpass.setTag("1");
                    // TYPE_CLASS_TEXT alone drops the password variation, so the characters are
                    // shown in plain form.
                    binding.password.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.showpass.setImageResource(R.drawable.showpass);
                }else{
                    binding.showpass.setTag("0");
                    // Adding TYPE_TEXT_VARIATION_PASSWORD masks the characters again.
                    binding.password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                    binding.showpass.setImageResource(R.drawable.hidepass);
                }
            }
        });

        binding.id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields are tested after trimming, so whitespace-only text counts as empty.
                // For example, id " a " with password "  " leaves the button disabled. The
                // password watcher below runs the same test, so editing either field updates the
                // button.
                if(editable.toString().trim().length()!=0 && binding.password.getText().toString().trim().length()!=0){
                    binding.loginbutton.setEnabled(true);
                    binding.loginbutton.setBackgroundResource(R.color.black);
                    binding.loginbutton.setTextColor(Color.WHITE);
                }else{
                    binding.loginbutton.setEnabled(false);
                    binding.loginbutton.setBackgroundResource(R.drawable.allgraylineroundborderbutton);
                    binding.loginbutton.setTextColor(Color.parseColor("#666666"));

                }
            }
        });
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the id watcher with the roles swapped, and the two tests must stay in
                // step.
                if(editable.toString().trim().length()!=0 && binding.id.getText().toString().trim().length()!=0) {
                    binding.loginbutton.setEnabled(true);
                    binding.loginbutton.setBackgroundResource(R.color.black);
                    binding.loginbutton.setTextColor(Color.WHITE);
                }else{
                    binding.loginbutton.setEnabled(false);
                    binding.loginbutton.setBackgroundResource(R.drawable.allgraylineroundborderbutton);
                    binding.loginbutton.setTextColor(Color.parseColor("#666666"));


                }
            }
        });
        binding.loginbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The values are sent untrimmed, since the trim above only decides whether the
                // button is enabled.
                idLoginViewModel.getLoginIdCheck(binding.id.getText().toString(), binding.password.getText().toString(), binding.autologin.isChecked());

            }
        });
        binding.sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplication(), EmailCertificationActivity.class));
                overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);
            }
        });
        idLoginViewModel.idLoginModelMutableLiveData.observe(this, new Observer<IdLoginModel>() {
            @Override
            public void onChanged(IdLoginModel idLoginModel) {
                // Success needs both a true status and isVip. A true status without VIP falls
                // through to the checks below.
                if(idLoginModel.getStatus() && idLoginModel.isVip()){
                    startActivity(new Intent(getApplication(), MainActivity.class));
                    finish();
                }else if(idLoginModel.getMessage().equals("405")){
                    customDialog.show();
                }else{
                    // Any reply that is neither a VIP success nor "405" reveals nocheck.
                    binding.nocheck.setVisibility(View.VISIBLE);
                }
            }
        });
        // The negative callback does nothing here, whereas the email screens dismiss the dialog in
        // theirs.
        customDialog.setDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void onNegativeClicked() {

            }
        });

        binding.idfind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_VIEW with a web address hands the page to an app that can display it.
                Intent link = new Intent(Intent.ACTION_VIEW);
                link.setData(Uri.parse("https://fair-portal.example/find-id"));
                startActivity(link);
            }
        });
        binding.passwordfind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent link = new Intent(Intent.ACTION_VIEW);
                link.setData(Uri.parse("https://fair-portal.example/password-reset"));
                startActivity(link);
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same exit as the back override below: finish, then the rightout_activity slide.
                finish();
                overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
            }
        });

        setContentView(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        // Unlike the email screens, this calls super, so back closes the screen, and the exit
        // animation is then set.
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
    }
}
