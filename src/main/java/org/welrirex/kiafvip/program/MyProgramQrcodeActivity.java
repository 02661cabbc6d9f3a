/*
 * Shows the entry pass for one registered program: thumbnail, a QR image built from a string in
 * the model, the title, date, user name, address and a companion marker. The ProgramModel arrives
 * serialized in the intent under the key "porgram". A looping animator slides two images
 * horizontally across a band. The cancel button opens a confirm dialog, whose negative action asks
 * ProgramListViewModel to cancel the booking. The screen closes when programCancel reports
 * success, and the animator is stopped in onDestroy.
 */
package org.welrirex.kiafvip.program;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityProgramQrpageBinding;
import org.welrirex.kiafvip.model.CommonModel;
import org.welrirex.kiafvip.model.ProgramModel;
import org.welrirex.kiafvip.util.UtilKiaf;
import org.welrirex.kiafvip.viewModel.ProgramListViewModel;

public class MyProgramQrcodeActivity extends BaseActivity {

    ActivityProgramQrpageBinding qrpageBinding;
    ProgramListViewModel programListViewModel;
    CustomDialog customDialog;
    ValueAnimator animator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrpageBinding = ActivityProgramQrpageBinding.inflate(getLayoutInflater());

        Intent intent = getIntent();
        // The key must match, character for character, the one the sending screen uses.
        ProgramModel programModel = (ProgramModel)intent.getSerializableExtra("porgram");
        programListViewModel = new ProgramListViewModel(getApplication());
        // Loading through the application context ties this request to the application's lifecycle
        // rather than the activity's. The noimage drawable is shown as a thumbnail until the real
        // image arrives.
        Glide.with(getApplication())
                .load(programModel.getThumbnail())
                .centerCrop()
                .skipMemoryCache(false)
                .thumbnail(Glide.with(qrpageBinding.mainimage).load(R.drawable.noimage))
                .into(qrpageBinding.mainimage);
        // CENTER_CROP fills the view and may trim the bitmap's edges if its aspect ratio differs
        // from the view's.
        qrpageBinding.qrImage.setImageBitmap(UtilKiaf.StringToBitmap(programModel.getQrcode()));
        qrpageBinding.qrImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        qrpageBinding.title.setText(programModel.getPost_title());
        qrpageBinding.date.setText(programModel.getProgram_date());
        qrpageBinding.name.setText(((UserInfo)getApplication()).getUser_name());
        qrpageBinding.location.setText(programModel.getAddress());
        // Only the string "2" shows the companion marker, and every other value hides it.
        if(programModel.getPersonnel().equals("2")){
            qrpageBinding.companion.setVisibility(View.VISIBLE);
        }else {
            qrpageBinding.companion.setVisibility(View.GONE);
        }

        // The animator runs linearly from 1 down to 0 over 10 seconds and repeats without end.
        animator = ValueAnimator.ofFloat(1, 0);


        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(10000L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                float width = qrpageBinding.kiafimage1.getWidth();
                // For example, with width 400 and progress 0.75, image1 sits at 300 and image2 at
                // -100, flush against image1's left edge. At the restart, progress 1 puts image2
                // at 0, where image1 ended, so the pair moves left without a visible gap. Width is
                // read every frame, so it is 0 before layout and nothing moves until then.
                float translationX = width * progress;
                qrpageBinding.kiafimage1.setTranslationX(translationX);
                qrpageBinding.kiafimage2.setTranslationX(translationX-width);


            }
        });
        animator.start();


        WindowManager.LayoutParams params;
        // The dialog is built once and reused on every cancel tap.
        customDialog = new CustomDialog(this,getString(R.string.D_05_1),getString(R.string.D_05_2));
        // The dialog window is made full width and wraps its height, and its background is set
        // transparent so that only the dialog's own layout is drawn.
        params = customDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.getWindow().setAttributes(params);
        customDialog.setDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void onNegativeClicked() {
                // Here the negative button is the one that confirms the cancellation, and it sends
                // the user id, the user code and this program's post id.
                programListViewModel.programCancel(((UserInfo)getApplication()).getUser_id(),((UserInfo)getApplication()).getUser_code(),programModel.getPost_id());
            }
        });


        qrpageBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.show();
            }
        });
        programListViewModel.programCancel.observe(this, new Observer<CommonModel>() {
            @Override
            public void onChanged(CommonModel commonModel) {
                // A false status leaves the screen open without any message.
                if(commonModel.getStatus()){
                    // This closes without the slide-out transition that the back paths use.
                    finish();
                }
            }
        });
        qrpageBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
            }
        });
        setContentView(qrpageBinding.getRoot());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The repeat count is infinite, so without this cancel the animator would keep sending
        // updates to this activity's views after it is destroyed.
        animator.cancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
    }
}
