/*
 * Shows a list of partner images in a RecyclerView, each inflated from a layout and loaded from
 * its image path with Glide. Tapping the image opens the partner's link in an external viewer.
 * Tapping the rest of the row goes to a click listener that the adapter hands to each holder when
 * it binds it.
 */
package org.welrirex.kiafvip.home;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.model.PartnersModel;

public class VisitPartnerItemAdapter extends RecyclerView.Adapter<VisitPartnerItemAdapter.ViewHolder> {

    /**
     * Holds the caller's list by reference and starts unset, so setPartnerList must run before
     * getItemCount or addPartnerList.
     */
    ArrayList<PartnersModel.Partner> partnerList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.partner_image_item, parent, false);
        return new ViewHolder(view);
    }

    OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.onBind(partnerList.get(position));
        // The row click handler reads the holder's own listener field, so the adapter's listener
        // is copied in on every bind; a listener set later reaches a row only when it is rebound.
        holder.setOnItemClickListener(listener);
    }

    // 데이터 세팅
    public void setPartnerList (ArrayList<PartnersModel.Partner> partnerList) {
        this.partnerList = partnerList;
        notifyDataSetChanged();
    }

    public void addPartnerList(PartnersModel.Partner part) {
        this.partnerList.add(part);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return partnerList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView partnerImage;

        public ViewHolder(View itemView) {
            super(itemView);

            partnerImage = itemView.findViewById(R.id.partnerimage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This can be RecyclerView.NO_POSITION (-1) if the row was removed before
                    // layout ran again, and it is passed on unchanged.
                    int pos = getAdapterPosition();
                    if (listener != null) {
                        listener.onItemClick(ViewHolder.this, itemView, pos);
                    }
                }
            });
        }

        void onBind(PartnersModel.Partner item) {

            // Set on every bind so the handler holds the item now shown; a recycled holder would
            // otherwise open the link of the item it showed before.
            partnerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink()));
                    itemView.getContext().startActivity(intent);
                }
            });

            Glide.with(itemView.getContext())
                    .load(item.getImg_path())
                    .centerCrop()
                    .skipMemoryCache(false)
                    .into(partnerImage);
        }

        /**
         * Separate from the adapter's field of the same name and filled only through
         * onBindViewHolder.
         */
        OnItemClickListener listener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(ViewHolder holder, View view, int position);
    }
}
