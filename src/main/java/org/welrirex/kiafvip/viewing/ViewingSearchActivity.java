package org.welrirex.kiafvip.viewing;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.stream.Collectors;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityViewingSearchBinding;
import org.welrirex.kiafvip.login.SignActivity;
import org.welrirex.kiafvip.model.SearchModel;
import org.welrirex.kiafvip.search.SearchHistoryAdapter;
import org.welrirex.kiafvip.search.SearchListAdapter;
import org.welrirex.kiafvip.viewModel.SearchViewModel;
import org.welrirex.kiafvip.viewModel.ViewingListViewModel;

/**
 * Search screen for viewing rooms. Pressing Enter or tapping a history item runs the query,
 * results arrive through viewingListViewModel.searchList, and the tabs narrow them to all results,
 * galleries or artworks.
 */
public class ViewingSearchActivity extends BaseActivity {
    ActivityViewingSearchBinding searchBinding;
    SearchHistoryAdapter historyadapter;
    SearchViewModel searchViewModel;
    SearchListAdapter searchListAdapter;
    ViewingListViewModel viewingListViewModel;
    ArrayList<SearchModel> searchlist;
    CustomDialog customDialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view models are built directly rather than through ViewModelProvider, so a
        // configuration change recreates them along with the activity.
        viewingListViewModel = new ViewingListViewModel(getApplication());
        searchBinding = ActivityViewingSearchBinding.inflate(getLayoutInflater());
        searchViewModel = new SearchViewModel(getApplication());
        customDialog = new CustomDialog(this, getString(R.string.General_2), getString(R.string.General_3));
        WindowManager.LayoutParams params = customDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.getWindow().setAttributes(params);
        historyadapter = new SearchHistoryAdapter(0);
        searchListAdapter = new SearchListAdapter();
        historyadapter.setHistoryList(searchViewModel.viewinghistoryList);
        historyadapter.notifyDataSetChanged();
        // This runs for every new result set. The full list is kept in searchlist so the tab
        // filters can rebuild from it.
        viewingListViewModel.searchList.observe(this, new Observer<ArrayList<SearchModel>>() {
            @Override
            public void onChanged(ArrayList<SearchModel> searchModels) {
                searchlist = searchModels;
                // An empty result shows the noviewing placeholder instead of the list.
                if (searchModels.size() > 0) {
                    searchBinding.noviewing.setVisibility(View.GONE);
                    searchBinding.searchList.setVisibility(View.VISIBLE);
                } else {
                    searchBinding.noviewing.setVisibility(View.VISIBLE);
                    searchBinding.searchList.setVisibility(View.GONE);
                }
                searchListAdapter.setSearchList(searchModels);
                searchBinding.searchList.setAdapter(searchListAdapter);
                searchBinding.searchList.setLayoutManager(new LinearLayoutManager(getApplication()));
            }
        });
        searchBinding.searchHistory.setAdapter(historyadapter);
        searchBinding.searchHistory.setLayoutManager(new LinearLayoutManager(getApplication()));
        searchBinding.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP runs the search once per Enter press instead of on both
                // key down and key up. Returning true consumes the key; other keys return false
                // and reach the text field.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    viewingListViewModel.getSearch("", searchBinding.searchEdit.getText().toString());
                    searchBinding.nosearch.setVisibility(View.GONE);
                    searchBinding.search.setVisibility(View.VISIBLE);
                    // An empty query is still searched but is never stored in the history.
                    if (!searchBinding.searchEdit.getText().toString().equals("")) {
                        searchViewModel.viewinghistoryList.add(searchBinding.searchEdit.getText().toString());
                    }
                    searchViewModel.addHistoryList(0);
                    historyadapter.notifyDataSetChanged();
                    // Switches back to the unfiltered tab for the new results. If tab 0 is already
                    // selected, the listener gets onTabReselected, which does nothing; the full
                    // list still arrives through the observer.
                    searchBinding.tableLayout.getTabAt(0).select();
                    return true;
                }
                return false;
            }
        });
        historyadapter.setOnItemClickListener(new SearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchHistoryAdapter.ViewHolder holder, View view, int position) {
                // Setting the text does not go through the key listener, so a search started from
                // history is not added to the history again.
                searchBinding.searchEdit.setText(historyadapter.historyList.get(position));
                viewingListViewModel.getSearch("", historyadapter.historyList.get(position));

                searchBinding.nosearch.setVisibility(View.GONE);
                searchBinding.search.setVisibility(View.VISIBLE);
            }

            @Override
            public void onItemLongClick(SearchHistoryAdapter.ViewHolder holder, View view, int position) {

            }
        });
        searchListAdapter.setOnItemClickListener(new SearchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchListAdapter.ViewHolder holder, View view, int position) {
                // Guests are asked to log in before opening a result
                if (((UserInfo) getApplication()).getUser_id() == null || ((UserInfo) getApplication()).getUser_id().equals("")) {
                    customDialog.show();
                    customDialog.changeText(getString(R.string.General_4));
                    customDialog.setDialogListener(new CustomDialog.CustomDialogListener() {
                        @Override
                        public void onNegativeClicked() {
                            customDialog.hide();
                            // On this screen a guest goes straight to the sign-in screen.
                            Intent intent = new Intent(ViewingSearchActivity.this, SignActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
                        }
                    });
                } else {
                    // Only "artwork" opens the artwork detail; every other result type opens
                    // ViewingDetailActivity.
                    if (searchListAdapter.searchList.get(position).getResult_type().equals("artwork")) {
                        Intent intent = new Intent(getApplication(), ViewingArtworkDetailActivity.class);
                        intent.putExtra("idx", searchListAdapter.searchList.get(position).getResult_id());
                        intent.putExtra("location", searchListAdapter.searchList.get(position).getBooth_number());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplication(), ViewingDetailActivity.class);
                        intent.putExtra("idx", searchListAdapter.searchList.get(position).getResult_id());
                        intent.putExtra("location", searchListAdapter.searchList.get(position).getBooth_number());
                        startActivity(intent);
                        overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);

                    }
                    overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
                }
            }
        });

        searchBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Calling overridePendingTransition right after finish() sets the exit animation
                // for this close.
                overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
            }
        });

        searchBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchBinding.searchEdit.requestFocus();
            }
        });
        searchBinding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows all results, tab 1 galleries and any other tab artworks. The filters
                // build new lists, so searchlist always keeps the full set. Before the first
                // result arrives, searchlist is null and tabs 1 and 2 leave the shown list
                // unchanged.
                if (tab.getPosition() == 0) {
                    searchListAdapter.setSearchList(searchlist);
                } else if (tab.getPosition() == 1) {
                    if (searchlist != null) {
                        ArrayList<SearchModel> newList = (ArrayList) searchlist.stream().filter(
                                model -> model.getResult_type().equals("gallery")
                        ).collect(Collectors.toList());
                        searchListAdapter.setSearchList(newList);
                    }
                } else {
                    if (searchlist != null) {
                        ArrayList<SearchModel> newList = (ArrayList) searchlist.stream().filter(
                                model -> model.getResult_type().equals("artwork")
                        ).collect(Collectors.toList());
                        searchListAdapter.setSearchList(newList);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });
        setContentView(searchBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same exit animation as the back button.
        overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
    }
}
