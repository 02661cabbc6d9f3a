/*
 * Shows the detail screen for one viewing room. onCreate reads an idx and an optional location
 * from the launching intent, asks the view model to load that room's detail for the current user,
 * and observes the result. When the detail arrives, the observer fills the title and city, builds
 * the artwork and artist-info fragments, and attaches a two-page pager with tabs. The inner
 * adapter gives the pager those already-built fragments by position. The on-screen back button and
 * system back both close the screen with the same animation pair.
 */
package org.welrirex.kiafvip.viewing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityViewingArtistBinding;
import org.welrirex.kiafvip.model.ViewingRoomModel;
import org.welrirex.kiafvip.search.SearchLocationAdapter;
import org.welrirex.kiafvip.viewModel.ViewingListViewModel;

public class ViewingDetailActivity extends BaseActivity {
    ActivityViewingArtistBinding activityViewingArtistBinding;
    SearchLocationAdapter searchLocationAdapter;
    ViewingArtworkFragment viewingArtworkFragment;
    ViewingArtistInfoFragment viewingArtistInfoFragment;
    ViewingListViewModel viewingListViewModel;
    final int NUM_PAGES = 2;

    ViewPagerAdapter viewPagerAdapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityViewingArtistBinding = ActivityViewingArtistBinding.inflate(getLayoutInflater());
        viewingListViewModel = new ViewingListViewModel(getApplication());
        Intent intent = getIntent();
        String idx = intent.getStringExtra("idx");
        String location = intent.getStringExtra("location");

        // A missing or empty location hides the whole location layout. Any other value is shown as
        // the booth number text.
        if (location == null || location.equals("")) {
            activityViewingArtistBinding.locationlayout.setVisibility(View.GONE);
        } else {
            activityViewingArtistBinding.boothnumber.setText(location);
        }
        // User id, code and language come from the application object, cast to UserInfo. The idx
        // from the intent is passed as it was read.
        viewingListViewModel.getViewingDetail(((UserInfo) getApplication()).getUser_id(), ((UserInfo) getApplication()).getUser_code(), ((UserInfo) getApplication()).getUser_lang(), idx);
        // LiveData delivers to this observer only once the activity is at least started, which is
        // after onCreate returns. So viewPagerAdapter, assigned further down, is already set when
        // the observer sets it on the pager.
        viewingListViewModel.viewingroomDetail.observe(this, new Observer<ViewingRoomModel>() {
            @Override
            public void onChanged(ViewingRoomModel viewingRoomModel) {
                activityViewingArtistBinding.title.setText(viewingRoomModel.getGallery_title());
                // The fragments are stored in fields because createFragment returns these exact
                // instances. They must exist before the adapter is set on the pager.
                viewingArtworkFragment = new ViewingArtworkFragment(viewingRoomModel, location);
                viewingArtistInfoFragment = new ViewingArtistInfoFragment(viewingRoomModel);
                activityViewingArtistBinding.location.setText(viewingRoomModel.getGallery_city());
                activityViewingArtistBinding.viewPager.setAdapter(viewPagerAdapter);
                // Tab labels follow pager positions: position 0 gets C_02_1 and position 1 gets
                // C_02_2. This matches the fragment order in createFragment.
                TabLayoutMediator mediator = new TabLayoutMediator(activityViewingArtistBinding.tableLayout, activityViewingArtistBinding.viewPager,
                        new TabLayoutMediator.TabConfigurationStrategy() {
                            @Override
                            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                                if (position == 0) {
                                    tab.setText(getString(R.string.C_02_1));
                                } else if (position == 1) {
                                    tab.setText(getString(R.string.C_02_2));
                                }
                            }
                        });
                mediator.attach();
            }
        });
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        activityViewingArtistBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The transition is overridden right after finish so this screen leaves with
                // rightout_activity while the entering one uses not_move_activity.
                overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
            }
        });
        setContentView(activityViewingArtistBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same animation pair as the on-screen back button, so both exits look alike.
        overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
    }

    public class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions 0 and 1 return the artwork and artist-info fragments built in the
            // observer, not new instances.
            switch (position) {
                case 0:
                    return viewingArtworkFragment;
                case 1:
                    return viewingArtistInfoFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getItemCount() {
            // NUM_PAGES is 2, matching the two positions handled in createFragment and the two tab
            // labels.
            return NUM_PAGES;
        }
    }
}
