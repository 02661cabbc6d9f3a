/*
 * A RecyclerView adapter for saved search keywords. Tap and long-press are forwarded to an
 * optional listener. The remove button deletes the entry and writes the remaining list back to
 * shared preferences, under a key chosen by the type passed to the constructor.
 */
package org.welrirex.kiafvip.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.welrirex.kiafvip.databinding.SearchHistoryListItemBinding;
import org.welrirex.kiafvip.util.ArraylistShared;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    /**
     * Shared by reference with the caller, so removals here also change the caller's list.
     */
    public ArrayList<String> historyList;
    /**
     * 1 selects the program search key; any other value selects the viewing search key.
     */
    private int type;
    OnItemClickListener listener;

    public SearchHistoryAdapter(int type) {
        this.type = type;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, View view, int position);

        void onItemLongClick(ViewHolder holder, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SearchHistoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.searchhistory.setText(historyList.get(position));
    }

    public void setHistoryList(ArrayList<String> historyList) {
        this.historyList = historyList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SearchHistoryListItemBinding binding;

        public ViewHolder(@NonNull SearchHistoryListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(ViewHolder.this, v, getAdapterPosition());
                    }
                }
            });
            // Returning true consumes the long press, so a normal click does not also fire.
            binding.search.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onItemLongClick(ViewHolder.this, v, getAdapterPosition());
                    }
                    return true;
                }
            });
            binding.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time and checked against NO_POSITION before
                    // anything is removed.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    historyList.remove(position);
                    // The whole remaining list is rewritten, so the saved history always matches
                    // what is displayed.
                    ArraylistShared.setStringArrayPref(v.getContext(), type == 1 ? "programsearch" : "viewingsearch", historyList);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
