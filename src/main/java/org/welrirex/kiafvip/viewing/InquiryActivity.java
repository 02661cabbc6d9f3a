/*
 * A form for sending an inquiry about an item, identified by the idx extra from the launching
 * Intent. Send is ignored while the message is empty; otherwise the button is disabled and the
 * name, mobile, email and message are posted through InquiryViewModel. A successful response shows
 * a non-cancelable dialog containing the entered email, and closing it ends the screen.
 */
package org.welrirex.kiafvip.viewing;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.model.CommonModel;
import org.welrirex.kiafvip.viewModel.InquiryViewModel;

public class InquiryActivity extends BaseActivity {

    CustomDialog customDialog;
    InquiryViewModel inquiryViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry);
        inquiryViewModel = new InquiryViewModel(getApplication());

        // The idx extra is passed straight into the inquiry request and is not checked here.
        String idx = getIntent().getStringExtra("idx");
        EditText name = findViewById(R.id.name);
        EditText mobile = findViewById(R.id.moblie);
        EditText email = findViewById(R.id.email);
        EditText message = findViewById(R.id.message);
        View send = findViewById(R.id.send);

        // One dialog is built up front and reused. A transparent window background and full width
        // let its layout draw its own frame.
        customDialog = new CustomDialog(this, getString(R.string.E_03_9), "");
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = customDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.getWindow().setAttributes(layoutParams);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the message is required; name, mobile and email are sent even if they are
                // empty.
                if(!message.getText().toString().equals("")) {
                    // The button stays disabled until a response arrives, which blocks repeat
                    // submissions.
                    send.setEnabled(false);
                    inquiryViewModel.artworkMessage(((UserInfo)getApplication()).getUser_code(), message.getText().toString(),
                            ((UserInfo)getApplication()).getUser_id(), idx, email.getText().toString(),
                            mobile.getText().toString(), name.getText().toString());
                }
            }
        });
        inquiryViewModel.artworkMessageModelMutableLiveData.observe(this, new Observer<CommonModel>() {
            @Override
            public void onChanged(CommonModel model) {
                // The button is re-enabled on every response, so a failed send can be retried. A
                // failure shows no message.
                send.setEnabled(true);
                if(model.getStatus()) {
                    // The confirmation text is formatted with the email as it is currently typed
                    // in the field.
                    customDialog.changeText(getString(R.string.E_03_10, email.getText().toString()));
                    customDialog.show();
                    // A non-cancelable dialog can only be left through its button, which also
                    // closes this screen.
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
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
    }
}
