/*
 * Shows a list of ArtworkModel items in a RecyclerView. Each row shows the item's title, its
 * artist name and a thumbnail loaded by Glide, using one of two row layouts chosen once by the
 * constructor's type. Row clicks go to an optional listener along with the holder, the row view
 * and the adapter position. setArtworkList swaps in a whole new list and rebinds every row.
 */
package org.welrirex.kiafvip.viewing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.model.ArtworkModel;

public class ViewingArtworkAdapter extends RecyclerView.Adapter<ViewingArtworkAdapter.ViewHolder> {
    public List<ArtworkModel> artworkList;
    /**
     * 0 selects artwork_item and any other value selects artwork_big_item, for every row this
     * adapter creates.
     */
    private int type;
    /**
     * Set through setOnItemClickListener; while it is null, row clicks are ignored.
     */
    OnItemClickListener listener;

    public ViewingArtworkAdapter(int type) {
        this.type = type;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(type == 0 ? R.layout.artwork_item : R.layout.artwork_big_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(artworkList.get(position));
    }

    public void setArtworkList(List<ArtworkModel> artworkList) {
        this.artworkList = artworkList;
        // No item-level change is reported, so notifyDataSetChanged rebinds all visible rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads artworkList directly, so setArtworkList has to run before the adapter is given to
        // a RecyclerView.
        return artworkList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView artworkImage;
        TextView artworkTitle;
        TextView artist;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            artworkImage = itemView.findViewById(R.id.artworkImage);
            artworkTitle = itemView.findViewById(R.id.artworkTitle);
            artist = itemView.findViewById(R.id.artist);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after rows were created still
                    // receives their clicks.
                    if (listener != null) {
                        listener.onItemClick(ViewHolder.this, itemView, getAdapterPosition());
                    }
                }
            });
        }

        void onBind(ArtworkModel item) {
            artworkTitle.setText(item.getTitle());
            artist.setText(item.getArtist_name());
            // The noimage drawable is requested as the thumbnail, so it shows until the item's
            // thumbnail URL has loaded.
            Glide
                    .with(itemView.getContext())
                    .load(item.getThumbnail())
                    .thumbnail(Glide.with(artworkImage).load(R.drawable.noimage))
                    .into(artworkImage);
        }
    }
}
