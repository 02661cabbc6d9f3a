/*
 * Screen that removes the email login from the device. A confirmation dialog is built once in
 * onCreate; pressing the delete control shows it, and its OK button blanks email, code and vip in
 * both the "login" SharedPreferences and the UserInfo application object, keeping id and name. It
 * then starts EmailSelectActivity in a fresh task and finishes.
 */
package org.welrirex.kiafvip.mypage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityEmailDeleteBinding;
import org.welrirex.kiafvip.login.EmailSelectActivity;

public class EmailDeleteActivity extends BaseActivity {

    ActivityEmailDeleteBinding emailDeleteBinding;
    CustomDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        emailDeleteBinding = ActivityEmailDeleteBinding.inflate(getLayoutInflater());

        customDialog = new CustomDialog(this, getString(R.string.E_07_4), getString(R.string.E_07_5));
        // A transparent window background and full-width layout params let the dialog's own layout
        // draw its shape across the screen width; the attributes are read, changed and written
        // back because only setAttributes applies the new values.
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = customDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.getWindow().setAttributes(layoutParams);


        emailDeleteBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
            }
        });

        // Shows the email held in UserInfo at creation; it is not refreshed later.
        emailDeleteBinding.email.setText(((UserInfo)getApplication()).getUser_email());

        emailDeleteBinding.deleteEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.show();
                // Buttons are looked up after show(), when the dialog's content exists; cancel is
                // made visible and both labels are set on every press.
                customDialog.findViewById(R.id.cancel).setVisibility(View.VISIBLE);

                ((TextView)customDialog.findViewById(R.id.ok)).setText(R.string.E_07_7);
                ((TextView)customDialog.findViewById(R.id.cancel)).setText(R.string.E_07_6);

                // setOnClickListener replaces the previous listener, so repeated presses do not
                // stack handlers.
                customDialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SharedPreferences preferences = getApplication().getSharedPreferences("login", MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("email", "");
                        editor.putString("code", "");
                        editor.putBoolean("vip", false);
                        editor.commit();
                        ((UserInfo) getApplication()).setUser_email("");
                        ((UserInfo) getApplication()).setUser_vip(false);
                        ((UserInfo) getApplication()).setUser_code("");
                        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK;
                        // CLEAR_TASK empties the existing task so back cannot return to these
                        // screens.
                        startActivity(new Intent(getApplication(), EmailSelectActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                        // Replaces the default transition for the switch to EmailSelectActivity.
                        overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
                    }
                });
            }
        });

        emailDeleteBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
            }
        });

        setContentView(emailDeleteBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
    }
}
