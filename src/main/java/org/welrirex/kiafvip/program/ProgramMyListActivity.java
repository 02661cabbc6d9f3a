/*
 * Lists the programs the user has taken part in. It first turns the program menu response into a
 * map from type key to value, then requests the user's programs. Each program's type keys are
 * replaced with their menu values before the list is shown. Tapping a row opens the QR code screen
 * for that program. The list is also requested on every resume.
 */
package org.welrirex.kiafvip.program;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.welrirex.kiafvip.BaseActivity;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.databinding.ActivityMyProgramBinding;
import org.welrirex.kiafvip.model.ProgramMenuModel;
import org.welrirex.kiafvip.model.ProgramModel;
import org.welrirex.kiafvip.viewModel.ProgramListViewModel;

public class ProgramMyListActivity extends BaseActivity {
    ActivityMyProgramBinding programBinding;
    ProgramListViewModel programListViewModel;
    ProgramMyListAdapter programListAdapter;
    /**
     * Maps each program type key from the menu response to its value. It starts empty and is
     * refilled on every menu emission.
     */
    HashMap<String,String> hashMap = new HashMap<String,String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        programBinding = ActivityMyProgramBinding.inflate(getLayoutInflater());
        programListViewModel = new ProgramListViewModel(getApplication());
        programListAdapter = new ProgramMyListAdapter();
        programListViewModel.programMenu.observe(ProgramMyListActivity.this, new Observer<ArrayList<ProgramMenuModel>>() {
            @Override
            public void onChanged(ArrayList<ProgramMenuModel> programMenuModels) {
                // The map is rebuilt from scratch and the user's program list is requested only
                // after that, so a list arriving from this request is mapped against a complete
                // menu.
                hashMap = new HashMap<String,String>();
                for(ProgramMenuModel programMenuModel : programMenuModels){
                    hashMap.put(programMenuModel.getKey(),programMenuModel.getValue());
                }
                programListViewModel.getProgramMyList(((UserInfo)getApplication()).getUser_id(),((UserInfo)getApplication()).getUser_code(),((UserInfo)getApplication()).getUser_lang());
            }
        });
        programListViewModel.myprogram.observe(ProgramMyListActivity.this, new Observer<ArrayList<ProgramModel>>() {
            @Override
            public void onChanged(ArrayList<ProgramModel> programModels) {
                // Replaces each type key with its mapped value in place. For example, keys [a, b]
                // with a map holding only a give [value of a, null].
                for(int i=0; i < programModels.size(); i++){
                    String[] typeTitles = new String[programModels.get(i).getProgram_type().length];
                    for(int j=0; j < programModels.get(i).getProgram_type().length; j++){
                        typeTitles[j] = hashMap.get(programModels.get(i).getProgram_type()[j]);
                    }
                    programModels.get(i).setProgram_type(typeTitles);
                }
                // The no-data view shows only when the list is empty, and the adapter is still set
                // with the empty list.
                if(programModels.size()==0){
                    programBinding.nodata.setVisibility(View.VISIBLE);
                }else{
                    programBinding.nodata.setVisibility(View.GONE);
                }
                programListAdapter.setEventList(programModels);
                programBinding.eventList.setAdapter(programListAdapter);
                programBinding.eventList.setLayoutManager(new LinearLayoutManager(getApplication()));
                programListAdapter.setOnItemClickListener(new ProgramMyListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ProgramMyListAdapter.ViewHolder holder, View view, int position) {
                        // Sends the program at the clicked position under the "porgram" key to the
                        // QR code screen.
                        Intent intent = new Intent(getApplication(),MyProgramQrcodeActivity.class);
                        intent.putExtra("porgram",programListAdapter.eventList.get(position));

                        startActivity(intent);
                        overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
                    }
                });
            }
        });
        programBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
            }
        });
        setContentView(programBinding.getRoot());
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.not_move_activity, R.anim.rightout_activity);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Requests the list again on every resume, using the user id, user code and language from
        // the UserInfo application object.
        programListViewModel.getProgramMyList(((UserInfo)getApplication()).getUser_id(),((UserInfo)getApplication()).getUser_code(),((UserInfo)getApplication()).getUser_lang());
    }
}
