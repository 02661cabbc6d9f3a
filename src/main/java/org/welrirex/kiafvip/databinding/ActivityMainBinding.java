/*
 * Binds the activity_main layout, exposing its bottom navigation view and one image view as typed
 * fields. inflate creates the tree and delegates to bind, which finds the two children by ID,
 * checking bottomNavi before myticket. If one is missing, bind fails with a NullPointerException
 * naming the first one absent. getRoot returns the top LinearLayout.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.welrirex.kiafvip.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavi;

    @NonNull
    public final ImageView myticket;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull BottomNavigationView bottomNavi, @NonNull ImageView myticket) {
        this.rootView = rootView;
        this.bottomNavi = bottomNavi;
        this.myticket = myticket;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Last ID tried, read after the labeled block to report which view was absent.
        int id;
        missingId: {
            id = R.id.bottomNavi;
            BottomNavigationView bottomNavi = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavi == null) {
                break missingId;
            }

            id = R.id.myticket;
            ImageView myticket = ViewBindings.findChildViewById(rootView, id);
            if (myticket == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. A root that is not a LinearLayout throws
            // ClassCastException.
            return new ActivityMainBinding((LinearLayout) rootView, bottomNavi, myticket);
        }
        // Resource name of the missing ID, used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
