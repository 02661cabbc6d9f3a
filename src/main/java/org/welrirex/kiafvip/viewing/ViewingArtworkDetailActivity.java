/*
 * Shows one artwork's detail screen. It reads an artwork id and an optional location from the
 * launching intent, applies the saved language to the app resources, asks the view model for the
 * artwork, and fills the views when the observed model arrives. The observer also builds the image
 * pager with its dot indicators, the price line, and the docent-language bottom sheet, which
 * decides which audio source the shared docent field points to. Playback runs through the single
 * mediaPlayer field: playSong toggles it, while the seek bar, the language picker and onDestroy
 * stop and release it through clearMediaPlayer.
 */
package org.welrirex.kiafvip.viewing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityViewingArtworkBinding;
import org.welrirex.kiafvip.image.ImageSliderAdapter;
import org.welrirex.kiafvip.model.ArtworkModel;
import org.welrirex.kiafvip.program.RadiobuttontListAdapter;
import org.welrirex.kiafvip.util.ProgressDialog;
import org.welrirex.kiafvip.viewModel.ArtwrokViewModel;

public class ViewingArtworkDetailActivity extends BaseActivity {

    ActivityViewingArtworkBinding activityViewingArtworkBinding;
    ProgressDialog customProgressDialog;
    ArtwrokViewModel artworkViewModel;

    /**
     * Starts as an idle player, so the first playSong can call setDataSource on it directly.
     * clearMediaPlayer sets it to null, and playSong or a language choice then creates a new one.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Audio source for the selected docent language. It is set inside the observer and passed to
     * setDataSource in playSong.
     */
    String docent;
    ImageSliderAdapter imageSliderAdapter;

    /**
     * Only used inside playSong. It is set when a tap stopped running playback, so the same call
     * skips restarting, and it is reset to false before playSong returns.
     */
    boolean wasPlaying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityViewingArtworkBinding = ActivityViewingArtworkBinding.inflate(getLayoutInflater());
        customProgressDialog = new ProgressDialog(this);
        customProgressDialog.setCancelable(false);//display를 없앨 수 없다.
        // A transparent window background means only the dialog's own content is drawn.
        customProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Intent intent = getIntent();
        // Either extra may be null. location is shown only when it is non-empty, and idx goes to
        // the detail request and to the inquiry screen.
        String idx = intent.getStringExtra("idx");
        String location = intent.getStringExtra("location");

        artworkViewModel = new ArtwrokViewModel();
        //lan 한글 참 영어 거짓
        //언어 set
        SharedPreferences share = getSharedPreferences("login", MODE_PRIVATE);
        // A missing key defaults to false, so English is used until a Korean choice has been
        // saved.
        boolean lan = share.getBoolean("lan", false);

        // The locale is applied and the app language stored before getArtworkDetail below, because
        // that request and the later price and docent choices read getUser_lang.
        if(!lan) { //영어
            Locale locale = new Locale("en");
            //언어설정 변경
            Locale.setDefault(locale);
            Resources res = getResources();
            Configuration config = res.getConfiguration();
            config.setLocale(locale);
            // Updating the configuration makes resource strings loaded afterwards by this activity
            // resolve in the chosen language.
            res.updateConfiguration(config, res.getDisplayMetrics());
            ((UserInfo)getApplication()).setUser_lang("en");

        } else { //한글
            Locale locale = new Locale("ko", "KR");
            //언어설정 변경
            Locale.setDefault(locale);
            Resources res = getResources();
            Configuration config = res.getConfiguration();
            config.setLocale(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
            ((UserInfo)getApplication()).setUser_lang("ko");
        }

        // An empty location hides the whole location row instead of showing a blank label.
        if(location != null && !location.equals("")) {
            activityViewingArtworkBinding.location.setText(location);
        } else
            activityViewingArtworkBinding.locationlayout.setVisibility(View.GONE);


        // Starts the load; the result arrives through the artwork LiveData observed below.
        artworkViewModel.getArtworkDetail(((UserInfo)getApplication()).getUser_id(), ((UserInfo)getApplication()).getUser_code(), ((UserInfo)getApplication()).getUser_lang(), idx);

        // Filled inside the observer and handed to the slider adapter. It is declared here so the
        // anonymous observer can capture it.
        List<String> imageUrls = new ArrayList<>();

        // Runs each time the view model publishes an artwork. The gallery link and the docent
        // sheet with its listeners are built here because they need the loaded model.
        artworkViewModel.artwork.observe(this, new Observer<ArtworkModel>() {
            @Override
            public void onChanged(ArtworkModel artworkModel) {
                // Groups thousands with commas and shows no decimals, so 1500000 becomes
                // 1,500,000.
                DecimalFormat priceFormat = new DecimalFormat("#,###");

                // A null image list leaves the pager with no pages and the indicator row empty.
                if(artworkModel.getDetail_images() != null) {
                    for(int i=0; i<artworkModel.getDetail_images().size();i++) {
                        imageUrls.add(artworkModel.getDetail_images().get(i).getUrl());
                    }


                }
                //adapter 생성
                imageSliderAdapter = new ImageSliderAdapter(getApplication(), imageUrls);
                imageSliderAdapter.notifyDataSetChanged();
                activityViewingArtworkBinding.mainimage.setAdapter(imageSliderAdapter);

                // Creates one dot per image with the first dot active. With exactly one image,
                // setCurrentIndicator hides the dot row.
                setupIndicators(imageUrls.size());
                setCurrentIndicator(0);
                activityViewingArtworkBinding.mainartworktitle.setText(artworkModel.getArtist_name());
                activityViewingArtworkBinding.artworktitle.setText(artworkModel.getTitle()+","+artworkModel.getYear());
                // The unit is appended without a space, for example 100 x 80 x 5cm.
                activityViewingArtworkBinding.artworksize.setText(artworkModel.getHeight() + " x " + artworkModel.getWidth() + " x " + artworkModel.getDepth() + artworkModel.getSize_unit());
                activityViewingArtworkBinding.content.setText(artworkModel.getMaterial());

                // Korean users see the KRW price first and fall back to USD only when KRW is null,
                // empty or "0"; other users get the reverse order. For example, price_krw "0" with
                // price_usd "1200" shows $1,200. When both prices are missing, nothing is set and
                // the label keeps its layout text. Prices go through Double.parseDouble, so a
                // non-numeric value throws here.
                if(((UserInfo)getApplication()).getUser_lang().equals("ko")) {
                    if(artworkModel.getPrice_krw() != null && !artworkModel.getPrice_krw().equals("") && !artworkModel.getPrice_krw().equals("0")) {
                        activityViewingArtworkBinding.artworkpayment.setText("₩"+priceFormat.format(Double.parseDouble(artworkModel.getPrice_krw())));
                    }
                    if((artworkModel.getPrice_krw() == null || artworkModel.getPrice_krw().equals("") || artworkModel.getPrice_krw().equals("0")) && artworkModel.getPrice_usd() != null && !artworkModel.getPrice_usd().equals("") && !artworkModel.getPrice_usd().equals("0")) {
                        activityViewingArtworkBinding.artworkpayment.setText("$"+priceFormat.format(Double.parseDouble(artworkModel.getPrice_usd())));
                    }
                } else {
                    // Same as the Korean branch, with USD preferred and KRW as the fallback.
                    if(artworkModel.getPrice_usd() != null && !artworkModel.getPrice_usd().equals("") && !artworkModel.getPrice_usd().equals("0")) {
                        activityViewingArtworkBinding.artworkpayment.setText("$"+priceFormat.format(Double.parseDouble(artworkModel.getPrice_usd())));
                    }
                    if((artworkModel.getPrice_usd() == null || artworkModel.getPrice_usd().equals("") || artworkModel.getPrice_usd().equals("0")) && artworkModel.getPrice_krw() != null && !artworkModel.getPrice_krw().equals("") && !artworkModel.getPrice_krw().equals("0")) {
                        activityViewingArtworkBinding.artworkpayment.setText("₩"+priceFormat.format(Double.parseDouble(artworkModel.getPrice_krw())));
                    }
                }
                activityViewingArtworkBinding.gallery.setText(artworkModel.getGallery_title());


                //도슨트 언어 목록

                List<String> items = new ArrayList<>();

                if(artworkModel.getDocent_ko() != null) //메뉴 없을 때 처리
                {
                    items.add("한국어");
                }

                if(artworkModel.getDocent_en() != null) //메뉴 없을 때 처리
                {
                    items.add("ENG");
                }

               // The sheet and its adapter are built again on every model update, from this
               // update's items list.
               View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
               BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ViewingArtworkDetailActivity.this);
               bottomSheetDialog.setContentView(bottomSheetView);
               RecyclerView recyclerView = bottomSheetView.findViewById(R.id.radioList);

               RadiobuttontListAdapter radiobuttontListAdapter = new RadiobuttontListAdapter();

                // No docent hides the docent row. Exactly one disables and dims the dropdown and
                // fixes docent to that language. Two let the app language pick the default; for
                // example, user_lang "en" selects items.get(1), which is "ENG".
                if(items.size() < 2) {
                    if(items.size() == 0) {
                        activityViewingArtworkBinding.docentlayout.setVisibility(View.GONE);

                    } else {
                        activityViewingArtworkBinding.dropdownMenu.setEnabled(false);
                        activityViewingArtworkBinding.dropdownMenu.setAlpha(0.5f);
                        activityViewingArtworkBinding.menutitle.setAlpha(0.5f);
                        activityViewingArtworkBinding.cuser.setAlpha(0.5f);
                        activityViewingArtworkBinding.lang.setAlpha(0.5f);
                        activityViewingArtworkBinding.menutitle.setText(items.get(0));
                        if(items.get(0).equals("한국어")) {
                            docent = artworkModel.getDocent_ko();
                        } else {
                            docent = artworkModel.getDocent_en();
                        }
                    }
                } else {
                    if(((UserInfo)getApplication()).getUser_lang().equals("ko")) {
                        activityViewingArtworkBinding.menutitle.setText(items.get(0));
                        docent = artworkModel.getDocent_ko();
                    } else {
                        activityViewingArtworkBinding.menutitle.setText(items.get(1));
                        docent = artworkModel.getDocent_en();
                    }
                }


               // The adapter receives the labels as an array together with the app language.
               radiobuttontListAdapter.setDocentList(items.stream().toArray(String[]::new), ((UserInfo)getApplication()).getUser_lang());


               recyclerView.setAdapter(radiobuttontListAdapter);
               recyclerView.setLayoutManager(new LinearLayoutManager(ViewingArtworkDetailActivity.this));

               // Choosing a language stops and releases any playback and resets the button to
               // play. It then installs a fresh idle player so the next playSong can set the new
               // source.
               radiobuttontListAdapter.setOnItemClickListener(new RadiobuttontListAdapter.OnItemClickListener() {
                   @Override
                   public void onItemClick(String language) {
                       activityViewingArtworkBinding.menutitle.setText(language);
                       clearMediaPlayer();
                       activityViewingArtworkBinding.audiobutton.setImageDrawable(ContextCompat.getDrawable(getApplication(), android.R.drawable.ic_media_play));
                       if(language.equals("한국어")) {
                           docent = artworkModel.getDocent_ko();
                           mediaPlayer = new MediaPlayer();
                       } else {
                           docent = artworkModel.getDocent_en();
                           mediaPlayer = new MediaPlayer();
                       }
                       bottomSheetDialog.dismiss();
                   }
               });


               // The dropdown only opens the sheet. A disabled view delivers no clicks, so with a
               // single language the sheet cannot be opened.
               activityViewingArtworkBinding.dropdownMenu.setOnClickListener(view -> {
                   bottomSheetDialog.show();
               });

                // The close button only dismisses the sheet; the current selection and docent stay
                // unchanged.
                bottomSheetDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();
                    }
                });


                // Opens the gallery's detail screen with the gallery post id and the same location
                // extra this screen received.
                activityViewingArtworkBinding.gallerylayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ViewingArtworkDetailActivity.this, ViewingDetailActivity.class);
                        intent.putExtra("idx", artworkModel.getGallery_post_id());
                        intent.putExtra("location", location);
                        startActivity(intent);
                        overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity); //시작할 액티비티, 현재 액티비티
                    }
                });



            }
        });

        // Progress is in milliseconds, because playSong sets the maximum to the player's duration
        // and the polling thread writes getCurrentPosition.
        activityViewingArtworkBinding.playerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                activityViewingArtworkBinding.seekBarHint.setVisibility(View.VISIBLE);

                // Rounds up to whole seconds, so only a progress of exactly 0 gives 0. For
                // example, progress 1 gives 1, 1000 gives 1, and 1001 gives 2.
                int audioTime = (int) Math.ceil((float)progress / 1000);


                // Dragging to the very start while audio is not playing releases the player and
                // resets the button and the bar.
                if(fromUser && audioTime == 0 && mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    clearMediaPlayer();

                    activityViewingArtworkBinding.audiobutton.setImageDrawable(ContextCompat.getDrawable(getApplication(), android.R.drawable.ic_media_play));
                    activityViewingArtworkBinding.playerSeekBar.setProgress(0);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                activityViewingArtworkBinding.seekBarHint.setVisibility(View.VISIBLE);
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is applied only while playing. After a drag while stopped, the thumb
                // moves but the player position does not.
                if(mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });

        // Keeps the active dot in step with the page the user swipes to.
        activityViewingArtworkBinding.mainimage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setCurrentIndicator(position);
            }
        });

        /*문의하기*/
        activityViewingArtworkBinding.inquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the artwork id from the launching intent, not from the loaded model.
                Intent intent = new Intent(ViewingArtworkDetailActivity.this, InquiryActivity.class);
                intent.putExtra("idx", idx);
                startActivity(intent);
                overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity); //시작할 액티비티, 현재 액티비티
            }
        });

        activityViewingArtworkBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Uses the same exit animation as onBackPressed.
                overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity); //시작할 액티비티, 현재 액티비티
            }
        });

        activityViewingArtworkBinding.audiobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSong();
            }
        });

        // The layout is attached last. The listeners above work anyway, because inflating the
        // binding already created the views.
        setContentView(activityViewingArtworkBinding.getRoot());
    }

    /**
     * Acts as a play/stop toggle. A tap while playing releases the player, sets wasPlaying so the
     * start block is skipped, and shows the play icon. A tap while stopped creates a player if
     * needed, shows the pause icon and prepares docent synchronously.
     */
    public void playSong() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                clearMediaPlayer();
                activityViewingArtworkBinding.playerSeekBar.setProgress(0);
                wasPlaying = true;
                activityViewingArtworkBinding.audiobutton.setImageDrawable(ContextCompat.getDrawable(getApplication(), android.R.drawable.ic_media_play));
            }

            if (!wasPlaying) {
                // The field is null after clearMediaPlayer, so a new player is needed before
                // setting the source.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                /* 준비시키기 */
                activityViewingArtworkBinding.audiobutton.setImageDrawable(ContextCompat.getDrawable(getApplication(), android.R.drawable.ic_media_pause));
                try {
                    // Any failure from setting the source through setMax, such as a docent source
                    // that cannot be opened, releases the player and restores the play icon.
                    mediaPlayer.setDataSource(docent);
                    mediaPlayer.prepare();
                    mediaPlayer.setVolume(0.5f, 0.5f);
                    mediaPlayer.setLooping(false);
                    // The bar maximum is the track length in milliseconds, matching the positions
                    // written by the polling thread.
                    activityViewingArtworkBinding.playerSeekBar.setMax(mediaPlayer.getDuration());


                    /* 쓰레드 생성 */
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            /* 음악 시작하기 */
                            mp.start();
                            // Polls the position once a second and pushes it to the seek bar. It
                            // ends when playback stops, when the position reaches the duration, or
                            // when the sleep throws.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    //현재 재생위치를 저장
                                    int currentPosition = mp.getCurrentPosition();
                                    //전체의 길이를 저장
                                    int duration = mp.getDuration();

                                    while (mp != null && mp.isPlaying() && currentPosition < duration) {
                                        try {
                                            Thread.sleep(1000);
                                            currentPosition = mp.getCurrentPosition();
                                        } catch (Exception e) {
                                            return;
                                        }

                                        activityViewingArtworkBinding.playerSeekBar.setProgress(currentPosition);
                                    }
                                }
                            }).start();//재생바와 연결

                            // On completion the icon returns to play, and reset returns the player
                            // to its idle state. The next tap can then set the source again on the
                            // same player without creating a new one.
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer player) {
                                    activityViewingArtworkBinding.audiobutton.setImageDrawable(ContextCompat.getDrawable(getApplication(), android.R.drawable.ic_media_play));
                                    player.reset();
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    clearMediaPlayer();
                    activityViewingArtworkBinding.audiobutton.setImageDrawable(ContextCompat.getDrawable(getApplication(), android.R.drawable.ic_media_play));
                }
            }
            // Cleared on every path, so the next tap is judged only on whether audio is playing.
            wasPlaying = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void run() {
        //현재 재생위치를 저장
        int currentPosition = this.mediaPlayer.getCurrentPosition();
        //전체의 길이를 저장
        int duration = this.mediaPlayer.getDuration();

        while(mediaPlayer != null && mediaPlayer.isPlaying() && currentPosition < duration) {
            try {
                Thread.sleep(1000);
                currentPosition = this.mediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                return;
            }

            activityViewingArtworkBinding.playerSeekBar.setProgress(currentPosition);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the screen is destroyed; clearMediaPlayer skips the stop and
        // release when the field is already null.
        clearMediaPlayer();
    }

    /**
     * Stops and releases the player, then sets the field to null. Any caller that needs playback
     * afterwards must create a new MediaPlayer.
     */
    private void clearMediaPlayer() {
        if(mediaPlayer != null) {
            mediaPlayer.stop();//음악 중지
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    /**
     * Rebuilds the dot row from scratch: removeAllViews keeps dots from piling up when the
     * observer runs again. The margins passed to setMargins are raw pixels.
     */
    private void setupIndicators(int count) {
        ImageView[] indicators = new ImageView[count];
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );

        params.setMargins(16, 8, 16, 8);
        activityViewingArtworkBinding.layoutIndicators.removeAllViews();

        for(int i=0;i<indicators.length;i++) {
            indicators[i] = new ImageView(this);
            indicators[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_indicator_inactive));
            indicators[i].setLayoutParams(params);
            activityViewingArtworkBinding.layoutIndicators.addView(indicators[i]);
        }
        setCurrentIndicator(0);
    }

    /**
     * Marks only the dot at index as active. A single dot hides the row, zero dots leave the row
     * visible but empty, and an index past the last dot leaves every dot inactive.
     */
    private void setCurrentIndicator(int index) {
        int childCount = activityViewingArtworkBinding.layoutIndicators.getChildCount();

        if(childCount == 1) {
            activityViewingArtworkBinding.layoutIndicators.setVisibility(View.GONE);
        }

        for(int i=0;i<childCount;i++) {
            ImageView imageView = (ImageView) activityViewingArtworkBinding.layoutIndicators.getChildAt(i);
            if(i == index) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_indicator_active));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_indicator_inactive));
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide-out animation after the default back handling has finished the
        // activity.
        overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity); //시작할 액티비티, 현재 액티비티
    }



}
