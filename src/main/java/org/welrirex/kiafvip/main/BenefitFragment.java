/*
 * Shows a list of benefits that can be filtered by category. Loading runs as a chain:
 * getBenefitMenuList fills benefitMenuList, whose observer picks the first category and requests
 * that category's benefits. Those arrive through benefitList and fill the RecyclerView. A bottom
 * sheet of radio buttons lists every category, and picking one re-runs the request with that
 * category. Tapping a benefit opens its link URL in whatever app handles ACTION_VIEW.
 */
package org.welrirex.kiafvip.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.model.BenefitModel;
import org.welrirex.kiafvip.program.BenefitListAdapter;
import org.welrirex.kiafvip.program.RadiobuttontListAdapter;
import org.welrirex.kiafvip.viewModel.BenefitViewModel;

public class BenefitFragment extends Fragment {

    BenefitViewModel benefitViewModel;
    BenefitListAdapter benefitListAdapter;
    /**
     * Holds the list most recently handed to the adapter, so the click handler's position indexes
     * the same list that is on screen.
     */
    ArrayList<BenefitModel> benefitList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_vipbenefit, container, false);
        TextView menutext = view.findViewById(R.id.menutext);
        RecyclerView benefitRecyclerView = view.findViewById(R.id.benefit);

        benefitViewModel = new BenefitViewModel(getActivity().getApplication());
        benefitListAdapter = new BenefitListAdapter();

        benefitViewModel.benefitList.observe(getViewLifecycleOwner(), new Observer<ArrayList<BenefitModel>>() {
            @Override
            public void onChanged(ArrayList<BenefitModel> benefitModels) {
                benefitList = benefitModels;
                benefitListAdapter.setBenefitList(benefitModels);
                // The adapter is reattached on every emission, so each new category list replaces
                // the previous one.
                benefitRecyclerView.setAdapter(benefitListAdapter);
            }
        });
        benefitRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplication()));

        benefitListAdapter.setOnItemClickListener(new BenefitListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BenefitListAdapter.ViewHolder holder, View v, int position) {
                // The link string is parsed as-is into a view intent; the system chooses which app
                // opens it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(benefitList.get(position).getLink_url()));
                startActivity(intent);
            }
        });

        // Inflated with no parent because the BottomSheetDialog supplies its own container when
        // setContentView is called.
        View viewInflater = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(viewInflater);
        RecyclerView recyclerView = viewInflater.findViewById(R.id.radioList);
        RadiobuttontListAdapter radiobuttontListAdapter = new RadiobuttontListAdapter();

        benefitViewModel.benefitMenuList.observe(getViewLifecycleOwner(), new Observer<String[]>() {
            @Override
            public void onChanged(String[] menuList) {
                // The first category is the default, so menuList must hold at least one entry. For
                // example, with ["All", "Dining"], "All" is shown and loaded first.
                menutext.setText(menuList[0]);
                // User id, code and language come from the shared UserInfo on each request, so
                // later changes to them are picked up.
                benefitViewModel.getBenefitList(((UserInfo)getActivity().getApplication()).getUser_id(),
                        ((UserInfo)getActivity().getApplication()).getUser_code(),
                        ((UserInfo)getActivity().getApplication()).getUser_lang(), menuList[0]);
                radiobuttontListAdapter.setDocentList(menuList, ((UserInfo)getActivity().getApplication()).getUser_lang());
                recyclerView.setAdapter(radiobuttontListAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplication()));
            }
        });
        // Starts the chain. The observers are registered just above, so the menu result drives
        // both the default load and the sheet contents.
        benefitViewModel.getBenefitMenuList();

        radiobuttontListAdapter.setOnItemClickListener(new RadiobuttontListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String item) {
                // A chosen category updates the header label, reloads the list for that category
                // and closes the sheet in one step.
                menutext.setText(item);
                benefitViewModel.getBenefitList(((UserInfo)getActivity().getApplication()).getUser_id(),
                        ((UserInfo)getActivity().getApplication()).getUser_code(),
                        ((UserInfo)getActivity().getApplication()).getUser_lang(), item);
                bottomSheetDialog.dismiss();
            }
        });

        view.findViewById(R.id.dropdownMenu).setOnClickListener(v -> {
            bottomSheetDialog.show();
        });
        // The close button can be found on the dialog because its content view was set above.
        bottomSheetDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        return view;
    }
}
