/*
 * Runs the first step of an email check: the user types an address, the check button is enabled
 * only while UtilKiaf.isValidEmail accepts it, and a press sends it through
 * InquiryViewModel.checkEmail. The result arrives on certificationModelMutableLiveData. A true
 * status opens EmailCertificationSuccessActivity with the address as the "email" extra, and a
 * false status shows the CustomDialog. The button stays disabled from the press until the result
 * arrives, and a separate link opens LoginActivity.
 */
package org.welrirex.kiafvip.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.databinding.ActivityEmailLoginBinding;
import org.welrirex.kiafvip.model.CommonModel;
import org.welrirex.kiafvip.util.UtilKiaf;
import org.welrirex.kiafvip.viewModel.InquiryViewModel;

public class EmailCertificationActivity extends BaseActivity {
    ActivityEmailLoginBinding binding;
    CustomDialog customDialog;
    InquiryViewModel inquiryViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmailLoginBinding.inflate(getLayoutInflater());
        // Built directly with the Application rather than through a provider, so each onCreate,
        // including one after a configuration change, gets a new instance.
        inquiryViewModel = new InquiryViewModel(getApplication());

        customDialog = new CustomDialog(this, getString(R.string.F_01_6),getString(R.string.F_01_7));
        // The transparent window background lets the dialog's own layout draw its shape. Width
        // MATCH_PARENT and height WRAP_CONTENT make it span the screen and fit its content, and
        // setAttributes is the call that applies them.
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lpWindow = customDialog.getWindow().getAttributes();
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.getWindow().setAttributes(lpWindow);
        binding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the button always tracks the current text: a valid
                // address hides the checkemail hint and enables the button, and anything else
                // shows the hint and disables it.
                if(UtilKiaf.isValidEmail(editable)){
                    binding.checkemail.setVisibility(View.GONE);
                    binding.emailCheck.setBackgroundResource(R.drawable.allblacksmalllineroundborder);
                    binding.emailCheck.setTextColor(Color.WHITE);
                    binding.emailCheck.setEnabled(true);

                }else{
                    binding.checkemail.setVisibility(View.VISIBLE);
                    binding.emailCheck.setBackgroundResource(R.drawable.allgraylineroundborderbutton);
                    binding.emailCheck.setTextColor(Color.parseColor("#666666"));
                    binding.emailCheck.setEnabled(false);

                }
            }
        });
        inquiryViewModel.certificationModelMutableLiveData.observe(EmailCertificationActivity.this, new Observer<CommonModel>() {
            @Override
            public void onChanged(CommonModel certificationModel) {
                // Turns the button back on after onClick disabled it, whether the check succeeded
                // or failed.
                binding.emailCheck.setEnabled(true);
                if(certificationModel.getStatus()){
                    Intent intent = new Intent(EmailCertificationActivity.this, EmailCertificationSuccessActivity.class);
                    // The address is read from the field when the result arrives, not when the
                    // request was sent.
                    intent.putExtra("email",binding.email.getText().toString());
                    startActivity(intent);
                    overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);
                }else{
                    // Shows the F_01_6 and F_01_7 texts, and the listener attached after show
                    // dismisses the dialog on the negative action.
                    customDialog.show();
                    customDialog.setDialogListener(new CustomDialog.CustomDialogListener() {
                        @Override
                        public void onNegativeClicked() {
                            customDialog.dismiss();

                        }
                    });
                }
            }
        });
        binding.emailCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled before the request so repeated taps cannot send several checks; the
                // observer above enables it again.
                binding.emailCheck.setEnabled(false);
                inquiryViewModel.checkEmail(binding.email.getText().toString());

            }
        });
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so it stays beneath the login screen.
                startActivity(new Intent(getApplication(), LoginActivity.class));
                overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);
            }
        });


        // The views exist as soon as inflate returns, so the listeners above can be attached
        // before the root becomes the content view.
        setContentView(binding.getRoot());
    }

    /**
     * Empty and without a super call, so the system back action leaves this screen open.
     */
    @Override
    public void onBackPressed() {
    }
}
