/*
 * Feeds a RecyclerView with search results. setSearchList swaps in a list and redraws all rows,
 * and onCreateViewHolder inflates one search item binding per row. onBindViewHolder copies the
 * item's title, info, booth number and thumbnail into that row. Row taps go to the listener set
 * through setOnItemClickListener, together with the holder, its item view and its adapter
 * position.
 */
package org.welrirex.kiafvip.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.databinding.SearchItemBinding;
import org.welrirex.kiafvip.model.SearchModel;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> {
    /**
     * Starts out null. setSearchList has to be called before the RecyclerView asks for a count,
     * because getItemCount reads this list without a check.
     */
    public ArrayList<SearchModel> searchList;
    OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(searchList.get(position));
    }

    public void setSearchList(ArrayList<SearchModel> searchList) {
        this.searchList = searchList;
        // Every row is rebound, since no diff is computed. The list is kept by reference, so a
        // caller that later edits it must notify again for the rows to update.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SearchItemBinding binding;

        public ViewHolder(@NonNull SearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One click listener per holder. It reads the adapter's listener field at tap time, so
            // a listener set after rows exist still receives taps, and taps are ignored while it
            // is null.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION, -1, if the row is
                        // tapped while its data is changing, so receivers should check before
                        // indexing the list.
                        listener.onItemClick(ViewHolder.this, itemView, getAdapterPosition());
                    }
                }
            });
        }

        void onBind(SearchModel item) {
            binding.searchTitle.setText(item.getResult_name());
            binding.searchName.setText(item.getResult_info());
            // A null booth number hides the whole location layout. Both branches set visibility
            // because holders are reused: a row last bound to an item with a booth would otherwise
            // keep showing it.
            if (item.getBooth_number() != null) {
                binding.locationlayout.setVisibility(View.VISIBLE);
                binding.boothnumber.setText(item.getBooth_number());
            } else {
                binding.locationlayout.setVisibility(View.GONE);
            }
            // The noimage drawable is loaded as a thumbnail request, so it is displayed until the
            // item's thumbnail finishes loading; centerCrop fills the image view.
            Glide
                    .with(itemView.getContext())
                    .load(item.getThumbnail())
                    .centerCrop()
                    .thumbnail(Glide.with(binding.searchImage).load(R.drawable.noimage))
                    .into(binding.searchImage);
        }
    }
}
