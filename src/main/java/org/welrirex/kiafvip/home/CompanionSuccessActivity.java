/*
 * Shows a confirmation message after a companion step and hands control back to
 * CompanionInfoActivity. The incoming "checkEmail" flag chooses which message template wraps the
 * "data" extra. The OK button passes the same data on with the flag inverted and "compain" set to
 * true, then closes this screen.
 */
package org.welrirex.kiafvip.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.databinding.ActivitySuccesBinding;

public class CompanionSuccessActivity extends BaseActivity {
    ActivitySuccesBinding binding;
    String data;
    boolean emailCheck;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuccesBinding.inflate(getLayoutInflater());
        Intent intent = getIntent();
        // A missing extra reads as false, so the second message template is shown.
        emailCheck = intent.getBooleanExtra("checkEmail",false);
        data = intent.getStringExtra("data");
        if(emailCheck) {
            binding.text.setText(getString(R.string.A_02_03_1,data));
        }
        else {
            binding.text.setText(getString(R.string.A_02_03_2,data));
        }

        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing CompanionInfoActivity in the back
                // stack and drops the screens above it.
                Intent intent = new Intent(CompanionSuccessActivity.this, CompanionInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // The flag sent back is the opposite of the one received, for example true in
                // gives false out.
                if (!emailCheck) {
                    intent.putExtra("checkEmail", true);
                } else {
                    intent.putExtra("checkEmail", false);
                }
                intent.putExtra("compain", true);
                intent.putExtra("data",data);
                startActivity(intent);
                overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
                finish();
            }
        });
        setContentView(binding.getRoot());
    }
    /**
     * Left empty so the back key does nothing and the OK button is the only way to leave.
     */
    @Override
    public void onBackPressed() {

    }
}
