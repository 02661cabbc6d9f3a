/*
 * Wraps the search_list_location_item layout, exposing its location text view and the root
 * LinearLayout, which is also published as search. Both inflate overloads create the tree and pass
 * it to bind. bind has only one lookup that can fail, so any error always names location.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class SearchListLocationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView location;

    @NonNull
    public final LinearLayout search;

    private SearchListLocationItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView location, @NonNull LinearLayout search) {
        this.rootView = rootView;
        this.location = location;
        this.search = search;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree whose root has no parent-derived layout params, leaving placement
        // to whichever container later adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListLocationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. When attachToParent is true, it must not be
        // null, because addView is called on it.
        View root = inflater.inflate(R.layout.search_list_location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListLocationItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If location is missing, the code breaks out of the block before the root is cast,
            // and the exception reports this id.
            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            // The root layout itself is the "search" view
            LinearLayout search = (LinearLayout) rootView;

            // search and rootView are the same object, and getRoot() returns it as well.
            return new SearchListLocationItemBinding((LinearLayout) rootView, location, search);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
