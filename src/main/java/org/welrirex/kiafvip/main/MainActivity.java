/*
 * Hosts a bottom-navigation screen that swaps one fragment at a time into the frame layout and can
 * open the QR ticket screen. The onCreate method wires the navigation listener before selecting
 * the home tab, so the first fragment is loaded through that same listener. The moveProgram and
 * moveMypage methods reuse the listener by changing the selected item. A language flag read at
 * creation decides the locale applied on each resume, and a timed double back press closes the
 * app.
 */
package org.welrirex.kiafvip.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Locale;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityMainBinding;
import org.welrirex.kiafvip.home.MyQrcodeActivity;

public class MainActivity extends BaseActivity {

    ActivityMainBinding mainBinding;
    FragmentManager fm;
    /**
     * Read once in onCreate from the "login" preferences (default false); onResume uses false for
     * English and true for Korean.
     */
    boolean lan;
    /**
     * Starts at 0 so the first back press always exceeds the 2000 ms window and only shows the
     * toast.
     */
    private long backpressedTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fm = getSupportFragmentManager();


        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());

        // A true "scheme" extra makes creation go straight on to the ticket screen below.
        boolean scheme = getIntent().getBooleanExtra("scheme",false);

        SharedPreferences sharedPreferences = getSharedPreferences("login",MODE_PRIVATE);

        lan = sharedPreferences.getBoolean("lan",false);

        mainBinding.bottomNavi.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener(){
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.home:
                        // Each tab replaces the current fragment and pushes the change onto the
                        // back stack, so fragment history grows with every selection.
                        fm.beginTransaction().replace(R.id.frameLayout,new HomeFragment(),"Home Fragment").addToBackStack(null).commit();
                        break;
                    case R.id.event:
                        fm.beginTransaction().replace(R.id.frameLayout,new ProgramFragment(),"Event Fragment").addToBackStack(null).commit();
                        break;
                    case R.id.benefit:
                        fm.beginTransaction().replace(R.id.frameLayout,new BenefitFragment(),"Mypage Fragment").addToBackStack(null).commit();
                        break;
                    case R.id.viewingroom:
                        fm.beginTransaction().replace(R.id.frameLayout,new ViewingFragment(),"Viewing Fragment").addToBackStack(null).commit();
                        break;
                    case R.id.mypage:
                        // A null or empty user id counts as not logged in and selects the
                        // temporary page instead of the full one.
                        if(((UserInfo)getApplication()).getUser_id()==null ||((UserInfo)getApplication()).getUser_id().equals("")){
                            fm.beginTransaction().replace(R.id.frameLayout,new MypageTempFragment(),"Mypage Fragment").addToBackStack(null).commit();
                        }
                        else{
                            fm.beginTransaction().replace(R.id.frameLayout,new MypageFragment(),"Mypage Fragment").addToBackStack(null).commit();

                        }
                        break;

                }
                return true;
            }
        });



        // Must come after the listener is set, since selecting the item fires the listener and
        // loads HomeFragment before the content view is attached.
        mainBinding.bottomNavi.setSelectedItemId(R.id.home);

        mainBinding.myticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplication(), MyQrcodeActivity.class));
                overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);

            }
        });

        // With no logged-in user, the menu item at index 4 gets the alternate title string.
        if(((UserInfo)getApplication()).getUser_id()==null ||((UserInfo)getApplication()).getUser_id().equals("")){
            mainBinding.bottomNavi.getMenu().getItem(4).setTitle(getString(R.string.E_18));
        }


        // Simulates a tap, launching MyQrcodeActivity with the same slide-in animation as a manual
        // click.
        if(scheme){
            mainBinding.myticket.callOnClick();
        }
        setContentView(mainBinding.getRoot());
    }

    /**
     * Changing the selection fires the navigation listener, so these behave exactly like tapping
     * the tab.
     */
    public void moveProgram(){

        mainBinding.bottomNavi.setSelectedItemId(R.id.event);

    }

    public void moveMypage(){
        mainBinding.bottomNavi.setSelectedItemId(R.id.mypage);
    }

    @Override
    public void onBackPressed() {

        // Example: a press at 10000 ms stores that time; a second press at 11500 is within 12000
        // and exits, while one at 12500 shows the toast again and restarts the window.
        if(System.currentTimeMillis() > backpressedTime + 2000){
            // 2초 지난 후 백버튼 클릭
            backpressedTime = System.currentTimeMillis();
            Toast.makeText(this,"Click once more to end" ,Toast.LENGTH_SHORT).show();
        }
        // 2초 이내 2번째 백버튼 클릭
        else if(System.currentTimeMillis()<=backpressedTime + 2000){
            // Sends the task back, finishes this and all affinity activities, then kills the
            // process.
            moveTaskToBack(true);
            finish();
            finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the locale and the language stored in UserInfo are reapplied
        // each time the screen returns.
        if(!lan){
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            ((UserInfo)getApplication()).setUser_lang("en");

        } else{
            Locale locale = new Locale("ko", "KR");
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            ((UserInfo)getApplication()).setUser_lang("ko");

        }
    }
}
