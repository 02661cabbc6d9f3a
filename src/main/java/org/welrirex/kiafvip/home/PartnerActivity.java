/*
 * Shows the partner list, grouped by title, on a screen of its own. It asks a view model for the
 * list and, when the observed result arrives, hands it to a VisitPartnerAdapter that renders each
 * group with a nested three-column grid. The back arrow and the system back action both close the
 * screen with the same slide-out animation.
 */
package org.welrirex.kiafvip.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.databinding.ActivityPartnerInfoBinding;
import org.welrirex.kiafvip.model.PartnersModel;
import org.welrirex.kiafvip.viewModel.VisitViewModel;

public class PartnerActivity extends BaseActivity {
    ActivityPartnerInfoBinding partnerInfoBinding;
    VisitViewModel visitViewModel;
    VisitPartnerAdapter visitPartnerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        partnerInfoBinding = ActivityPartnerInfoBinding.inflate(getLayoutInflater());

        visitViewModel = new VisitViewModel();
        visitPartnerAdapter = new VisitPartnerAdapter();
        partnerInfoBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
            }
        });

        // The request starts before the observer is attached. LiveData still delivers the latest
        // value to the observer once this activity is started, so a result set in between is not
        // lost.
        visitViewModel.getPartnerList();
        visitViewModel.partner.observe(this, new Observer<ArrayList<PartnersModel>>() {
            @Override
            public void onChanged(ArrayList<PartnersModel> partnersModels) {
                visitPartnerAdapter.setPartnerList(partnersModels);
                // The adapter and layout manager are set again on every update and the whole list
                // is refreshed, so repeated results simply redraw everything.
                partnerInfoBinding.partner.setAdapter(visitPartnerAdapter);
                partnerInfoBinding.partner.setLayoutManager(new LinearLayoutManager(getApplication()));
                visitPartnerAdapter.notifyDataSetChanged();
            }
        });

        setContentView(partnerInfoBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity,R.anim.rightout_activity);
    }
}
