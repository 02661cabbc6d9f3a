/*
 * Gives typed access to the image and text views of the performance_item layout, so callers do not
 * look them up by id each time. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child and builds the holder, and it can also wrap a tree
 * inflated elsewhere. If either child is absent, bind throws instead of returning a partly filled
 * holder.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class PerformanceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final TextView title;

    private PerformanceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView mainImage, @NonNull TextView title) {
        this.rootView = rootView;
        this.mainImage = mainImage;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PerformanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets layout params suited to that
     * parent. Attaching happens here through addView, so attachToParent true needs a non-null
     * parent.
     */
    @NonNull
    public static PerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.performance_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PerformanceItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path. id always holds
        // the id being searched, so if mainImage is found but title is not, the message names
        // title.
        missingId: {
            id = R.id.mainImage;
            ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new PerformanceItemBinding((ConstraintLayout) rootView, mainImage, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
