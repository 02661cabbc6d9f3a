/*
 * Wraps the search_history_list_item layout with fields for a remove image, a history text view
 * and the search layout. The search field and the root are the same LinearLayout object, so only
 * two children are actually looked up. Both inflate overloads call bind, and bind throws naming
 * the first required child it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class SearchHistoryListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView remove;

    @NonNull
    public final LinearLayout search;

    @NonNull
    public final TextView searchhistory;

    private SearchHistoryListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView remove,
            @NonNull LinearLayout search, @NonNull TextView searchhistory) {
        this.rootView = rootView;
        this.remove = remove;
        this.search = search;
        this.searchhistory = searchhistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done separately below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.search_history_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchHistoryListItemBinding bind(@NonNull View rootView) {
        int id;
        // The remove lookup runs first. If remove is missing, searchhistory is never checked, and
        // the message names remove.
        missingId: {
            id = R.id.remove;
            ImageView remove = ViewBindings.findChildViewById(rootView, id);
            if (remove == null) {
                break missingId;
            }

            // The root layout itself is the "search" view
            LinearLayout search = (LinearLayout) rootView;

            id = R.id.searchhistory;
            TextView searchhistory = ViewBindings.findChildViewById(rootView, id);
            if (searchhistory == null) {
                break missingId;
            }

            // rootView and search are passed as the same reference, so changes through getRoot()
            // and through search affect one view.
            return new SearchHistoryListItemBinding((LinearLayout) rootView, remove, search,
                    searchhistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
