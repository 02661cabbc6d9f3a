package org.welrirex.kiafvip.mypage;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityTermsHelpViewBinding;
import org.welrirex.kiafvip.model.CommonModel;
import org.welrirex.kiafvip.viewModel.InquiryViewModel;

public class HelpSendActivity extends BaseActivity {

    ActivityTermsHelpViewBinding helpsendBinding;
    CustomDialog customDialog;
    InquiryViewModel inquiryViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpsendBinding = ActivityTermsHelpViewBinding.inflate(getLayoutInflater());
        inquiryViewModel = new InquiryViewModel(getApplication());

        // The message takes the user's email at creation time. A later email change is not
        // reflected in this dialog.
        customDialog = new CustomDialog(this, getString(R.string.E_03_9), getString(R.string.E_03_10, ((UserInfo)getApplication()).getUser_email()));
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = customDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.getWindow().setAttributes(layoutParams);

        helpsendBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
            }
        });

        helpsendBinding.inquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a fully empty message is rejected. Whitespace-only text is still sent.
                if(!helpsendBinding.message.getText().toString().equals("")) {
                    // re-enabled once the inquiry result arrives
                    helpsendBinding.inquiry.setEnabled(false);
                    inquiryViewModel.inquiry(((UserInfo)getApplication()).getUser_code(), helpsendBinding.message.getText().toString());
                }
            }
        });
        inquiryViewModel.inquiryModelMutableLiveData.observe(this, new Observer<CommonModel>() {
            @Override
            public void onChanged(CommonModel model) {
                // Runs on failure too, so the user can resubmit.
                helpsendBinding.inquiry.setEnabled(true);
                // A failed inquiry shows nothing.
                if(model.getStatus()) {
                    customDialog.show();
                    // Not cancelable, so only the negative button closes the dialog and this
                    // screen.
                    customDialog.setCancelable(false);
                    customDialog.setDialogListener(new CustomDialog.CustomDialogListener() {
                        @Override
                        public void onNegativeClicked() {
                            customDialog.dismiss();
                            finish();
                            overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
                        }
                    });
                }
            }
        });

        setContentView(helpsendBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
    }
}
