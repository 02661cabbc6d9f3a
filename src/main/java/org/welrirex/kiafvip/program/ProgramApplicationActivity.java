/*
 * Shows the details of a program passed in the launching intent and submits the user's application
 * for it. onCreate fills the title, location and date from the model and wires the send button to
 * the view model's apply call. The view model's programApply LiveData reports the outcome: success
 * closes the screen, failure shows a dialog. The back button, a successful apply and system back
 * all leave with the same slide-out animation.
 */
package org.welrirex.kiafvip.program;

import android.content.Intent;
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
import org.welrirex.kiafvip.databinding.ActivityProgramApplicationBinding;
import org.welrirex.kiafvip.model.CommonModel;
import org.welrirex.kiafvip.model.ProgramModel;
import org.welrirex.kiafvip.viewModel.ProgramListViewModel;

public class ProgramApplicationActivity extends BaseActivity {

    ActivityProgramApplicationBinding binding;
    ProgramListViewModel programListViewModel;
    CustomDialog customDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProgramApplicationBinding.inflate(getLayoutInflater());
        Intent intent = getIntent();
        // The launching intent must store the program under this exact key, or no model is found.
        ProgramModel programModel = (ProgramModel)intent.getSerializableExtra("porgram");


        String idx = programModel.getPost_id();
        String address = programModel.getAddress();
        String date = programModel.getProgram_date();
        String title = programModel.getPost_title();
        //팝업창
        WindowManager.LayoutParams params;
        customDialog = new CustomDialog(this,getString(R.string.D_03_1),getString(R.string.D_03_2));
        // A transparent window background lets only the dialog's own layout show, and the width
        // below stretches it across the screen.
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        params = customDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.getWindow().setAttributes(params);

        programListViewModel = new ProgramListViewModel(getApplication());
        binding.title.setText(title);
        binding.location.setText(address);
        binding.date.setText(date);
        // A companion value of "0" hides the checkbox, so the user cannot tick it for this
        // program.
        if(programModel.getCompanion().equals("0")){
            binding.companion.setVisibility(View.GONE);
        }
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two people are sent when the companion box is ticked (the user plus one
                // companion), otherwise one.
                int persons;
                if(binding.companion.isChecked()){
                    persons = 2;
                }else {
                    persons = 1;
                }
                // The user id and code come from the application object; idx is the post id read
                // from the intent.
                programListViewModel.programApply(((UserInfo)getApplication()).getUser_id(),((UserInfo)getApplication()).getUser_code(),idx,persons);
            }
        });
        customDialog.setDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void onNegativeClicked() {

            }
        });
        // The observer is tied to this activity's lifecycle; a false status keeps the screen open
        // and shows the dialog so the user can retry.
        programListViewModel.programApply.observe(this, new Observer<CommonModel>() {
            @Override
            public void onChanged(CommonModel commonModel) {
               if(commonModel.getStatus()){
                   finish();
                   overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
               }else {
                   customDialog.show();
               }
            }
        });


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
            }
        });
        // The content view is set last, after every view from the inflated binding has been filled
        // and wired.
        setContentView(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity, so the animation set afterwards applies to
        // that exit.
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
    }
}
