/*
 * Wraps the search_item layout and exposes seven children: three text views for name, title and
 * content, a booth number text, an image, a location layout and a LinearLayoutCompat container.
 * Both inflate overloads build the tree and pass the root to bind. bind looks the children up in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * The holder is created only when all seven are found, so a caller never sees a null field.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class SearchItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView boothnumber;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final LinearLayout locationlayout;

    @NonNull
    public final TextView searchContent;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final TextView searchName;

    @NonNull
    public final TextView searchTitle;

    /**
     * The constructor stores its arguments without checks. Only bind calls it, after every lookup
     * has succeeded.
     */
    private SearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView boothnumber,
            @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull LinearLayout locationlayout,
            @NonNull TextView searchContent, @NonNull ImageView searchImage,
            @NonNull TextView searchName, @NonNull TextView searchTitle) {
        this.rootView = rootView;
        this.boothnumber = boothnumber;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.locationlayout = locationlayout;
        this.searchContent = searchContent;
        this.searchImage = searchImage;
        this.searchName = searchName;
        this.searchTitle = searchTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here, and the explicit addView below
        // does the attaching. A null parent with attachToParent true would fail at addView.
        View root = inflater.inflate(R.layout.search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup and is read only after a break. If both searchImage
        // and searchTitle are missing, the lookup stops at searchImage, the fifth step, so the
        // message names searchImage and never searchTitle.
        missingId: {
            id = R.id.boothnumber;
            TextView boothnumber = ViewBindings.findChildViewById(rootView, id);
            if (boothnumber == null) {
                break missingId;
            }

            id = R.id.linearLayoutCompat2;
            LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat2 == null) {
                break missingId;
            }

            id = R.id.locationlayout;
            // locationlayout is typed as a plain LinearLayout while the container above is a
            // LinearLayoutCompat. Each lookup's result type must match the view class declared in
            // the layout.
            LinearLayout locationlayout = ViewBindings.findChildViewById(rootView, id);
            if (locationlayout == null) {
                break missingId;
            }

            id = R.id.searchContent;
            TextView searchContent = ViewBindings.findChildViewById(rootView, id);
            if (searchContent == null) {
                break missingId;
            }

            id = R.id.searchImage;
            ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
            if (searchImage == null) {
                break missingId;
            }

            id = R.id.searchName;
            TextView searchName = ViewBindings.findChildViewById(rootView, id);
            if (searchName == null) {
                break missingId;
            }

            id = R.id.searchTitle;
            TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even after all
            // seven children have been found.
            return new SearchItemBinding((ConstraintLayout) rootView, boothnumber,
                    linearLayoutCompat2, locationlayout, searchContent, searchImage, searchName,
                    searchTitle);
        }
        // Resolves the id to its resource name so the message names the view, not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
