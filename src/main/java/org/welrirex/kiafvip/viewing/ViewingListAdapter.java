package org.welrirex.kiafvip.viewing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import java.util.ArrayList;

import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.main.MainActivity;
import org.welrirex.kiafvip.model.ViewingRoomModel;

/**
 * Shows one row per viewing room: its gallery title, an optional booth location and a horizontal
 * strip of artworks. viewingList starts null, so setViewingList must run before the adapter is
 * attached or either add method is called.
 */
public class ViewingListAdapter extends RecyclerView.Adapter<ViewingListAdapter.ViewHolder> {
    public ArrayList<ViewingRoomModel> viewingList;
    CustomDialog customDialog;
    ViewingArtworkAdapter viewingArtworkAdapter;
    OnItemClickListener listener;
    CircularProgressDrawable drawable;
    private long timer = 0;


    @NonNull
    @Override
    public ViewingListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.viewing_item, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(viewingList.get(position));
        // The listener is applied again on every bind, so a recycled holder always carries the
        // adapter's current listener, including one set after the holder was created.
        holder.setOnItemClickListener(listener);
    }

    public void setViewingList(ArrayList<ViewingRoomModel> list) {
        this.viewingList = list;
        notifyDataSetChanged();
    }

    public void addViewingList(ViewingRoomModel viewinglist) {
        this.viewingList.add(viewinglist);
        notifyDataSetChanged();
    }

    public void addViewingListAll(ArrayList<ViewingRoomModel> viewinglist) {
        this.viewingList.addAll(viewinglist);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return viewingList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        OnItemClickListener listener;
        RecyclerView artworkList;
        TextView title, location;
        TextView more;
        LinearLayout locationlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            artworkList = itemView.findViewById(R.id.artworkList);
            title = itemView.findViewById(R.id.title);
            location = itemView.findViewById(R.id.location);
            more = itemView.findViewById(R.id.more);
            locationlayout = itemView.findViewById(R.id.locationlayout);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos may be RecyclerView.NO_POSITION (-1) while the row is being removed or
                    // changed; it is passed to the listener unchanged.
                    int pos = getAdapterPosition();
                    if (listener != null) {
                        listener.onItemClick(ViewHolder.this, itemView, pos);
                    }
                }
            });
        }

        void onBind(ViewingRoomModel item) {
            // Each bind builds a fresh inner adapter, so a recycled row never shows the previous
            // room's artworks.
            viewingArtworkAdapter = new ViewingArtworkAdapter(0);
            title.setText(item.getGallery_title());
            // Only null hides the location row; an empty booth number still shows it, with blank
            // text.
            if (item.getBooth_number() != null) {
                locationlayout.setVisibility(View.VISIBLE);
                location.setText(item.getBooth_number());
            } else {
                locationlayout.setVisibility(View.GONE);
            }

            viewingArtworkAdapter.setArtworkList(item.getArtwork());
            artworkList.setAdapter(viewingArtworkAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            artworkList.setLayoutManager(manager);
            // The dialog is kept in one adapter field shared by all rows. Each bind replaces it,
            // and the click handler below uses whichever dialog was bound last.
            customDialog = new CustomDialog(itemView.getContext(), itemView.getContext().getString(R.string.General_2), itemView.getContext().getString(R.string.General_3));
            // The dialog window is full width, its height fits the content, and its background is
            // transparent so only the dialog layout's own drawing shows.
            WindowManager.LayoutParams params = customDialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customDialog.getWindow().setAttributes(params);

            viewingArtworkAdapter.setOnItemClickListener(new ViewingArtworkAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewingArtworkAdapter.ViewHolder holder, View view, int position) {
                    // Guests are asked to log in before opening an artwork
                    if (((UserInfo) ((Activity) itemView.getContext()).getApplication()).getUser_id() == null || ((UserInfo) ((Activity) itemView.getContext()).getApplication()).getUser_id().equals("")) {
                        customDialog.show();
                        customDialog.changeText(itemView.getContext().getString(R.string.General_4));
                        customDialog.setDialogListener(new CustomDialog.CustomDialogListener() {
                            @Override
                            public void onNegativeClicked() {
                                customDialog.hide();
                                ((MainActivity) itemView.getContext()).moveMypage();
                                ((Activity) itemView.getContext()).overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
                            }
                        });
                    } else {
                        Intent intent = new Intent(itemView.getContext(), ViewingArtworkDetailActivity.class);
                        // position comes from the inner adapter, so it indexes the same artwork
                        // list that was passed to setArtworkList above.
                        intent.putExtra("idx", item.getArtwork().get(position).getId());
                        intent.putExtra("location", item.getBooth_number());
                        itemView.getContext().startActivity(intent);
                        ((Activity) itemView.getContext()).overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
                    }
                }
            });
        }

        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.listener = itemClickListener;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, View view, int position);
    }
}
