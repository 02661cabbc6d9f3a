/*
 * Help screen with two actions: back closes it with a custom exit transition, and send opens
 * HelpSendActivity with a custom enter transition; system back uses the same exit transition.
 */
package org.welrirex.kiafvip.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.databinding.ActivityTermsHelpBinding;

public class HelpActivity extends BaseActivity {

    ActivityTermsHelpBinding helpBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpBinding = ActivityTermsHelpBinding.inflate(getLayoutInflater());

        helpBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
            }
        });

        helpBinding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // HelpActivity stays on the stack, so leaving HelpSendActivity returns here.
                startActivity(new Intent(getApplication(), HelpSendActivity.class));
                overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
            }
        });

        // setContentView runs after the listeners are attached; the bound views already exist from
        // inflate.
        setContentView(helpBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity; the transition override must come right
        // after it to take effect.
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
    }
}
