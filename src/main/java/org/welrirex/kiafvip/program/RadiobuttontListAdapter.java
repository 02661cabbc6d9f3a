/*
 * A single-choice radio list over a plain string array. The selected index is kept in the adapter,
 * and the tapped string is passed to an optional listener. BenefitFragment uses it for its
 * category sheet.
 */
package org.welrirex.kiafvip.program;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.welrirex.kiafvip.databinding.RadiobuttonItemBinding;

public class RadiobuttontListAdapter extends RecyclerView.Adapter<RadiobuttontListAdapter.ViewHolder> {
    private String[] items;
    /**
     * -1 means no row is selected, so the list starts with nothing checked even though the first
     * category is loaded.
     */
    private int checkedPosition = -1;
    OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RadiobuttonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.radioButton.setText(items[position]);
        // The check state is derived from checkedPosition on every bind, so recycled rows cannot
        // show a stale check.
        holder.binding.radioButton.setChecked(position == checkedPosition);
    }

    /**
     * The array is stored by reference and fully redrawn; setDocentList must be called before the
     * list is attached.
     */
    public void setDocentList(String[] items, String lang) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RadiobuttonItemBinding binding;

        public ViewHolder(@NonNull RadiobuttonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on a row that has no adapter position are dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    checkedPosition = getAdapterPosition();
                    // A full redraw unchecks the previously selected row before the listener runs.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItemClick(items[checkedPosition]);
                    }
                }
            });
        }
    }
}
