/*
 * A RecyclerView adapter for the user's program list. Each row shows a title, date, location and
 * thumbnail, plus a nested horizontal list of type tags built from the program's type array. Row
 * taps are passed to an optional listener together with the tapped position.
 */
package org.welrirex.kiafvip.program;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;

import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.model.ProgramModel;

public class ProgramMyListAdapter extends RecyclerView.Adapter<ProgramMyListAdapter.ViewHolder> {
    /**
     * setEventList must be called before the adapter is attached, because getItemCount reads this
     * list directly.
     */
    public ArrayList<ProgramModel> eventList;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(eventList.get(position));
    }

    public void setEventList(ArrayList<ProgramModel> eventList) {
        this.eventList = eventList;
        // A full refresh rebinds every row; there is no per-item diffing.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView programTitle;
        TextView programDate;
        TextView programlocation;
        ImageView programimage;
        RecyclerView typelist;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            programTitle = itemView.findViewById(R.id.title);
            programDate = itemView.findViewById(R.id.date);
            programlocation = itemView.findViewById(R.id.location);
            programimage = itemView.findViewById(R.id.mainimage);
            typelist = itemView.findViewById(R.id.typelist);
            // The listener is wired once per holder, and the position is read at click time so it
            // follows whatever item is bound then. During layout changes that position can be
            // RecyclerView.NO_POSITION (-1).
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(ViewHolder.this, itemView, getAdapterPosition());
                    }
                }
            });
        }

        void onBind(ProgramModel item) {
            programTitle.setText(item.getPost_title());
            programDate.setText(item.getProgram_date());
            programlocation.setText(item.getAddress());
            // Each bind creates a fresh tag adapter from a copy of the program's type array, so
            // the array must not be null.
            ProgramTypeAdapter programTypeAdapter = new ProgramTypeAdapter();
            programTypeAdapter.setTypeList(new ArrayList<>(Arrays.asList(item.getProgram_type())));
            typelist.setAdapter(programTypeAdapter);
            // Horizontal orientation lays the type tags out in one row.
            typelist.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            Glide
                    .with(itemView.getContext())
                    .load(item.getThumbnail())
                    .centerCrop()
                    .thumbnail(Glide.with(programimage).load(R.drawable.noimage))
                    .into(programimage);
        }
    }
}
