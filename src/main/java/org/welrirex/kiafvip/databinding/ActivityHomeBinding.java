/*
 * Binds the activity_home layout to fourteen public views under a ConstraintLayout root. inflate
 * turns the layout resource into views and defers to bind. bind looks up each id below the root in
 * declaration order and either passes all fourteen to the private constructor or throws a
 * NullPointerException carrying the first missing id's resource name. No text, image or listener
 * is set in this class; it only resolves the references once so callers can use the fields
 * directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityHomeBinding implements ViewBinding {
/**
 * The view handed to bind, returned unchanged by getRoot.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView bottombanner;

/**
 * The ImageView, LinearLayout and TextView fields with related names are separate lookups with
 * their own ids. bind checks each one, so the layout must declare all of them.
 */
@NonNull
public final LinearLayout companion;

@NonNull
public final ImageView companionImage;

@NonNull
public final LinearLayout companionLayout;

@NonNull
public final TextView companionText;

/**
 * A TextView whose content is left as the layout sets it; nothing here writes to it.
 */
@NonNull
public final TextView date;

@NonNull
public final LinearLayout mainbanner;

@NonNull
public final LinearLayout myticket;

@NonNull
public final ImageView topbanner;

@NonNull
public final LinearLayout vip;

@NonNull
public final ImageView vipImage;

@NonNull
public final LinearLayout vipLayout;

@NonNull
public final TextView vipText;

@NonNull
public final LinearLayout visit;

/**
 * Fifteen parameters, root first. ImageView, LinearLayout and TextView arguments repeat, so the
 * order in bind's call must match exactly, or views of the same type end up in the wrong fields.
 */
private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView bottombanner, @NonNull LinearLayout companion,
        @NonNull ImageView companionImage, @NonNull LinearLayout companionLayout,
        @NonNull TextView companionText, @NonNull TextView date, @NonNull LinearLayout mainbanner,
        @NonNull LinearLayout myticket, @NonNull ImageView topbanner, @NonNull LinearLayout vip,
        @NonNull ImageView vipImage, @NonNull LinearLayout vipLayout, @NonNull TextView vipText,
        @NonNull LinearLayout visit) {
    this.rootView = rootView;
    this.bottombanner = bottombanner;
    this.companion = companion;
    this.companionImage = companionImage;
    this.companionLayout = companionLayout;
    this.companionText = companionText;
    this.date = date;
    this.mainbanner = mainbanner;
    this.myticket = myticket;
    this.topbanner = topbanner;
    this.vip = vip;
    this.vipImage = vipImage;
    this.vipLayout = vipLayout;
    this.vipText = vipText;
    this.visit = visit;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached first. The root joins parent only through the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed null check breaks out of this block with id left on the missing view's id. The
    // return inside is the only way past it without throwing.
    missingId: {
        id = R.id.bottombanner;
        ImageView bottombanner = ViewBindings.findChildViewById(rootView, id);
        if (bottombanner == null) {
            break missingId;
        }

        id = R.id.companion;
        LinearLayout companion = ViewBindings.findChildViewById(rootView, id);
        if (companion == null) {
            break missingId;
        }

        id = R.id.companionImage;
        ImageView companionImage = ViewBindings.findChildViewById(rootView, id);
        if (companionImage == null) {
            break missingId;
        }

        id = R.id.companionLayout;
        LinearLayout companionLayout = ViewBindings.findChildViewById(rootView, id);
        if (companionLayout == null) {
            break missingId;
        }

        id = R.id.companionText;
        TextView companionText = ViewBindings.findChildViewById(rootView, id);
        if (companionText == null) {
            break missingId;
        }

        id = R.id.date;
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date == null) {
            break missingId;
        }

        id = R.id.mainbanner;
        LinearLayout mainbanner = ViewBindings.findChildViewById(rootView, id);
        if (mainbanner == null) {
            break missingId;
        }

        id = R.id.myticket;
        LinearLayout myticket = ViewBindings.findChildViewById(rootView, id);
        if (myticket == null) {
            break missingId;
        }

        id = R.id.topbanner;
        ImageView topbanner = ViewBindings.findChildViewById(rootView, id);
        if (topbanner == null) {
            break missingId;
        }

        id = R.id.vip;
        // A failed lookup stops the scan, so views after the first missing one are never searched:
        // with vip absent, vipImage through visit are not looked up.
        LinearLayout vip = ViewBindings.findChildViewById(rootView, id);
        if (vip == null) {
            break missingId;
        }

        id = R.id.vipImage;
        ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
        if (vipImage == null) {
            break missingId;
        }

        id = R.id.vipLayout;
        LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
        if (vipLayout == null) {
            break missingId;
        }

        id = R.id.vipText;
        TextView vipText = ViewBindings.findChildViewById(rootView, id);
        if (vipText == null) {
            break missingId;
        }

        id = R.id.visit;
        LinearLayout visit = ViewBindings.findChildViewById(rootView, id);
        if (visit == null) {
            break missingId;
        }

        return new ActivityHomeBinding((ConstraintLayout) rootView, bottombanner, companion,
                companionImage, companionLayout, companionText, date, mainbanner, myticket,
                topbanner, vip, vipImage, vipLayout, vipText, visit);
    }
    // getResourceName maps the id back to its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
