/*
 * Shows the address passed in the "email" extra and lets the user send the check for it again. A
 * resend press disables the button and calls InquiryViewModel.checkEmail. The result on
 * certificationModelMutableLiveData re-enables the button: a true status relaunches this screen
 * with the same address and finishes the current one, and a false status shows the CustomDialog.
 * Cancel finishes the screen with the rightout_activity exit animation.
 */
package org.welrirex.kiafvip.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.apiService.NetworkService;
import org.welrirex.kiafvip.databinding.ActivityEmailSuccesBinding;
import org.welrirex.kiafvip.model.CommonModel;
import org.welrirex.kiafvip.viewModel.InquiryViewModel;

public class EmailCertificationSuccessActivity extends BaseActivity {
    ActivityEmailSuccesBinding binding;
    InquiryViewModel inquiryViewModel;
    public NetworkService networkService;
    private CompositeDisposable disposable;
    CustomDialog customDialog;

    public EmailCertificationSuccessActivity() {
        this.networkService = NetworkService.getInstance();
        this.disposable = new CompositeDisposable();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEmailSuccesBinding.inflate(getLayoutInflater());
        inquiryViewModel = new InquiryViewModel(getApplication());

        // Same dialog setup as in EmailCertificationActivity: transparent background, full width,
        // and height fitted to the content, applied through setAttributes.
        customDialog = new CustomDialog(this, getString(R.string.F_01_6),getString(R.string.F_01_7));
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lpWindow = customDialog.getWindow().getAttributes();
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.getWindow().setAttributes(lpWindow);
        // Read once here and captured by the listeners below. If the extra is absent this is null,
        // and it is passed as-is to checkEmail and to the info text.
        String email = getIntent().getStringExtra("email");
        inquiryViewModel.certificationModelMutableLiveData.observe(EmailCertificationSuccessActivity.this, new Observer<CommonModel>() {
            @Override
            public void onChanged(CommonModel certificationModel) {
                binding.resent.setEnabled(true);
                if(certificationModel.getStatus()){
                    // Starting this same class with the same email and then calling finish
                    // replaces the current instance with a fresh one.
                    Intent intent = new Intent(EmailCertificationSuccessActivity.this, EmailCertificationSuccessActivity.class);
                    intent.putExtra("email",email);
                    startActivity(intent);
                    overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);
                    finish();
                }else{
                    customDialog.show();
                    // The listener is attached after show, and its negative action dismisses the
                    // dialog.
                    customDialog.setDialogListener(new CustomDialog.CustomDialogListener() {
                        @Override
                        public void onNegativeClicked() {
                            customDialog.dismiss();

                        }
                    });
                }
            }
        });
        binding.resent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks further taps until the observer receives a result and enables the button
                // again.
                binding.resent.setEnabled(false);
                inquiryViewModel.checkEmail(email);
            }
        });

        // F_02_1 is a format string, and the address is substituted as its argument.
        binding.infoText.setText(getString(R.string.F_02_1, email));
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish comes first, and then overridePendingTransition sets the exit, with this
                // screen sliding out via rightout_activity.
                finish();
                overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
            }
        });

        setContentView(binding.getRoot());
    }

    /**
     * Empty and without a super call, so back does nothing here and cancel is the way out.
     */
    @Override
    public void onBackPressed() {
    }
}
