/*
 * Shows a companion's number or address passed in by the caller, with a button that opens the
 * invitation screen in phone mode. Three extras drive the view: data is the text displayed, check
 * decides whether the send button is active, and compain hides that button altogether. Unlike the
 * invitation screen's toggle, the send button leaves this screen on the back stack.
 */
package org.welrirex.kiafvip.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.databinding.ActivityAccompanyinginfoBinding;

public class CompanionInfoActivity extends BaseActivity {
    ActivityAccompanyinginfoBinding activityAccompanyinginfoBinding;
    boolean check;
    boolean compain;
    String data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAccompanyinginfoBinding = ActivityAccompanyinginfoBinding.inflate(getLayoutInflater());
        Intent intent = getIntent();
        // Both flags default to false when absent, which gives a visible but disabled button.
        check = intent.getBooleanExtra("check",false);
        // Can be null when the extra is absent, in which case the text view shows nothing.
        data = intent.getStringExtra("data");
        compain = intent.getBooleanExtra("compain",false);

        // Hiding takes precedence over check: the button's enabled state and colours are still set
        // below, but it stays out of sight.
        if(compain){
            activityAccompanyinginfoBinding.sendButton.setVisibility(View.GONE);
        }

        activityAccompanyinginfoBinding.number.setText(data);

        if(check) {
            activityAccompanyinginfoBinding.sendButton.setEnabled(true);
            activityAccompanyinginfoBinding.sendButton.setTextColor(Color.WHITE);
            activityAccompanyinginfoBinding.sendButton.setBackgroundResource(R.drawable.allblacksmalllineroundborder);
        }
        else {
            activityAccompanyinginfoBinding.sendButton.setEnabled(false);
            activityAccompanyinginfoBinding.sendButton.setTextColor(Color.parseColor("#666666"));
            activityAccompanyinginfoBinding.sendButton.setBackgroundResource(R.drawable.allgraylineroundborderbutton);
        }

        activityAccompanyinginfoBinding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CompanionInfoActivity.this, CompanionActivity.class);
                // Always opens the invitation screen in phone mode, whatever was displayed here.
                intent.putExtra("checkEmail",false);
                startActivity(intent);
                overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);
            }
        });

        activityAccompanyinginfoBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
            }
        });
        setContentView(activityAccompanyinginfoBinding.getRoot());
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);

    }
}
