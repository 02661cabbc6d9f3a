/*
 * Binds a list of image paths to RecyclerView pages, each loaded by Glide into an ImageView with a
 * spinning placeholder. It reports an item to the registered listener only after two taps within
 * 200 ms. The list is copied into an array when the adapter is built. onBindViewHolder hands each
 * holder its path and the adapter's listener, and the tap-pair state is a single flag shared by
 * every holder.
 */
package org.welrirex.kiafvip.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.welrirex.kiafvip.R;

public class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.MyViewHolder> {
    /**
     * Snapshot of the constructor's list: later changes to that list are not seen here, and
     * getItemCount reports this array's length.
     */
    private String[] sliderImage;
    private Context context;
    /**
     * Milliseconds a first tap stays armed, waiting for the second.
     */
    private static final int DOUBLE_CLICK_TIME = 200;
    /**
     * True means idle and false means one tap has been seen. Because the flag lives on the
     * adapter, a first tap on one page and a second tap on another page within the window count as
     * a pair.
     */
    private boolean waitDouble = true;

    public ImageSliderAdapter(Context context, List<String> loadImageList) {
        this.context = context;
        // A null list throws a NullPointerException at stream().
        this.sliderImage = loadImageList.stream().toArray(String[]::new);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_silder, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindSliderImage(sliderImage[position]);
        // The adapter's listener is copied into the holder on every bind, so a listener set after
        // items are bound reaches them only once they are rebound.
        holder.setOnItemClickListener(listener);
    }

    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(MyViewHolder holder, View view, int position);
    }

    @Override
    public int getItemCount() {
        if (sliderImage == null) {
            return 0;
        }
        return sliderImage.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.imageSlider);
        }

        public void bindSliderImage(String imagePath) {

            // A new drawable is made on each bind and shown by Glide until the image arrives;
            // without start() the ring would not spin.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            int black = ContextCompat.getColor(context, R.color.black);
            circularProgressDrawable.setColorSchemeColors(black, black, black);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.start();

            // fitCenter scales the whole image inside the view and keeps its aspect ratio.
            RequestOptions requestOptions = new RequestOptions().fitCenter();
            Glide.with(context)
                    .load(imagePath)
                    .skipMemoryCache(false)
                    .placeholder(circularProgressDrawable)
                    .apply(requestOptions)
                    .into(mImageView);

            // Replacing the click listener on each bind keeps a recycled holder from stacking
            // handlers.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than bind time, so it follows items
                    // that have moved since binding.
                    int pos = getAdapterPosition();
                    if (listener != null) {
                        if (waitDouble) {
//                            원래대로
                            waitDouble = false;
                            // The background thread disarms the flag after the window. Example: a
                            // tap at 0 ms arms it, and a tap at 150 ms finds it false and fires.
                            // If the second tap comes at 250 ms, the thread has already reset the
                            // flag, so that tap arms it again and nothing fires.
                            Thread t = new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        sleep(DOUBLE_CLICK_TIME);
                                        if (!waitDouble) {
//                                            싱글 클릭시 더블클릭을 위해 대기하다가 대기시간을 초과하면
                                            waitDouble = true;
                                        }
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }; t.start();
                        } else {
//                            바뀌어 있음
                            waitDouble = true;
                            // Only the second tap of a pair gets here, so a lone tap never reaches
                            // the listener.
                            listener.onItemClick(MyViewHolder.this, itemView, pos);
                        }
                    }
                }
            });
        }

        /**
         * The holder's own copy of the adapter's listener, which the click handler reads; while it
         * is null, taps do nothing.
         */
        OnItemClickListener listener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }
    }
}
