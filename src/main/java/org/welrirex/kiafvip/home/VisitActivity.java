/*
 * Presents visiting information: a partner list loaded from a view model, a banner that opens a
 * tourism website, and a map button that opens a bottom sheet offering three external map links.
 * The bottom sheet is built once in onCreate and reused, so show and dismiss only toggle the same
 * dialog. Each map or banner choice starts an ACTION_VIEW intent for a fixed web address and
 * leaves the choice of handling app to the system. The partner list follows the same load, observe
 * and render path as the standalone partner screen.
 */
package org.welrirex.kiafvip.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.databinding.ActivityVisitInfoBinding;
import org.welrirex.kiafvip.model.PartnersModel;
import org.welrirex.kiafvip.viewModel.VisitViewModel;

public class VisitActivity extends BaseActivity {

    ActivityVisitInfoBinding visitInfoBinding;
    VisitViewModel visitViewModel;
    VisitPartnerAdapter visitPartnerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visitInfoBinding = ActivityVisitInfoBinding.inflate(getLayoutInflater());

        visitViewModel = new VisitViewModel();
        visitPartnerAdapter = new VisitPartnerAdapter();

        // Inflated with no parent because the dialog, not a view group, becomes its container.
        View bottomview = getLayoutInflater().inflate(R.layout.bottom_map_layout,null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(bottomview);
        // These three views are looked up in the sheet's own layout, not in the activity binding.
        TextView google = bottomview.findViewById(R.id.googlemap);
        TextView kakao = bottomview.findViewById(R.id.kakaomap);
        TextView naver = bottomview.findViewById(R.id.navermap);

        visitInfoBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
            }
        });

        google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri mapUri = Uri.parse("https://maps.app.goo.gl/W9CEwPBGY5oWbavC8");
                Intent intent = new Intent(Intent.ACTION_VIEW, mapUri);
                // Starts an external viewer without finishing this screen, so returning from the
                // map comes back here.
                startActivity(intent);
            }
        });

        kakao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri mapUri = Uri.parse("https://place.map.kakao.com/17573702");
                Intent intent = new Intent(Intent.ACTION_VIEW, mapUri);
                startActivity(intent);
            }
        });

        naver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri mapUri = Uri.parse("https://naver.me/x6PAuQQH");
                Intent intent = new Intent(Intent.ACTION_VIEW, mapUri);
                startActivity(intent);
            }
        });

        visitInfoBinding.banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri bannerUri = Uri.parse("https://www.visitkorea.or.kr");
                Intent intent = new Intent(Intent.ACTION_VIEW, bannerUri);
                startActivity(intent);
            }
        });

        visitInfoBinding.map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the same dialog each time; its content is not rebuilt.
                bottomSheetDialog.show();
            }
        });

        // Looked up through the dialog, which works only because the sheet content was set on it
        // above.
        bottomSheetDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        visitViewModel.getPartnerList();
        // The observer is bound to this activity's lifecycle, so updates stop once the screen is
        // destroyed.
        visitViewModel.partner.observe(this, new Observer<ArrayList<PartnersModel>>() {
            @Override
            public void onChanged(ArrayList<PartnersModel> partnersModels) {
                // Adapter and layout manager are reassigned on each result, so a later result
                // replaces the whole list rather than appending to it.
                visitPartnerAdapter.setPartnerList(partnersModels);
                visitInfoBinding.partner.setAdapter(visitPartnerAdapter);
                visitInfoBinding.partner.setLayoutManager(new LinearLayoutManager(getApplication()));
                visitPartnerAdapter.notifyDataSetChanged();
            }
        });

        setContentView(visitInfoBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
    }
}
