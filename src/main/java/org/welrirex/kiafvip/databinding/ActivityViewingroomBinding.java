/*
 * Binds the activity_viewingroom layout to four typed fields: a text view, a nested scroll view,
 * an image button and a list. inflate builds the tree and passes it to bind. bind looks each child
 * up by id and throws if one is absent, naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityViewingroomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView noviewing;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final RecyclerView viewingList;

    private ActivityViewingroomBinding(@NonNull LinearLayout rootView, @NonNull TextView noviewing,
            @NonNull NestedScrollView scrollView, @NonNull ImageView searchButton,
            @NonNull RecyclerView viewingList) {
        this.rootView = rootView;
        this.noviewing = noviewing;
        this.scrollView = scrollView;
        this.searchButton = searchButton;
        this.viewingList = viewingList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewingroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewingroomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens separately below, so bind
        // works on the same root whether or not the view was attached.
        View root = inflater.inflate(R.layout.activity_viewingroom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewingroomBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break the exception below reports exactly
        // the child that was missing.
        int id;
        // Lookups run in the order noviewing, scrollView, searchButton, viewingList, and the first
        // null stops the rest. For example, if both scrollView and viewingList were absent, only
        // scrollView would be reported.
        missingId: {
            id = R.id.noviewing;
            TextView noviewing = ViewBindings.findChildViewById(rootView, id);
            if (noviewing == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.searchButton;
            ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.viewingList;
            RecyclerView viewingList = ViewBindings.findChildViewById(rootView, id);
            if (viewingList == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException before any
            // binding is returned.
            return new ActivityViewingroomBinding((LinearLayout) rootView, noviewing, scrollView,
                    searchButton, viewingList);
        }
        // getResourceName gives the full package:type/name string for the id that failed, e.g. one
        // ending in id/viewingList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
