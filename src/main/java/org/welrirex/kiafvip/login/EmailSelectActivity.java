/*
 * Lets the user choose Korean or English before going on to email certification. When the
 * launching intent carries "check" as true, a dialog is shown on start. Each language button
 * stores the choice under "lan" in the "login" preferences (true for Korean), applies the locale
 * to the default locale and the app resources, and records the language on the application object.
 * It then slides in EmailCertificationActivity, and back press plays the reverse slide.
 */
package org.welrirex.kiafvip.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import java.util.Locale;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityEmailBinding;

public class EmailSelectActivity extends BaseActivity {
    ActivityEmailBinding binding;
    CustomDialog customDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmailBinding.inflate(getLayoutInflater());



        //다이얼로그 설정
        Intent intent = getIntent();
        // A missing extra reads as false, so the dialog appears only when the caller asks for it.
        boolean check = intent.getBooleanExtra("check",false);
        customDialog = new CustomDialog(this, getString(R.string.H_4),getString(R.string.H_5));
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width and content height; the changed attributes only take effect once set back on
        // the window.
        WindowManager.LayoutParams lpWindow = customDialog.getWindow().getAttributes();
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.getWindow().setAttributes(lpWindow);
        if(check){
            customDialog.show();
        }
        customDialog.setDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void onNegativeClicked() {
                // The dialog is hidden, not dismissed.
                customDialog.hide();
            }
        });

        binding.korea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getSharedPreferences("login",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // True marks Korean; the English handler stores false under the same key.
                editor.putBoolean("lan",true);
                // commit writes synchronously, so the choice is saved before the next screen
                // opens.
                editor.commit();
                Locale locale = new Locale("ko","KR");
                Locale.setDefault(locale);
                Resources resources = getResources();
                Configuration config = resources.getConfiguration();
                config.setLocale(locale);
                // Resources loaded after this call use the chosen locale.
                resources.updateConfiguration(config,resources.getDisplayMetrics());
                ((UserInfo)getApplication()).setUser_lang("ko");
                // This activity is not finished, so back from certification returns here.
                Intent intent = new Intent(EmailSelectActivity.this, EmailCertificationActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);
            }
        });
        binding.english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getSharedPreferences("login",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("lan",false);
                editor.commit();
                // Language only, with no country, unlike the Korean choice.
                Locale locale = new Locale("en");
                Locale.setDefault(locale);
                Resources resources = getResources();
                Configuration config = resources.getConfiguration();
                config.setLocale(locale);
                resources.updateConfiguration(config,resources.getDisplayMetrics());
                ((UserInfo)getApplication()).setUser_lang("en");
                Intent intent = new Intent(EmailSelectActivity.this, EmailCertificationActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);
            }
        });

        // The content view is set after the listeners; the views already exist from inflate.
        setContentView(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling and mirrors the forward slide.
        overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
    }
}
