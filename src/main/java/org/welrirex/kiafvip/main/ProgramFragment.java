/*
 * Shows a filterable, paged list of programs. It first asks the view model for the user's own
 * programs, which only decide whether the myprogram button is shown. When the program menu
 * arrives, it builds a key-to-title map and requests the first page of programs. Each program
 * batch has its type keys swapped for menu titles before reaching the adapter, and the check flag
 * decides whether that batch replaces the list (a first load or a new filter) or is appended (a
 * scroll-triggered next page). The bottom-sheet radio list sets the type filter, and scrolling
 * near the end requests the page after the last shown post id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityProgramBinding;
import org.welrirex.kiafvip.model.ProgramMenuModel;
import org.welrirex.kiafvip.model.ProgramModel;
import org.welrirex.kiafvip.program.ProgramListAdapter;
import org.welrirex.kiafvip.program.ProgramMyListActivity;
import org.welrirex.kiafvip.program.ProgramRadiobuttontListAdapter;
import org.welrirex.kiafvip.program.ProgramSearchActivity;
import org.welrirex.kiafvip.viewModel.ProgramListViewModel;

public class ProgramFragment extends Fragment {

    ActivityProgramBinding programBinding;
    ProgramListAdapter programListAdapter;
    CustomDialog customDialog;
    ProgramListViewModel programListViewModel;
    /**
     * Maps menu keys to display titles. It is rebuilt each time programMenu emits and is read when
     * each program batch is translated.
     */
    HashMap<String,String> hashMap;
    /**
     * Type filter sent with every list request. An empty string means no filter, which is what
     * choosing the "all" option sets.
     */
    String type="";
    /**
     * False makes the next program batch replace the adapter's list; true makes it be appended.
     * Only the scroll-paging request sets it to true, and choosing a filter sets it back to false.
     */
    boolean check=false;
    /**
     * Post id last used as a paging cursor. Repeated scroll events at the bottom then send one
     * request per page instead of one per event.
     */
    String lastPostId="";
    public ProgramFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        programBinding = ActivityProgramBinding.inflate(inflater, container, false);

        programListViewModel = new ProgramListViewModel(getActivity().getApplication());

        customDialog = new CustomDialog(getActivity(),getString(R.string.General_2),getString(R.string.General_3));
        // The dialog window is stretched to full width with wrap-content height, and given a
        // transparent background, before it is first shown.
        WindowManager.LayoutParams params = customDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.getWindow().setAttributes(params);

        programBinding.progressBar.setVisibility(View.VISIBLE);
        // The result only toggles the myprogram button below; onResume repeats this request.
        programListViewModel.getProgramMyList(((UserInfo)getActivity().getApplication()).getUser_id(),
                ((UserInfo)getActivity().getApplication()).getUser_code(),
                ((UserInfo)getActivity().getApplication()).getUser_lang());
        programListViewModel.myprogram.observe(getViewLifecycleOwner(), new Observer<ArrayList<ProgramModel>>() {
            @Override
            public void onChanged(ArrayList<ProgramModel> programModels) {
                if(programModels.size()>0)
                {
                    programBinding.myprogram.setVisibility(View.VISIBLE);

                }else
                {
                    programBinding.myprogram.setVisibility(View.GONE);
                }
            }
        });
        programListAdapter =new ProgramListAdapter();



        programListViewModel.program.observe(getViewLifecycleOwner(), new Observer<ArrayList<ProgramModel>>() {
            @Override
            public void onChanged(ArrayList<ProgramModel> programModels) {
                // Replaces each program's type keys with their menu titles, so keys [a, b] become
                // [hashMap.get(a), hashMap.get(b)]. A key missing from the map becomes null.
                for(int i=0; i<programModels.size();i++)
                {
                    String[] typeTitles = new String[programModels.get(i).getProgram_type().length];
                    for(int j=0;j<programModels.get(i).getProgram_type().length;j++)
                    {
                        typeTitles[j]=hashMap.get(programModels.get(i).getProgram_type()[j]);
                    }

                    programModels.get(i).setProgram_type(typeTitles);
                }

                // A replacing load resets the adapter and toggles the empty-state view. An
                // appended page leaves the empty-state views as they were.
                if(check==false){
                    programListAdapter.setEventList(programModels);
                    programBinding.eventList.setAdapter(programListAdapter);
                    if(programModels.size() >  0)
                    {
                        programBinding.noprogram.setVisibility(View.GONE);
                        programBinding.eventList.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        programBinding.noprogram.setVisibility(View.VISIBLE);
                        programBinding.eventList.setVisibility(View.GONE);
                    }
                }else
                {
                    programListAdapter.addEventList(programModels);
                }
                // Hides the spinner shown either before the first request or by the scroll-paging
                // request.
                programBinding.progressBar.setVisibility(View.GONE);
            }
        });
        programBinding.eventList.setLayoutManager(new LinearLayoutManager(getActivity().getApplication()));

        programBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), ProgramSearchActivity.class));
                getActivity().overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);

            }
        });
        // The bottom sheet and its radio list are built once per view; the list's adapter is
        // filled only when the menu arrives.
        View viewInflater =  getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(viewInflater);
        RecyclerView recyclerView =  viewInflater.findViewById(R.id.radioList);
        ProgramRadiobuttontListAdapter radiobuttontListAdapter = new ProgramRadiobuttontListAdapter();



        // The first program request is sent from here, after the key-to-title map is filled, so
        // the program observer can translate types. Empty type and cursor arguments ask for the
        // unfiltered first page.
        programListViewModel.programMenu.observe(getViewLifecycleOwner(), new Observer<ArrayList<ProgramMenuModel>>() {
            @Override
            public void onChanged(ArrayList<ProgramMenuModel> programMenuModels) {
                hashMap = new HashMap<>();
                for(ProgramMenuModel programMenuModel:programMenuModels)
                {
                    hashMap.put(programMenuModel.getKey(),programMenuModel.getValue());
                }
                programListViewModel.getProgramList(((UserInfo)getActivity().getApplication()).getUser_lang(),"","","");
                radiobuttontListAdapter.setProgramMenuList(programMenuModels);
                recyclerView.setAdapter(radiobuttontListAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplication()));

            }
        });

        // Choosing an option starts a replacing load: "all" clears the filter, any other title
        // stores its type, and the header text shows the chosen title.
        radiobuttontListAdapter.setOnItemClickListener(new ProgramRadiobuttontListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( String type,String title) {
                if(!title.equals("all"))
                {
                    ProgramFragment.this.type=type;

                }else
                {
                    ProgramFragment.this.type="";
                }
                check=false;
                programBinding.menutext.setText(title);
                programListViewModel.getProgramList(((UserInfo)getActivity().getApplication()).getUser_lang(),ProgramFragment.this.type,"","");
                bottomSheetDialog.dismiss();
            }

        });

        programBinding.dropdownMenu.setOnClickListener(v -> {
            bottomSheetDialog.show();
        });
        bottomSheetDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });


        // Without a user id, the login prompt dialog is shown, and its negative button hides it
        // and switches MainActivity to its my-page. With a user id, the user's own program list
        // opens.
        programBinding.myprogram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                } else
                    {
                        getActivity().startActivity(new Intent(getActivity(), ProgramMyListActivity.class));
                        getActivity().overridePendingTransition(R.anim.rightin_activity,R.anim.not_move_activity);
                }
            }
        });
        // Loads the next page when the view is within 300 pixels of the end of its scroll range.
        // For example, a 2000-pixel child in an 800-pixel scroll view gives maxScroll 1200, so any
        // scrollY of 900 or more triggers.
        programBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = programBinding.scrollView.getScrollY();
                int scrollViewHeight = programBinding.scrollView.getHeight();
                int childViewHeight = programBinding.scrollView.getChildAt(0).getHeight();
                int maxScroll = childViewHeight - scrollViewHeight;

                if (maxScroll > 0) {
                    if (scrollY+300 >= maxScroll) {
                        // If the last item's post id equals lastPostId, the page after it was
                        // already requested, so nothing is sent until the list grows.
                        if(!lastPostId.equals(programListAdapter.eventList.get(programListAdapter.eventList.size()-1).getPost_id()))
                        {


                            programBinding.progressBar.setVisibility(View.VISIBLE);

                            // Marks the coming batch to be appended. The last post id is passed as
                            // the cursor and then remembered as lastPostId.
                            check=true;
                            programListViewModel.getProgramList(((UserInfo)getActivity().getApplication()).getUser_lang(),type,programListAdapter.eventList.get(programListAdapter.eventList.size()-1).getPost_id(),"");
                            lastPostId=programListAdapter.eventList.get(programListAdapter.eventList.size()-1).getPost_id();
                        }


                        // 스크롤이 아래로 닿았을 때

                    }
                }
            }
        });

        return programBinding.getRoot();
    }
    /**
     * Refreshes the user's own programs each time the fragment resumes, so the myprogram button's
     * visibility is recomputed.
     */
    @Override
    public void onResume() {
        super.onResume();
        programListViewModel.getProgramMyList(((UserInfo) getActivity().getApplication()).getUser_id(),
                ((UserInfo) getActivity().getApplication()).getUser_code(),
                ((UserInfo) getActivity().getApplication()).getUser_lang());

    }
}
