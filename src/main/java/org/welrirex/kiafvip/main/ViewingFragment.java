/*
 * Shows the viewing room list, fetched once and paged on the client in steps of 12 with no further
 * requests. Each emission of the view model's list is stored in viewingRooms, resets the adapter
 * to its first 12 rooms and clears check. Scrolling near the bottom appends the next 12 rooms, or
 * every remaining room when fewer than 12 are left, after which check stops further appends.
 * Tapping a room opens its detail screen if the user has a user id, and otherwise shows a login
 * prompt.
 */
package org.welrirex.kiafvip.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityViewingroomBinding;
import org.welrirex.kiafvip.model.ViewingRoomModel;
import org.welrirex.kiafvip.viewModel.ViewingListViewModel;
import org.welrirex.kiafvip.viewing.ViewingDetailActivity;
import org.welrirex.kiafvip.viewing.ViewingListAdapter;
import org.welrirex.kiafvip.viewing.ViewingSearchActivity;

public class ViewingFragment extends Fragment {
    ViewingListViewModel viewingListViewModel;
    /**
     * Full list from the latest emission. The adapter holds a leading part of it, which scroll
     * paging extends.
     */
    ArrayList<ViewingRoomModel> viewingRooms;
    CustomDialog customDialog;
    ActivityViewingroomBinding viewingroomBinding;
    ViewingListAdapter viewingListAdapter;
    /**
     * True once the adapter holds the whole list; each new emission resets it.
     */
    boolean check=false;
    public ViewingFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        viewingroomBinding = ActivityViewingroomBinding.inflate(inflater, container, false);

        customDialog = new CustomDialog(getActivity(),getString(R.string.General_2),getString(R.string.General_3));
        WindowManager.LayoutParams params = customDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.getWindow().setAttributes(params);
        viewingListViewModel = new ViewingListViewModel(getActivity().getApplication());

        // The request is sent before observing, but LiveData still hands the observer its latest
        // value once it becomes active.
        viewingListViewModel.getViewingList();
        viewingListAdapter =new ViewingListAdapter();
        viewingListViewModel.viewingroom.observe(getViewLifecycleOwner(), new Observer<ArrayList<ViewingRoomModel>>() {
            @Override
            public void onChanged(ArrayList<ViewingRoomModel> viewingRoomModels) {
                viewingRooms=viewingRoomModels;
                check=false;
                // Shows at most the first 12 rooms; for example, 30 rooms give rooms 0 to 11.
                // Copying the subList into a new ArrayList keeps later appends from touching
                // viewingRooms.
                viewingListAdapter.setViewingList(new ArrayList<>(viewingRooms.subList(0, Math.min(12, viewingRooms.size()))));
                if(viewingRoomModels.size()>0)
                {
                    viewingroomBinding.noviewing.setVisibility(View.GONE);
                    viewingroomBinding.viewingList.setVisibility(View.VISIBLE);
                }else
                {
                    viewingroomBinding.noviewing.setVisibility(View.VISIBLE);
                    viewingroomBinding.viewingList.setVisibility(View.GONE);
                }
                viewingListAdapter.notifyDataSetChanged();
                viewingroomBinding.viewingList.setAdapter(viewingListAdapter);
                viewingroomBinding.viewingList.setLayoutManager(new LinearLayoutManager(getActivity().getApplication()));
                // The click listener is set again on every emission; positions index the adapter's
                // own list.
                viewingListAdapter.setOnItemClickListener(new ViewingListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewingListAdapter.ViewHolder holder, View view, int position) {

                        // A missing or empty user id shows the login prompt, whose negative button
                        // hides it and switches MainActivity to its my-page. The detail screen is
                        // not opened.
                        if(((UserInfo)getActivity().getApplication()).getUser_id()==null||((UserInfo)getActivity().getApplication()).getUser_id().equals("")) {
                            customDialog.show();
                            customDialog.changeText(getString(R.string.General_4));
                            customDialog.setDialogListener(new CustomDialog.CustomDialogListener() {
                                @Override
                                public void onNegativeClicked() {
                                    customDialog.hide();
                                    ((MainActivity)getActivity()).moveMypage();
                                }
                            });
                            return;
                        }

                        Intent intent = new Intent(getActivity().getApplication(), ViewingDetailActivity.class);
                        // The detail screen gets the room's post id and booth number as the "idx"
                        // and "location" extras.
                        intent.putExtra("idx" ,viewingListAdapter.viewingList.get(position).getOvr_post_id());
                        intent.putExtra("location" ,viewingListAdapter.viewingList.get(position).getBooth_number());
                            getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);

                    }
                });

            }

        });

        // Triggers when the view is within 300 pixels of the end of its scroll range. For example,
        // a 2000-pixel child in an 800-pixel scroll view gives maxScroll 1200, so scrollY 900 or
        // more qualifies.
        viewingroomBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = viewingroomBinding.scrollView.getScrollY();
                int scrollViewHeight = viewingroomBinding.scrollView.getHeight();
                int childViewHeight = viewingroomBinding.scrollView.getChildAt(0).getHeight();
                int maxScroll = childViewHeight - scrollViewHeight;

                if (maxScroll > 0) {
                    if (scrollY+300 >= maxScroll) {
                        // 스크롤이 아래로 닿았을 때
                        if(!check)
                        {
                            // Example with 30 rooms: at 12 shown, 24 is not more than 30, so rooms
                            // 12 to 23 are added. At 24 shown, 36 is more than 30, so rooms 24 to
                            // 29 are added and check becomes true.
                            if(viewingListAdapter.viewingList.size()+12>viewingRooms.size()) {
                                viewingListAdapter.addViewingListAll(new ArrayList<>(viewingRooms.subList(viewingListAdapter.viewingList.size(), viewingRooms.size())));
                                check=true;
                            }
                            else
                            {
                                viewingListAdapter.addViewingListAll(new ArrayList<>(viewingRooms.subList(viewingListAdapter.viewingList.size(), viewingListAdapter.viewingList.size()+12)));

                            }
                        }


                    }
                }
            }
        });
        // Opens the search screen, sliding it in from the right.
        viewingroomBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), ViewingSearchActivity.class));
                getActivity().overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);


            }
        });
        return viewingroomBinding.getRoot();
    }
}
