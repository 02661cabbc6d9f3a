/*
 * Renders a list of partner groups; each row holds a title and a nested RecyclerView that shows
 * the group's entries in a three-column vertical grid. onCreateViewHolder puts a new
 * VisitPartnerItemAdapter in a shared field just before building the holder, and the holder's
 * constructor picks it up from that field, so each row keeps its own inner adapter. Binding sets
 * the title, gives the group's list to the inner adapter and attaches a fresh grid manager. A
 * click listener set on the adapter is copied into each holder at bind time and reports the
 * holder, the clicked view and its adapter position.
 */
package org.welrirex.kiafvip.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.model.PartnersModel;

public class VisitPartnerAdapter extends RecyclerView.Adapter<VisitPartnerAdapter.ViewHolder> {

    private ArrayList<PartnersModel> partnerList;
    VisitPartnerItemAdapter visitPartnerItemAdapter;
    OnItemClickListener listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.partner_item, parent, false);

        // Must run before the ViewHolder is constructed, because the constructor reads this field;
        // this order is what links each new row to the adapter just made.
        visitPartnerItemAdapter = new VisitPartnerItemAdapter();

        return new ViewHolder(view);
    }

    /**
     * Takes effect only for rows bound afterwards, because holders copy the listener in
     * onBindViewHolder.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBind(partnerList.get(position));
        // Copied again on every bind, so recycled rows pick up the current listener.
        holder.setOnItemClickListener(listener);
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes appear
     * on the next refresh.
     */
    public void setPartnerList(ArrayList<PartnersModel> partnersModels) {
        this.partnerList = partnersModels;
        notifyDataSetChanged();
    }

    public void addPartnerList(PartnersModel partnersModel) {
        partnerList.add(partnersModel);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return partnerList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView partnerTitle;
        RecyclerView partnerItemList;
        // each holder keeps the item adapter created for it
        VisitPartnerItemAdapter itemAdapter;

        OnItemClickListener listener;

        public ViewHolder(View itemview) {
            super(itemview);

            partnerTitle = itemview.findViewById(R.id.partmertitle);
            partnerItemList = itemview.findViewById(R.id.partnerlist);
            itemAdapter = visitPartnerItemAdapter;
            partnerItemList.setAdapter(itemAdapter);
            itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition can return NO_POSITION (-1) while the row is being
                        // removed or a layout is pending.
                        listener.onItemClick(ViewHolder.this, v, getAdapterPosition());
                    }
                }
            });
        }

        void onBind(PartnersModel partnersModel) {
            partnerTitle.setText(partnersModel.getTitle());
            itemAdapter.setPartnerList(partnersModel.getList());
            // A new three-column manager is created on each bind and replaces the one from the
            // row's previous use.
            GridLayoutManager manager = new GridLayoutManager(itemView.getContext(),3);
            manager.setOrientation(RecyclerView.VERTICAL);
            partnerItemList.setLayoutManager(manager);
            itemAdapter.notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnItemClickListener listener){
            this.listener = listener;
        }


    }
        public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, View view, int position);
    }
}
