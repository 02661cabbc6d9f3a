/*
 * Binds ProgramModel items to event_item rows, showing the title, date, address, a horizontal list
 * of type labels and a thumbnail loaded with Glide. Rows offer two tap paths. A tap on the row
 * view goes to the OnItemClickListener set by the owning screen. A tap on the inner itemlayout
 * first checks for a logged-in user id. If one is present, it opens ProgramDetailActivity with the
 * item and the whole list; otherwise it shows a login prompt dialog. The dialog, the type adapter
 * and the type list are held on the adapter itself, so every ViewHolder and every bind overwrites
 * the same fields.
 */
package org.welrirex.kiafvip.program;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;

import org.welrirex.kiafvip.CustomDialog;
import org.welrirex.kiafvip.R;
import org.welrirex.kiafvip.UserInfo;
import org.welrirex.kiafvip.login.SignActivity;
import org.welrirex.kiafvip.main.MainActivity;
import org.welrirex.kiafvip.model.ProgramModel;
import org.welrirex.kiafvip.search.SearchLocationAdapter;

public class ProgramListAdapter extends RecyclerView.Adapter<ProgramListAdapter.ViewHolder> {
    private long timer = 0;
    /**
     * Public so that screens can read the item at a clicked position and pass the whole list on in
     * an intent.
     */
    public ArrayList<ProgramModel> eventList;
    public ArrayList<String> type;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_item, parent, false);
        return new ViewHolder(view);
    }
    SearchLocationAdapter eventLocationAdapter;
    public interface OnItemClickListener{
        void onItemClick(ProgramListAdapter.ViewHolder holder, View view, int position);
    }
    /**
     * Listener handed to each ViewHolder during binding. It stays null until
     * setOnItemClickListener is called.
     */
    ProgramListAdapter.OnItemClickListener listener;

    public void setOnItemClickListener(ProgramListAdapter.OnItemClickListener listener){
        this.listener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull ProgramListAdapter.ViewHolder holder, int position) {
        holder.onBind(eventList.get(position));
        // The listener is passed again on every bind, so recycled holders always carry the current
        // one.
        holder.setOnItemClickListener(this.listener);
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * here after the next notify.
     */
    public void setEventList(ArrayList<ProgramModel> eventList){
        this.eventList = eventList;
        notifyDataSetChanged();
    }

    /**
     * setEventList must have run first, because both add methods append to the stored list.
     */
    public void addEventList(ArrayList<ProgramModel> otherList){
        this.eventList.addAll(otherList);
        notifyDataSetChanged();
    }
    public void addEvent(ProgramModel eventModel){
        this.eventList.add(eventModel);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    /**
     * These fields belong to the adapter, not to a ViewHolder, so each new holder replaces
     * customDialog and each bind replaces programTypeAdapter.
     */
    CustomDialog customDialog;
    ProgramTypeAdapter programTypeAdapter;
    CircularProgressDrawable drawable;
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView programTitle;
        TextView programDate;
        TextView programType;
        TextView programlocation;
        ImageView programimage;
        ConstraintLayout itemlayout;
        RecyclerView typelist;
        ProgramListAdapter.OnItemClickListener listener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Creates a dialog with the General_2 and General_3 strings from the row's context.
            // That context is cast to Activity later in onBind, so the adapter relies on rows
            // being created inside an Activity.
            customDialog = new CustomDialog(itemView.getContext(),
                    itemView.getContext().getString(R.string.General_2),
                    itemView.getContext().getString(R.string.General_3));

            // The dialog window stretches to the full width and wraps its height, and the
            // transparent background lets the dialog layout draw its own shape.
            WindowManager.LayoutParams layoutParams = customDialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height =  WindowManager.LayoutParams.WRAP_CONTENT;
            customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customDialog.getWindow().setAttributes(layoutParams);

            programTypeAdapter = new ProgramTypeAdapter();
            itemlayout = itemView.findViewById(R.id.itemlayout);
            programTitle= itemView.findViewById(R.id.title);
            programDate= itemView.findViewById(R.id.date);
            programlocation= itemView.findViewById(R.id.location);
            programimage= itemView.findViewById(R.id.mainimage);
            typelist = itemView.findViewById(R.id.typelist);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is looked up at tap time, so it follows any shifts since
                    // binding. It can be RecyclerView.NO_POSITION while the item is being removed.
                    int position = getAdapterPosition();
                    if (listener != null) {
                        listener.onItemClick(ViewHolder.this, itemView, position);
                    }
                }
            });
        }

        void onBind(ProgramModel item){

            programTitle.setText(item.getPost_title());
            programDate.setText(item.getProgram_date());
            programlocation.setText(item.getAddress());
            // The item's program_type array is copied into a fresh list, and a new
            // ProgramTypeAdapter shows it as a horizontal row of labels.
            type = new ArrayList<>();
            type.addAll(Arrays.asList(item.getProgram_type()));
            programTypeAdapter = new ProgramTypeAdapter();
            programTypeAdapter.setTypeList(type);
            typelist.setAdapter(programTypeAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(),RecyclerView.HORIZONTAL, false);
            typelist.setLayoutManager(linearLayoutManager);
            // Glide shows the noimage drawable as a thumbnail while the real image loads, then
            // center-crops the image into the view.
            Glide
                    .with(itemView.getContext())
                    .load(item.getThumbnail())
                    .centerCrop()
                    .skipMemoryCache(false)
                    .thumbnail(Glide.with(programimage).load(R.drawable.noimage))
                    .into(programimage);

            if(getItemCount()>0){
                itemlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A user counts as logged in only when the user id on the UserInfo
                        // application is both non-null and non-empty.
                        if(((UserInfo)((Activity) itemView.getContext()).getApplication()).getUser_id()!=null&&!((UserInfo)((Activity) itemView.getContext()).getApplication()).getUser_id().equals("")){
                            Intent intent = new Intent(itemView.getContext(), ProgramDetailActivity.class);
                            intent.putExtra("porgram",item);
                            // The whole current list goes along, so the detail screen can pick
                            // related programs from it.
                            intent.putExtra("porgramList",eventList);
                            itemView.getContext().startActivity(intent);
                            ((Activity) itemView.getContext()).overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
                        }else{
                            // The dialog is shown first and its text is then swapped to General_4,
                            // overriding the text it was built with.
                            customDialog.show();
                            customDialog.changeText(itemView.getContext().getString(R.string.General_4));
                            customDialog.setDialogListener(new CustomDialog.CustomDialogListener() {
                                @Override
                                public void onNegativeClicked() {
                                    customDialog.hide();
                                    // From MainActivity the prompt switches to its my-page view.
                                    // From any other Activity it opens SignActivity with a
                                    // slide-in animation.
                                    if(itemView.getContext() instanceof MainActivity){
                                        ((MainActivity)itemView.getContext()).moveMypage();
                                    }else{
                                        itemView.getContext().startActivity(new Intent(itemView.getContext(), SignActivity.class));
                                        ((Activity) itemView.getContext()).overridePendingTransition(R.anim.rightin_activity, R.anim.not_move_activity);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
        public void setOnItemClickListener(ProgramListAdapter.OnItemClickListener listener){
            this.listener = listener;
        }

    }

}
