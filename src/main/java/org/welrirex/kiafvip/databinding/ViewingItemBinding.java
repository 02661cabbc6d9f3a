/*
 * Wraps the viewing_item layout and exposes its title, location and more text views, a location
 * layout and a RecyclerView for artwork. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the five children in a fixed order and builds the holder only when
 * all are present; otherwise it throws naming the first missing id. The RecyclerView is only
 * located here, so the caller sets its adapter and layout manager on artworkList.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ViewingItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found like the other children, but the binding sets nothing on it, so it shows no items
     * until the caller gives it an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView artworkList;

    @NonNull
    public final TextView location;

    @NonNull
    public final LinearLayout locationlayout;

    @NonNull
    public final TextView more;

    @NonNull
    public final TextView title;

    private ViewingItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView artworkList, @NonNull TextView location,
            @NonNull LinearLayout locationlayout, @NonNull TextView more, @NonNull TextView title) {
        this.rootView = rootView;
        this.artworkList = artworkList;
        this.location = location;
        this.locationlayout = locationlayout;
        this.more = more;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching yields correct layout params. The addView
        // below then attaches when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.viewing_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewingItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go artworkList, location, locationlayout, more, title. If location and more are
        // both absent, the block exits at location, so the message names location and more is
        // never searched.
        missingId: {
            id = R.id.artworkList;
            RecyclerView artworkList = ViewBindings.findChildViewById(rootView, id);
            if (artworkList == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.locationlayout;
            LinearLayout locationlayout = ViewBindings.findChildViewById(rootView, id);
            if (locationlayout == null) {
                break missingId;
            }

            // more is typed as a TextView, so the lookup result type must match the view class
            // declared for this id in the layout.
            id = R.id.more;
            TextView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new ViewingItemBinding((ConstraintLayout) rootView, artworkList, location,
                    locationlayout, more, title);
        }
        // id still holds the id whose lookup returned null, because no reassignment happens after
        // the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
