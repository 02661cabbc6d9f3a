/*
 * Shows one program's detail page in a WebView and lists up to four other programs from the list
 * it was started with. Links tapped in the page go to a mail app, the download manager or an
 * outside app, or load in place. When a page finishes loading, a short delay passes before the
 * related list is filled. Each time the screen resumes, the apply status is requested for this
 * program's id, and the `programCheck` observer then sets the apply button's text, style,
 * visibility and tap target. Taps open the QR code screen, the application screen or another copy
 * of this activity.
 */
package org.welrirex.kiafvip.program;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityProgramDetailBinding;
import org.welrirex.kiafvip.model.ApplyModel;
import org.welrirex.kiafvip.model.ProgramModel;
import org.welrirex.kiafvip.viewModel.ProgramListViewModel;

public class ProgramDetailActivity extends BaseActivity {
    ActivityProgramDetailBinding activityProgramDetailBinding;
    ProgramListAdapter programListAdapter;
    ProgramListViewModel programListViewModel;
    /**
     * Post id of the shown program, set in onCreate from the "porgram" extra. It is used both in
     * the page URL and in the apply-status request made in onResume.
     */
    String idx = "";
    /**
     * How many related programs to show: the smaller of 4 and the list size.
     */
    int numItemsToSelect =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityProgramDetailBinding = ActivityProgramDetailBinding.inflate(getLayoutInflater());
        programListAdapter = new ProgramListAdapter();
        WebSettings settings = activityProgramDetailBinding.content.getSettings();
        programListViewModel = new ProgramListViewModel(getApplication());
        // Wide viewport together with overview mode makes the page zoom out to fit the screen
        // width.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        Intent intent = getIntent();
        // Both extras must be present under these exact keys, "porgram" and "porgramList", as sent
        // by ProgramListAdapter and by this activity itself.
        ProgramModel eventModel = (ProgramModel) intent.getSerializableExtra("porgram");
        final ArrayList<ProgramModel> programList = (ArrayList<ProgramModel>) intent.getSerializableExtra("porgramList");
        // For example, a list of 7 gives 4 and a list of 3 gives 3. An empty list gives 0, so the
        // related list comes out empty.
        if(programList.size()>4){
            numItemsToSelect = 4;
        }else{
            numItemsToSelect = programList.size();
        }
        // The list is shuffled once, in place, so its first numItemsToSelect entries form a random
        // pick. Later page loads reuse this same order.
        Collections.shuffle(programList);
        idx = eventModel.getPost_id();
        activityProgramDetailBinding.content.setWebViewClient(new WebViewClient(){
            // Returning true keeps the WebView from loading the URL itself, and returning false
            // lets it load in place. The checks run in order: mailto first, then the ".docx" and
            // ".pdf" suffixes, then links to other hosts.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Check if the URL starts with "mailto:"
                if (url.startsWith("mailto:")) {
                    // Create an intent to open the mail client
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(url));
                    // If no app can handle mailto, the exception is only logged, and the link is
                    // still consumed so the WebView does not try to load it.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (url.endsWith(".docx")) {
                    // Handle Word Doc file download
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    // The download is handed to the system DownloadManager and a notification
                    // shows when it completes. The WebView stays on the current page.
                    request.setMimeType("application/vnd.openxmlformats-officedocument.wordprocessingml.document"); // Set the MIME type for .docx
                    request.setTitle("File Download");
                    request.setDescription("Downloading DOCX...");
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                    DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    downloadManager.enqueue(request);
                    return true;
                } else if (url.endsWith(".pdf")) {
                    // Handle PDF file download
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setMimeType("application/pdf"); // Set the MIME type for PDF
                    request.setTitle("File Download");
                    request.setDescription("Downloading PDF...");
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                    // Get the DownloadManager service and enqueue the request
                    DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    downloadManager.enqueue(request);
                    return true;
                }else if(Uri.parse(url).getHost()!=null && !Uri.parse(url).getHost().contains("artfair.example")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                else{
                    return false;
                }
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished runs for every page the WebView finishes, so after each one, with
                // a 500 ms delay, the list is filled again and the adapter and listener are set
                // again.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Perform RecyclerView related operations here
                        ArrayList<ProgramModel> randomSelectedItems = new ArrayList<>(programList.subList(0, numItemsToSelect));
                        activityProgramDetailBinding.programlist.setVisibility(View.VISIBLE);
                        activityProgramDetailBinding.title.setVisibility(View.VISIBLE);
                        programListAdapter.setEventList(randomSelectedItems);
                        activityProgramDetailBinding.programlist.setAdapter(programListAdapter);
                        activityProgramDetailBinding.programlist.setLayoutManager(new LinearLayoutManager(getApplication()));
                        programListAdapter.setOnItemClickListener(new ProgramListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(ProgramListAdapter.ViewHolder holder, View view, int position) {

                                // Opens another detail screen on top of this one and passes this
                                // adapter's list as its "porgramList". The new screen then
                                // shuffles that list and picks from it again.
                                Intent intent = new Intent(ProgramDetailActivity.this,ProgramDetailActivity.class);
                                intent.putExtra("porgram",programListAdapter.eventList.get(position));
                                intent.putExtra("porgramList",programListAdapter.eventList);
                                startActivity(intent);
                                overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
                            }
                        });
                    }
                }, 500);

            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });
        // The page URL is built from the post id and the user's language code taken from the
        // UserInfo application object. Cache mode is cache first, falling back to the network.
        activityProgramDetailBinding.content.loadUrl("https://vip.artfair.example/detail/"+idx+"?lang_code="+((UserInfo)getApplication()).getUser_lang());
        activityProgramDetailBinding.content.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        activityProgramDetailBinding.content.getSettings().setJavaScriptEnabled(true);

        // Runs each time the apply-status request started in onResume delivers an ApplyModel.
        programListViewModel.programCheck.observe(ProgramDetailActivity.this, new Observer<ApplyModel>() {
            @Override
            public void onChanged(ApplyModel applyModel) {
                if(applyModel.getStatus()){
                    // The click listener is replaced on every emission and uses the ApplyModel
                    // from that emission, so a tap always acts on the latest status.
                    activityProgramDetailBinding.apply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(applyModel.isApply()){
                                Intent intent = new Intent(getApplication(),MyProgramQrcodeActivity.class);
                                // The QR code from the status response is copied onto eventModel
                                // before it is sent to the QR code screen.
                                eventModel.setQrcode(applyModel.getQrcode());
                                intent.putExtra("porgram",eventModel);
                                startActivity(intent);
                                overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
                            }else{
                                Intent intent = new Intent(getApplication(),ProgramApplicationActivity.class);
                                intent.putExtra("porgram",eventModel);
                                startActivity(intent);
                                overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
                            }
                        }
                    });
                    activityProgramDetailBinding.applylayout.setVisibility(View.VISIBLE);
                    if(applyModel.isApply()){
                        // Stores the personnel count on eventModel as a string, so later taps pass
                        // it along in the "porgram" extra.
                        eventModel.setPersonnel(String.valueOf(applyModel.getPersonnel()));
                        activityProgramDetailBinding.applystatus.setVisibility(View.VISIBLE);
                        activityProgramDetailBinding.apply.setText(getString(R.string.D_02_4));
                        activityProgramDetailBinding.apply.setBackgroundResource(R.drawable.allblacksmalllineroundborder);
                        activityProgramDetailBinding.apply.setTextColor(getColor(R.color.white));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        // Converts 15 dp to pixels for the right margin. For example, at density
                        // 3.0 this gives 45 px.
                        params.setMargins(0, 0, (int) (15 * getResources().getDisplayMetrics().density), 0); // left, top, right, bottom in pixels
                        activityProgramDetailBinding.applystatus.setLayoutParams(params);
                    }else{
                        // If the user has not applied, the button invites them to apply. If the
                        // program is sold out, the button is hidden and the status text shows
                        // D_02_5 instead.
                        if(!applyModel.isSoldout()){
                            activityProgramDetailBinding.apply.setText(getString(R.string.D_02_2));
                            activityProgramDetailBinding.apply.setBackgroundResource(R.drawable.blacklineborder);
                            activityProgramDetailBinding.apply.setTextColor(getColor(R.color.black));
                            activityProgramDetailBinding.applystatus.setVisibility(View.GONE);
                        }else{
                            activityProgramDetailBinding.applylayout.setVisibility(View.VISIBLE);
                            activityProgramDetailBinding.applystatus.setVisibility(View.VISIBLE);
                            activityProgramDetailBinding.applystatus.setText(R.string.D_02_5);
                            activityProgramDetailBinding.apply.setVisibility(View.GONE);
                        }
                    }
                }else{
                    // When status is false, the whole apply area is hidden.
                    activityProgramDetailBinding.applylayout.setVisibility(View.GONE);
                }
            }
        });
        activityProgramDetailBinding.applystatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        activityProgramDetailBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
            }
        });

        // Setting the content view last is fine, because every view above was reached through the
        // already inflated binding.
        setContentView(activityProgramDetailBinding.getRoot());
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The system back gesture uses the same slide-out animation as the on-screen back button.
        overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the apply status again each time the screen resumes. Returning from the
        // application or QR code screen therefore refreshes the button through the programCheck
        // observer.
        programListViewModel.programCheck(((UserInfo)getApplication()).getUser_id(),((UserInfo)getApplication()).getUser_code(),idx);
    }

    private void setWebViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = activityProgramDetailBinding.content.getLayoutParams();
        layoutParams.height = height;
        activityProgramDetailBinding.content.setLayoutParams(layoutParams);
    }
}
