/*
 * Shows one of two legal documents in a WebView, picked from the "term" intent extra and the
 * language stored in the application object. The value "privacy" selects the privacy policy page
 * and its toolbar title, and any other value selects the terms and conditions. Language "ko" loads
 * the Korean page, and every other language loads the English one. The toolbar back button and the
 * system back key both close the screen with the same slide-out animation.
 */
package org.welrirex.kiafvip.mypage;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityTermBinding;

public class TermsActivity extends BaseActivity {

    ActivityTermBinding activityTermBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTermBinding = ActivityTermBinding.inflate(getLayoutInflater());

        String term = getIntent().getStringExtra("term");
        String url;
        // Only the exact string "privacy" takes this branch, so TermsListActivity's "service"
        // falls through to the terms page.
        if(term.equals("privacy")){
            activityTermBinding.toolbartext.setText(getString(R.string.K_02_1));
            if(((UserInfo) getApplication()).getUser_lang().equals("ko")){
                url = "https://terms.example/ko/privacypolicy";
            }else {
                url = "https://terms.example/en/privacypolicy";
            }

        }else {
            activityTermBinding.toolbartext.setText(getString(R.string.K_01_1));
            if(((UserInfo) getApplication()).getUser_lang().equals("ko")){
                url = "https://terms.example/ko/termsnconditions";
            }else {
                url = "https://terms.example/en/termsnconditions";
            }
        }
        WebSettings settings = activityTermBinding.content.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        activityTermBinding.content.loadUrl(url);

        // With LOAD_CACHE_ELSE_NETWORK, a cached copy is used whenever one exists, even if it is
        // stale, and the network is used only when nothing is cached.
        activityTermBinding.content.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        activityTermBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The screen underneath stays still while this one slides out to the right, which
                // mirrors the slide-in used when it was opened.
                overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
            }
        });
        setContentView(activityTermBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
