/*
 * Binds the activity_my_program layout, exposing a back image, a RecyclerView list and a nodata
 * text view as typed fields. inflate builds the tree and passes it to bind, which looks the three
 * children up by ID in the order back, eventList, nodata. The first absent one ends the lookup
 * with a NullPointerException carrying its resource name. Otherwise the instance wraps the
 * LinearLayout root that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityMyProgramBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView eventList;

    @NonNull
    public final TextView nodata;

    private ActivityMyProgramBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull RecyclerView eventList, @NonNull TextView nodata) {
        this.rootView = rootView;
        this.back = back;
        this.eventList = eventList;
        this.nodata = nodata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the XML root are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps inflate from adding the root, so the explicit addView below
        // is the only attach. A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_my_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyProgramBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check jumps past the return to the error path, with id still naming the
        // failed lookup.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.eventList;
            RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
            if (eventList == null) {
                break missingId;
            }

            id = R.id.nodata;
            TextView nodata = ViewBindings.findChildViewById(rootView, id);
            if (nodata == null) {
                break missingId;
            }

            return new ActivityMyProgramBinding((LinearLayout) rootView, back, eventList, nodata);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
