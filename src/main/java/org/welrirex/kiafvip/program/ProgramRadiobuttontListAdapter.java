/*
 * A single-choice radio list of program menu entries. Each entry shows its value, and a tap
 * reports both its key and its value. The adapter itself keeps the selected index, so only one row
 * is ever checked after a redraw.
 */
package org.welrirex.kiafvip.program;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.welrirex.kiafvip.databinding.RadiobuttonItemBinding;
import org.welrirex.kiafvip.model.ProgramMenuModel;

public class ProgramRadiobuttontListAdapter extends RecyclerView.Adapter<ProgramRadiobuttontListAdapter.ViewHolder> {
    private ArrayList<ProgramMenuModel> programMenuList;
    /**
     * -1 means nothing is selected, so every radio button starts unchecked.
     */
    private int checkedPosition = -1;
    OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String type, String title);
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
        holder.binding.radioButton.setText(programMenuList.get(position).getValue());
        // The check state comes from checkedPosition instead of the button's own state, so
        // recycled rows cannot keep a stale check.
        holder.binding.radioButton.setChecked(position == checkedPosition);
    }

    public void setProgramMenuList(ArrayList<ProgramMenuModel> programMenuList) {
        this.programMenuList = programMenuList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return programMenuList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RadiobuttonItemBinding binding;

        public ViewHolder(@NonNull RadiobuttonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that arrive while the row is not attached to an adapter position are
                    // ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    checkedPosition = getAdapterPosition();
                    // A full refresh is needed so the previously checked row gets rebound and
                    // unchecked.
                    notifyDataSetChanged();
                    if (listener != null) {
                        ProgramMenuModel item = programMenuList.get(checkedPosition);
                        // The key identifies the entry and the value is its display text; both are
                        // passed so the caller can filter and label.
                        listener.onItemClick(item.getKey(), item.getValue());
                    }
                }
            });
        }
    }
}
