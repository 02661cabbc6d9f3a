/*
 * Shows the user's VIP ticket page in a WebView, with a progress bar until the page has loaded.
 * The page URL is built from the app-wide UserInfo: the language picks the ko or en path and the
 * user code is appended as the u query parameter. A WebViewClient paints the page body black when
 * loading starts and again when it finishes. Only after loading finishes does it reveal the
 * WebView and hide the progress bar. A CustomDialog is prepared with a listener that closes the
 * screen. The back button, the dialog's negative action and the system back key all leave with the
 * same slide-out animation.
 */
package org.welrirex.kiafvip.home;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityQrpageBinding;
import org.welrirex.kiafvip.viewModel.QrcodeViewModel;

public class MyQrcodeActivity extends BaseActivity {
    ActivityQrpageBinding qrpageBinding;
    QrcodeViewModel qrcodeViewModel;
    CustomDialog customDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        customDialog = new CustomDialog(this,getString(R.string.G_4), getString(R.string.G_5));
        // A transparent window background lets the dialog layout supply its own shape, and the
        // match-parent width below makes it span the screen.
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = customDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.getWindow().setAttributes(params);

        qrpageBinding = ActivityQrpageBinding.inflate(getLayoutInflater());

        qrpageBinding.progressBar.setVisibility(View.VISIBLE);

        // Only an exact "ko" selects the Korean page; any other language, for example "ja", loads
        // the English one.
        if(((UserInfo)getApplication()).getUser_lang().equals("ko")) {
            qrpageBinding.content.loadUrl("https://vipweb.example/ko/appvipticket?u="+((UserInfo)getApplication()).getUser_code());
        }
        else {
            qrpageBinding.content.loadUrl("https://vipweb.example/en/appvipticket?u="+((UserInfo)getApplication()).getUser_code());
        }
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even a stale one, and
        // goes to the network only on a cache miss.
        qrpageBinding.content.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        qrpageBinding.content.getSettings().setJavaScriptEnabled(true);
        qrpageBinding.content.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Setting the background at page start reduces the flash of a white body before
                // the page's own styles apply.
                qrpageBinding.content.evaluateJavascript("document.body.style.backgroundColor = 'black';", null);



            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The background is set again at finish in case the loaded page replaced it during
                // loading.
                qrpageBinding.content.evaluateJavascript(
                        "document.body.style.backgroundColor = 'black';", null);
                        // The WebView is revealed and the progress bar hidden only here, so a page
                        // that never finishes keeps the spinner showing.
                        qrpageBinding.content.setVisibility(View.VISIBLE);
                        qrpageBinding.progressBar.setVisibility(View.GONE);
            }

        });

        customDialog.setDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void onNegativeClicked() {
                // The dialog is dismissed before finish() so that its window is not left attached
                // to a closing activity.
                customDialog.dismiss();
                finish();
                overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
            }
        });

        qrpageBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
                overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
            }
        });
        // The content view is set last, after the binding's views are configured and the page load
        // has started.
        setContentView(qrpageBinding.getRoot());

    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, and the following call replaces its
        // exit animation with the one used by the other exit paths.
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
    }
}
