/*
 * Binds the activity_visit_info layout to a back image, a banner image, a map image and a partner
 * list, with a LinearLayout root. The inflate overloads create the tree and delegate to bind. bind
 * finds each child by id, in field order, and throws on the first one that is missing.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityVisitInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final ImageView map;

    @NonNull
    public final RecyclerView partner;

    private ActivityVisitInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull ImageView banner, @NonNull ImageView map, @NonNull RecyclerView partner) {
        this.rootView = rootView;
        this.back = back;
        this.banner = banner;
        this.map = map;
        this.partner = partner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent contributes only layout params. The optional
        // addView afterwards does the attaching, and bind is applied to the root either way.
        View root = inflater.inflate(R.layout.activity_visit_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisitInfoBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so that it still names the failing child once control
        // breaks out of the block.
        int id;
        // Each null result jumps past the constructor call. The object is created only when back,
        // banner, map and partner are all present.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.map;
            ImageView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.partner;
            RecyclerView partner = ViewBindings.findChildViewById(rootView, id);
            if (partner == null) {
                break missingId;
            }

            // Casting assumes the given root is the layout's top-level LinearLayout; any other
            // view type fails here with ClassCastException.
            return new ActivityVisitInfoBinding((LinearLayout) rootView, back, banner, map,
                    partner);
        }
        // The id is turned into its resource name for the message, e.g. a missing map yields text
        // ending in id/map.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
