/*
 * Binds the activity_email_succes layout. inflate creates the views, and bind finds the five
 * required children by id and wraps them with the ConstraintLayout root, throwing a
 * NullPointerException that names the first id it cannot find.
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

public final class ActivityEmailSuccesBinding implements ViewBinding {
/**
 * Holds the same view object that was passed to bind, cast to ConstraintLayout.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LinearLayout cancel;

@NonNull
public final ImageView imageView4;

@NonNull
public final TextView infoText;

@NonNull
public final TextView resent;

@NonNull
public final TextView text;

/**
 * Stores the arguments as given; the null checks were already done in bind.
 */
private ActivityEmailSuccesBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout cancel, @NonNull ImageView imageView4, @NonNull TextView infoText,
        @NonNull TextView resent, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imageView4 = imageView4;
    this.infoText = infoText;
    this.resent = resent;
    this.text = text;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityEmailSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityEmailSuccesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Adding to it waits for the
    // check below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_succes, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityEmailSuccesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
        id = R.id.cancel;
        // ViewBindings.findChildViewById looks only among the views under rootView and returns
        // null if rootView is not a ViewGroup, which sends control to the throw on this first
        // check.
        LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel == null) {
            break missingId;
        }

        id = R.id.imageView4;
        ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
        if (imageView4 == null) {
            break missingId;
        }

        id = R.id.infoText;
        TextView infoText = ViewBindings.findChildViewById(rootView, id);
        if (infoText == null) {
            break missingId;
        }

        id = R.id.resent;
        TextView resent = ViewBindings.findChildViewById(rootView, id);
        if (resent == null) {
            break missingId;
        }

        id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            break missingId;
        }

        return new ActivityEmailSuccesBinding((ConstraintLayout) rootView, cancel, imageView4,
                infoText, resent, text);
    }
    // With all five ids present this line is never reached. Otherwise it reports one name, for
    // example id/resent if cancel, imageView4 and infoText were found but resent was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
