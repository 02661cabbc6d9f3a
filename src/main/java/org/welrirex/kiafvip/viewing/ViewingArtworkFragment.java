/*
 * Shows a viewing room's artworks in a two-column staggered grid and opens the artwork detail
 * screen for the one tapped. The room model and location travel in the fragment arguments, are
 * read back in onCreate, and are used in onCreateView to fill the adapter and build the detail
 * intent.
 */
package org.welrirex.kiafvip.viewing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.databinding.FragmentViewingArtworkBinding;
import org.welrirex.kiafvip.model.ViewingRoomModel;

public class ViewingArtworkFragment extends Fragment {
    FragmentViewingArtworkBinding binding;
    ViewingRoomModel viewing;
    String location;
    ViewingArtworkAdapter viewingArtworkAdapter;

    /**
     * The framework recreates the fragment through this empty constructor; the data still arrives
     * through the restored arguments bundle.
     */
    public ViewingArtworkFragment() {
    }

    /**
     * Values go into arguments rather than fields, so they survive recreation through the
     * no-argument constructor.
     */
    public ViewingArtworkFragment(ViewingRoomModel viewing, String location) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("viewing", viewing);
        arguments.putString("location", location);
        setArguments(arguments);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments.
        viewing = (ViewingRoomModel) requireArguments().getSerializable("viewing");
        location = requireArguments().getString("location");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentViewingArtworkBinding.inflate(inflater, container, false);

        viewingArtworkAdapter = new ViewingArtworkAdapter(1);

        // With a null artwork list, the RecyclerView gets no adapter or layout manager and stays
        // empty.
        if(viewing.getArtwork() != null) {

            viewingArtworkAdapter.setArtworkList(viewing.getArtwork());
            binding.artworkList.setAdapter(viewingArtworkAdapter);
            RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);


            binding.artworkList.setLayoutManager(layoutManager);
            viewingArtworkAdapter.notifyDataSetChanged();

            viewingArtworkAdapter.setOnItemClickListener(new ViewingArtworkAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewingArtworkAdapter.ViewHolder holder, View view, int position) {
                    Intent intent = new Intent(getActivity().getApplication(), ViewingArtworkDetailActivity.class);
                    // Sends the tapped artwork's id as idx and forwards location, the two extras
                    // the detail activity reads.
                    intent.putExtra("idx", viewingArtworkAdapter.artworkList.get(position).getId());
                    intent.putExtra("location", location);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity); //시작할 액티비티, 현재 액티비티
                }
            });
        }

        return binding.getRoot();
    }



}
