/*
 * Collects a companion's phone number or email address and sends a guest invitation for the
 * signed-in user. One boolean extra, checkEmail, picks the mode at launch: it sets the title,
 * prompt, hint, error text and toggle-button label, and tells the send handler which of the two
 * invite fields to fill. The toggle button never switches mode in place; it restarts this screen
 * with the flag flipped and finishes the current one. Each edit re-validates the field and enables
 * or disables sending, and a successful invite replaces this screen with the success screen.
 */
package org.welrirex.kiafvip.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityAccompanyingBinding;
import org.welrirex.kiafvip.model.CommonModel;
import org.welrirex.kiafvip.util.UtilKiaf;
import org.welrirex.kiafvip.viewModel.InviteViewModel;

public class CompanionActivity extends BaseActivity {
    ActivityAccompanyingBinding binding;
    InviteViewModel inviteViewModel;
    /**
     * True in email mode and false in phone mode; it is read once from the launching intent and
     * stays fixed for this instance, because switching modes starts a new instance.
     */
    boolean emailCheck = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before any view is touched, but it is attached as the content
        // view only at the very end of onCreate.
        binding = ActivityAccompanyingBinding.inflate(getLayoutInflater());
        inviteViewModel = new InviteViewModel(getApplication());
        // A missing extra defaults to false, so a plain launch opens in phone mode.
        emailCheck = getIntent().getBooleanExtra("checkEmail", false);
        if(emailCheck) {
            binding.title.setText(getString(R.string.A_02_02_7));
            binding.text2.setText(getString(R.string.A_02_02_4));
            binding.number.setHint(getString(R.string.A_02_02_2));
            binding.nonumber.setText(getString(R.string.A_02_02_3));
            binding.emailButton.setText(getString(R.string.A_02_02_6));
        }
        else {
            binding.title.setText(getString(R.string.A_02_01_2));
            binding.text2.setText(getString(R.string.A_02_01_6_02));
            binding.number.setHint(getString(R.string.A_02_01_4));
            binding.nonumber.setText(getString(R.string.A_02_01_5));
            binding.emailButton.setText(getString(R.string.A_02_01_8));
        }

        binding.emailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launches a fresh copy of this screen in the other mode. For example, from phone
                // mode (false) the new instance receives true and shows the email texts.
                Intent intent = new Intent(getApplication(), CompanionActivity.class);
                if (!emailCheck) {
                    intent.putExtra("checkEmail", true);
                } else {
                    intent.putExtra("checkEmail", false);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);
                // Finishing here keeps only one copy of this screen on the back stack, so back
                // leaves the flow instead of returning to the other mode.
                finish();
            }
        });
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled at once so a second tap cannot send a duplicate invite while the
                // request is pending; only a failed result re-enables it.
                binding.sendButton.setEnabled(false);
                // Exactly one of the two values is filled from the input field, and the other is
                // sent as an empty string.
                String email = "";
                String phone = "";
                if(emailCheck){
                    email = binding.number.getText().toString();
                }
                else {
                    phone = binding.number.getText().toString();
                }
                inviteViewModel.guestInvite(((UserInfo)getApplication()).getUser_code(),email,phone);
                // The observer is registered on every tap with this activity as lifecycle owner,
                // so it stops receiving results once the screen is destroyed.
                inviteViewModel.inviteModelMutableLiveData.observe(CompanionActivity.this, new Observer<CommonModel>() {
                    @Override
                    public void onChanged(CommonModel commonModel) {
                        if(commonModel.getStatus()){
                            Intent intent = new Intent(getApplication(), CompanionSuccessActivity.class);
                            // The success screen receives the opposite of this screen's mode flag.
                            // For example, a phone invite (false) sends true.
                            if(!emailCheck){
                                intent.putExtra("checkEmail",true);
                            }
                            else {
                                intent.putExtra("checkEmail",false);
                            }
                            // The entered text is passed on exactly as typed so the success screen
                            // can display it.
                            intent.putExtra("data", binding.number.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);
                            finish();
                        }
                        else {
                            binding.sendButton.setEnabled(true);
                        }
                    }
                });

            }
        });
        binding.number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. The validator for the current mode alone decides the send
                // button's background, text colour and enabled state, and whether the error text
                // shows.
                if(emailCheck){
                    if(UtilKiaf.isValidEmail(editable))  {
                        binding.nonumber.setVisibility(View.GONE);
                        binding.sendButton.setBackgroundResource(R.drawable.allblacksmalllineroundborder);
                        binding.sendButton.setTextColor(Color.WHITE);
                        binding.sendButton.setEnabled(true);
                    }
                    else {
                        // Invalid input, an empty field included, shows the error text, greys out
                        // the send button and disables it.
                        binding.nonumber.setVisibility(View.VISIBLE);
                        binding.sendButton.setBackgroundResource(R.drawable.allgraylineroundborderbutton);
                        binding.sendButton.setTextColor(Color.parseColor("#666666"));
                        binding.sendButton.setEnabled(false);
                    }
                }
                else {
                    if(UtilKiaf.isValidPhone(editable)){
                        binding.nonumber.setVisibility(View.GONE);
                        binding.sendButton.setBackgroundResource(R.drawable.allblacksmalllineroundborder);
                        binding.sendButton.setTextColor(Color.WHITE);
                        binding.sendButton.setEnabled(true);
                    }
                    else {
                        binding.nonumber.setVisibility(View.VISIBLE);
                        binding.sendButton.setBackgroundResource(R.drawable.allgraylineroundborderbutton);
                        binding.sendButton.setTextColor(Color.parseColor("#666666"));
                        binding.sendButton.setEnabled(false);
                    }
                }

            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
            }
        });
        setContentView(binding.getRoot());
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the same slide-out animation as the back arrow when the system back action closes
        // the screen.
        overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);

    }
}
