/*
 * A RecyclerView adapter that shows each BenefitModel as a title row and a content row.
 * benefitList is null until setBenefitList is called, so a list must be supplied before the
 * RecyclerView asks for the item count. The adapter-level click listener is copied into each
 * holder on every bind. Each holder then reports taps with its current adapter position.
 */
package org.welrirex.kiafvip.program;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.model.BenefitModel;
import org.welrirex.kiafvip.search.SearchLocationAdapter;

public class BenefitListAdapter extends RecyclerView.Adapter<BenefitListAdapter.ViewHolder> {
    private ArrayList<BenefitModel> benefitList;
    OnItemClickListener listener;
    SearchLocationAdapter eventLocationAdapter;



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.benefit_item,parent,false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(benefitList.get(position));
        // Setting the listener on every bind means recycled holders pick up the newest listener
        // passed to setOnItemClickListener.
        holder.setOnItemClickListener(listener);

    }

    /**
     * The caller's list object itself is stored, not a copy, so later changes the caller makes
     * show up after the next notify.
     */
    public void setBenefitList(ArrayList<BenefitModel> benefitList){
        this.benefitList = benefitList;
        notifyDataSetChanged();
    }

    public void addBenefit(BenefitModel benefitModel){
        // This appends to the caller's own list object, so that list grows too, and
        // notifyDataSetChanged redraws every row.
        benefitList.add(benefitModel);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return benefitList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        OnItemClickListener listener;
        TextView benefitTitle;
        TextView benefitContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            benefitTitle = itemView.findViewById(R.id.title);
            benefitContent = itemView.findViewById(R.id.content);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it is correct after inserts. It can be
                    // RecyclerView.NO_POSITION (-1) while a removal is pending, and that value is
                    // passed to the listener unchanged.
                    int pos = getAdapterPosition() ;
                    if (listener != null) {
                        listener.onItemClick(ViewHolder.this, itemView, pos);
                    }
                }
            });
        }

        void onBind(BenefitModel benefitModel){
            benefitTitle.setText(benefitModel.getPost_title());
            // Only the literal "</br>" becomes a line break, and any other markup stays in the
            // text as written.
            benefitContent.setText(benefitModel.getVip_benefit().replace("</br>", "\n"));
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }
    }
}
