/*
 * Provides program search with a saved keyword history. At first the history list is visible.
 * Pressing Enter, or tapping a history entry, runs search(), which asks ProgramListViewModel for
 * matching programs and swaps the history for the result area. When results arrive, each program's
 * type keys are replaced with display titles from the program menu map before the list is shown.
 * An empty state is shown instead when nothing matches.
 */
package org.welrirex.kiafvip.program;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.model.ProgramMenuModel;
import org.welrirex.kiafvip.model.ProgramModel;
import org.welrirex.kiafvip.search.SearchHistoryAdapter;
import org.welrirex.kiafvip.viewModel.ProgramListViewModel;
import org.welrirex.kiafvip.viewModel.SearchViewModel;

public class ProgramSearchActivity extends BaseActivity {
    SearchHistoryAdapter historyadapter;
    SearchViewModel searchViewModel;
    ProgramListAdapter programListAdapter;
    ProgramListViewModel programListViewModel;
    /**
     * Maps program type keys to display titles. It stays empty until programMenu emits, and a key
     * with no entry maps to null.
     */
    HashMap<String, String> hashMap = new HashMap<>();
    EditText searchEdit;
    LinearLayout search;
    RecyclerView searchHistory;
    RecyclerView searchList;
    TextView noprogram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_search);
        searchEdit = findViewById(R.id.searchEdit);
        search = findViewById(R.id.search);
        searchHistory = findViewById(R.id.searchHistory);
        searchList = findViewById(R.id.searchList);
        noprogram = findViewById(R.id.noprogram);

        programListViewModel = new ProgramListViewModel(getApplication());
        searchViewModel = new SearchViewModel(getApplication());
        // Type 1 makes the adapter save removals under the program search history key.
        historyadapter = new SearchHistoryAdapter(1);
        programListAdapter = new ProgramListAdapter();
        // The adapter gets the view model's own history list, so later adds to programhistoryList
        // appear once notifyDataSetChanged is called.
        historyadapter.setHistoryList(searchViewModel.programhistoryList);
        searchHistory.setAdapter(historyadapter);
        searchHistory.setLayoutManager(new LinearLayoutManager(getApplication()));
        searchList.setLayoutManager(new LinearLayoutManager(getApplication()));

        programListViewModel.programMenu.observe(this, new Observer<ArrayList<ProgramMenuModel>>() {
            @Override
            public void onChanged(ArrayList<ProgramMenuModel> programMenuModels) {
                // The map is rebuilt on each emission, so keys dropped from the menu do not
                // linger.
                hashMap = new HashMap<>();
                for (ProgramMenuModel programMenuModel : programMenuModels) {
                    hashMap.put(programMenuModel.getKey(), programMenuModel.getValue());
                }
            }
        });
        programListViewModel.program.observe(this, new Observer<ArrayList<ProgramModel>>() {
            @Override
            public void onChanged(ArrayList<ProgramModel> programModels) {
                // Replaces each program's type keys with titles in place. For example, keys ["a",
                // "b"] with the map {a: "Talk"} become ["Talk", null], and the null tag shows as
                // blank text.
                for (int i = 0; i < programModels.size(); i++) {
                    String[] typeTitles = new String[programModels.get(i).getProgram_type().length];
                    for (int j = 0; j < programModels.get(i).getProgram_type().length; j++) {
                        typeTitles[j] = hashMap.get(programModels.get(i).getProgram_type()[j]);
                    }
                    programModels.get(i).setProgram_type(typeTitles);
                }
                // Exactly one of the results list and the empty message is visible.
                if (programModels.size() > 0) {
                    noprogram.setVisibility(View.GONE);
                    searchList.setVisibility(View.VISIBLE);
                } else {
                    noprogram.setVisibility(View.VISIBLE);
                    searchList.setVisibility(View.GONE);
                }
                programListAdapter.setEventList(programModels);
                searchList.setAdapter(programListAdapter);
            }
        });

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up event counts, so one Enter press runs one search and not two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    search(searchEdit.getText().toString());
                    // An empty keyword still runs a search but is not added to the history.
                    if (!searchEdit.getText().toString().equals("")) {
                        searchViewModel.programhistoryList.add(searchEdit.getText().toString());
                    }
                    // Called after the new keyword is added, with the same type 1 that the history
                    // adapter uses.
                    searchViewModel.addHistoryList(1);
                    // The history list was changed directly, so the adapter has to be told to
                    // redraw.
                    historyadapter.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });
        historyadapter.setOnItemClickListener(new SearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchHistoryAdapter.ViewHolder holder, View view, int position) {
                // A history entry fills the field and searches again, but it is not added to the
                // history a second time.
                searchEdit.setText(historyadapter.historyList.get(position));
                search(historyadapter.historyList.get(position));
            }

            @Override
            public void onItemLongClick(SearchHistoryAdapter.ViewHolder holder, View view, int position) {

            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
            }
        });
        findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button only focuses the field; the search itself runs on Enter.
                searchEdit.requestFocus();
            }
        });
    }

    private void search(String keyword) {
        // The two empty strings leave the other filters unset, so results depend only on the
        // language and the keyword.
        programListViewModel.getProgramList(((UserInfo) getApplication()).getUser_lang(), "", "", keyword);
        searchHistory.setVisibility(View.GONE);
        search.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
    }
}
