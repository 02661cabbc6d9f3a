/*
 * Builds the home screen: it inflates the binding, sizes the banners from the screen width, and
 * shows a countdown or day label worked out from the current time against a fixed deadline. Each
 * time the fragment resumes, it asks the view model for home data using the user code held by the
 * application. The LiveData observer then styles the program and companion buttons from that data,
 * loads the banner images with Glide, and attaches click listeners that open other screens. The
 * fields today, readdate and compare are written by the observer and read later by the companion
 * click listener. A model whose status is false sends the user to EmailSelectActivity instead.
 */
package org.welrirex.kiafvip.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityHomeBinding;
import org.welrirex.kiafvip.home.CompanionActivity;
import org.welrirex.kiafvip.home.CompanionInfoActivity;
import org.welrirex.kiafvip.home.MyQrcodeActivity;
import org.welrirex.kiafvip.home.VisitActivity;
import org.welrirex.kiafvip.login.EmailSelectActivity;
import org.welrirex.kiafvip.model.HomeModel;
import org.welrirex.kiafvip.program.ProgramMyListActivity;
import org.welrirex.kiafvip.viewModel.HomeViewModel;

public class HomeFragment extends Fragment {

    ActivityHomeBinding homeBinding;
    CustomDialog customDialog;
    HomeViewModel homeViewModel;
    long mNow;
    Date mDate;
    /**
     * Day-only pattern shared by the deadline parse and the day-label checks; parsing with it
     * yields midnight, so comparisons are by calendar day.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
    Date date,today,readdate;
    /**
     * Holds readdate.compareTo(today), where a negative value means the read date is before today;
     * it keeps its old value when a model has no read date.
     */
    int compare = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeBinding = ActivityHomeBinding.inflate(inflater,container,false);

        // The dialog window is set to full width, content height and a transparent background, so
        // only the dialog layout's own shape is drawn; the attributes are read, changed, then
        // written back.
        customDialog = new CustomDialog(getActivity(),getString(R.string.G_4),getString(R.string.G_5));
        WindowManager.LayoutParams dialogParam = customDialog.getWindow().getAttributes();
        dialogParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.getWindow().setAttributes(dialogParam);


        // Captured once per view creation, so the countdown and day labels below reflect when the
        // view was built, not later redraws.
        mNow = System.currentTimeMillis();
        mDate = new Date(mNow);

        // The view model is built directly on the application; the observer below listens to its
        // LiveData, and onResume triggers each load.
        homeViewModel = new HomeViewModel(getActivity().getApplication());
        // Converts 5dp to pixels, for example density 3.0 gives 15px; the same value is used as
        // both horizontal and vertical padding for the status buttons.
        float f = 5 * getResources().getDisplayMetrics().density;

        int padding_in_px = Math.round(f);
        int padding_in_py = Math.round(f);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        ViewGroup.LayoutParams layoutParams = homeBinding.mainbanner.getLayoutParams();
        // The main banner is three quarters as tall as the window is wide, for example 1080px wide
        // gives 810px.
        int height = ((int)(metrics.widthPixels*0.75));

        layoutParams.height = height;
        homeBinding.mainbanner.setLayoutParams(layoutParams);

        // Bound to the view lifecycle, so updates stop when the view is destroyed; it runs for
        // each model the view model publishes after home is called.
        homeViewModel.homeModelMutableLiveData.observe(getViewLifecycleOwner(), new Observer<HomeModel>() {
            @Override
            public void onChanged(HomeModel homeModel) {
                // Today's date is formatted and then parsed back below so it carries midnight
                // time, which makes compareTo a whole-day comparison against the read date.
                String todayDay = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                if(homeModel.getStatus()){
                    if(homeModel.getTop_banner() == null ||homeModel.getTop_banner().equals("")){
                        homeBinding.topbanner.setVisibility(View.GONE);
                    }

                    if(homeModel.getBottom_banner() == null ||homeModel.getBottom_banner().equals("") ){
                        homeBinding.bottombanner.setVisibility(View.GONE);
                    }

                    // Applied state uses a bordered background, an arrow icon and padding on all
                    // four sides. Otherwise the background is white, padding is only vertical and
                    // the icon is hidden.
                    if(homeModel.isProgram_application()){

                        homeBinding.vipText.setText(getString(R.string.A_17));
                        homeBinding.vipLayout.setBackgroundResource(R.drawable.allgraylineroundborderbutton);
                        homeBinding.vipText.setPadding(padding_in_py,padding_in_px,padding_in_py,padding_in_px);
                        homeBinding.vipImage.setVisibility(View.VISIBLE);
                        homeBinding.vipImage.setImageResource(R.drawable.cright);
                    } else{
                        homeBinding.vipText.setText(getString(R.string.A_16));
                        homeBinding.vipLayout.setBackgroundResource(R.color.white);
                        homeBinding.vipText.setPadding(0,padding_in_px,0,padding_in_px);
                        homeBinding.vipImage.setVisibility(View.GONE);
                    }

                    // The companion counts as not registered only when both mobile and email are
                    // null; if either is present, the date branch runs.
                    if(homeModel.getGuest_mobile() == null &&homeModel.getGuest_email() == null){
                        homeBinding.companionText.setText(getString(R.string.A_12));
                        homeBinding.companionText.setBackgroundResource(R.color.white);
                        homeBinding.companionText.setTextColor(Color.BLACK);

                    } else{

                        try {
                            date = new Date(dateFormat.parse(homeModel.getRegdate()).getTime());
                            today = new Date(dateFormat.parse(todayDay).getTime());

                            // Reset before parsing so that a model without a read date does not
                            // reuse the previous model's value.
                            readdate = null;
                            if(homeModel.getReaddate()!=null){
                                readdate = new Date(dateFormat.parse(homeModel.getReaddate()).getTime());
                                compare = readdate.compareTo(today);
                            }

                            // Example: a read date of yesterday gives compare -1 and takes the
                            // black style with the cwright icon. A read date of today or later
                            // gives compare 0 or more and takes the gray style. A null read date
                            // also takes the black style.
                            if(homeModel.getReaddate()==null  || compare < 0){

                                homeBinding.companionText.setText(getString(R.string.A_14));
                                homeBinding.companionLayout.setBackgroundResource(R.drawable.allblacksmalllineroundborder);
                                homeBinding.companionText.setPadding(padding_in_py,padding_in_px,padding_in_py,padding_in_px);
                                homeBinding.companionText.setTextColor(Color.WHITE);
                                homeBinding.companionText.setBackgroundResource(R.drawable.allblacksmalllineroundborder);
                                homeBinding.companionImage.setImageResource(R.drawable.cwright);
                                homeBinding.companionImage.setVisibility(View.VISIBLE);

                            } else{
                                homeBinding.companionText.setText(getString(R.string.A_13));
                                homeBinding.companionText.setTextColor(Color.BLACK);
                                homeBinding.companionLayout.setBackgroundResource(R.drawable.allgraylineroundborderbutton);
                                homeBinding.companionText.setPadding(padding_in_py,padding_in_px,padding_in_py,padding_in_px);
                                homeBinding.companionImage.setImageResource(R.drawable.cright);
                                homeBinding.companionImage.setVisibility(View.VISIBLE);
                            }

                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    if(homeModel.getTop_banner()!=null){
                        // skipMemoryCache(false) leaves Glide's memory cache on, so the same
                        // banner address is served from memory on later updates.
                        Glide.with(getActivity()).load(homeModel.getTop_banner()).centerCrop().skipMemoryCache(false).into(homeBinding.topbanner);
                    }

                    if(homeModel.getBottom_banner()!=null){
                        Glide.with(getActivity()).load(homeModel.getBottom_banner()).centerCrop().skipMemoryCache(false).into(homeBinding.bottombanner);
                    }

                    // Listeners are replaced on every model update, and each captures the
                    // homeModel delivered in that update.
                    homeBinding.vip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity)getActivity()).moveProgram();
                            getActivity().overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);
                        }
                    });

                    homeBinding.vipLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Applied users go to their own program list; otherwise MainActivity
                            // switches to its program section.
                            if(homeModel.isProgram_application()){

                                getActivity().startActivity(new Intent(getActivity(), ProgramMyListActivity.class));
                                getActivity().overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);

                            } else{
                                ((MainActivity) getActivity()).moveProgram();
                                getActivity().overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);

                            }
                        }
                    });

                    homeBinding.companion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without a registration date the user goes to CompanionActivity with
                            // checkEmail set to false; otherwise CompanionInfoActivity opens with
                            // the guest's contact.
                            if(homeModel.getRegdate()==null  ){
                                Intent intent = new Intent(getActivity(), CompanionActivity.class);
                                intent.putExtra("checkEmail",false);
                                getActivity().startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);

                            }
                            else{
                                if(readdate!=null){
                                    // Uses today and readdate as left by the last onChanged, so
                                    // the comparison refers to the day the model arrived, not the
                                    // moment of the tap.
                                    compare = readdate.compareTo(today);
                                }
                                Intent intent = new Intent(getActivity(), CompanionInfoActivity.class);
                                // Email wins when both contacts exist; the mobile number is passed
                                // only when email is null.
                                if(homeModel.getGuest_email()==null ){
                                    intent.putExtra("data",homeModel.getGuest_mobile());
                                } else {
                                    intent.putExtra("data",homeModel.getGuest_email());
                                }

                                // The check flag follows the same rule as the black button style:
                                // no read date, or a read date before today.
                                if(readdate==null  || compare < 0){
                                    intent.putExtra("check",true);
                                    getActivity().startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);

                                } else{
                                    intent.putExtra("check",false);
                                    getActivity().startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);

                                }
                            }
                        }
                    });

                    homeBinding.bottombanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = homeModel.getBottom_banner_url();

                            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                url = "http://" + url;
                            }

                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(i);

                        }
                    });

                    homeBinding.topbanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = homeModel.getTop_banner_url();

                            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                url = "http://" + url;
                            }

                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(i);

                        }
                    });


                } else {
                    // Finishing the hosting activity keeps Back from returning to this screen
                    // after the redirect.
                    startActivity(new Intent(getActivity(), EmailSelectActivity.class));
                    getActivity().finish();

                }




            }
        });

        Date preDeadline;
        try {
            // The fixed deadline is parsed with the shared day formatter, so it points at midnight
            // of that day.
            preDeadline = mFormat.parse("2024-09-02");
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }



        // 기한 만료까지 남은 일자 (일 단위)
        long diffDay = (preDeadline.getTime() - mDate.getTime()) / 1000 / (24*60*60);


        // Integer division truncates toward zero. For example, 1.5 days before the deadline gives
        // diffDay 1 and shows 4, because the label uses diffDay+3. Half a day after the deadline
        // still truncates to 0, so the test passes and shows 3. More than a day after gives -1,
        // and the label is not set.
        if(diffDay + 1 > 0) {

            homeBinding.date.setText(getString(R.string.A_4,((int) diffDay+3)));

        }

        // Runs after the countdown, so on any of these six consecutive days the fixed labels A_5
        // to A_10 overwrite it in order.
        if(mFormat.format(mDate).equals("2024-09-03")) {
            homeBinding.date.setText(getString(R.string.A_5));
        } else if(mFormat.format(mDate).equals("2024-09-04")) {
            homeBinding.date.setText(getString(R.string.A_6));
        } else if(mFormat.format(mDate).equals("2024-09-05")) {
            homeBinding.date.setText(getString(R.string.A_7));
        } else if(mFormat.format(mDate).equals("2024-09-06")) {
            homeBinding.date.setText(getString(R.string.A_8));
        } else if(mFormat.format(mDate).equals("2024-09-07")) {
            homeBinding.date.setText(getString(R.string.A_9));
        } else if(mFormat.format(mDate).equals("2024-09-08")) {
            homeBinding.date.setText(getString(R.string.A_10));
        }


        homeBinding.myticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), MyQrcodeActivity.class));
                getActivity().overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);

            }
        });

        homeBinding.visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), VisitActivity.class));
                getActivity().overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);

            }
        });

        // getRealSize includes the system bar areas, unlike the window metrics used for the main
        // banner.
        Display display = getActivity().getWindowManager().getDefaultDisplay();

        Point size = new Point();

        display.getRealSize(size);

        int width = size.x;
        ViewGroup.LayoutParams bannerParams = homeBinding.bottombanner.getLayoutParams();
        // Banner height is a quarter of the real width, for example 1080px gives 270px. One
        // LayoutParams object is given to both banners, so they share that height.
        bannerParams.height = width/4;
        homeBinding.topbanner.setLayoutParams(bannerParams);
        homeBinding.bottombanner.setLayoutParams(bannerParams);


        return homeBinding.getRoot();
    }

    @Override
    public void onResume() {
        // The application is cast to UserInfo for the code. Reloading on every resume lets the
        // button states refresh after returning from the screens opened here.
        String code = ((UserInfo)getActivity().getApplication()).getUser_code();
        homeViewModel.home(code);
        super.onResume();
    }

    /**
     * Rounds dp times density to whole pixels, for example 4dp at density 2.75 gives 11px.
     */
    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
