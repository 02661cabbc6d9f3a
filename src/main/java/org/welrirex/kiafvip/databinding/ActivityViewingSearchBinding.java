/*
 * Binds the views of the activity_viewing_search layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new view tree to bind, or hands an already inflated tree to bind
 * directly. bind looks up nine children by id in a fixed order and builds the instance only when
 * all of them exist. The first absent id ends the search and raises an exception that names that
 * resource.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.welrirex.kiafvip.R;

public final class ActivityViewingSearchBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; each public field below is a descendant found
     * under this view by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout nosearch;

    @NonNull
    public final TextView noviewing;

    @NonNull
    public final LinearLayout search;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final RecyclerView searchHistory;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final TabLayout tableLayout;

    private ActivityViewingSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout nosearch, @NonNull TextView noviewing,
            @NonNull LinearLayout search, @NonNull ImageView searchButton,
            @NonNull EditText searchEdit, @NonNull RecyclerView searchHistory,
            @NonNull RecyclerView searchList, @NonNull TabLayout tableLayout) {
        this.rootView = rootView;
        this.back = back;
        this.nosearch = nosearch;
        this.noviewing = noviewing;
        this.search = search;
        this.searchButton = searchButton;
        this.searchEdit = searchEdit;
        this.searchHistory = searchHistory;
        this.searchList = searchList;
        this.tableLayout = tableLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewingSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewingSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the explicit addView below, so bind sees the same root whether or
        // not it was attached.
        View root = inflater.inflate(R.layout.activity_viewing_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewingSearchBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the labeled block is left early it still holds the
        // id that was not found, and the message after the block can name it.
        int id;
        // Every lookup breaks out of this block on null. Reaching the return at its end means that
        // back, nosearch, noviewing, search, searchButton, searchEdit, searchHistory, searchList
        // and tableLayout were all found.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.nosearch;
            LinearLayout nosearch = ViewBindings.findChildViewById(rootView, id);
            if (nosearch == null) {
                break missingId;
            }

            id = R.id.noviewing;
            TextView noviewing = ViewBindings.findChildViewById(rootView, id);
            if (noviewing == null) {
                break missingId;
            }

            id = R.id.search;
            LinearLayout search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.searchButton;
            ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.searchEdit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.searchHistory;
            RecyclerView searchHistory = ViewBindings.findChildViewById(rootView, id);
            if (searchHistory == null) {
                break missingId;
            }

            id = R.id.searchList;
            RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
            if (searchList == null) {
                break missingId;
            }

            id = R.id.tableLayout;
            TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            // The cast requires the root handed to bind to be the layout's LinearLayout; a root of
            // any other type throws ClassCastException here.
            return new ActivityViewingSearchBinding((LinearLayout) rootView, back, nosearch,
                    noviewing, search, searchButton, searchEdit, searchHistory, searchList,
                    tableLayout);
        }
        // Only reached after a break. getResourceName turns the numeric id into its
        // package:type/name form, so a missing searchEdit gives a message ending in id/searchEdit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
