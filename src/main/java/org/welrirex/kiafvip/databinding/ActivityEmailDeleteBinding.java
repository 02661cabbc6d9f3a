/*
 * Binds the activity_email_delete layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds seven required views by id and hands them, with the root, to the
 * private constructor. Callers can also call bind on a view they inflated themselves. Either way,
 * a missing id ends in a NullPointerException, so a returned binding has no null field.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityEmailDeleteBinding implements ViewBinding {
/**
 * Returned by getRoot. Its type comes from the cast in bind, not from a check.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LinearLayout back;

@NonNull
public final LinearLayout close;

@NonNull
public final TextView deleteEmail;

@NonNull
public final EditText email;

@NonNull
public final LinearLayout linearLayout6;

@NonNull
public final Toolbar toolbar;

@NonNull
public final TextView toolbartext;

/**
 * Only bind calls this, after each lookup has passed its null check.
 */
private ActivityEmailDeleteBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout back, @NonNull LinearLayout close,
        @NonNull TextView deleteEmail, @NonNull EditText email,
        @NonNull LinearLayout linearLayout6, @NonNull Toolbar toolbar,
        @NonNull TextView toolbartext) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.deleteEmail = deleteEmail;
    this.email = email;
    this.linearLayout6 = linearLayout6;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityEmailDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityEmailDeleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching happens one line later and only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_email_delete, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityEmailDeleteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves this labelled block, skipping the return and landing on the throw with id
    // set to the view that was missing.
    missingId: {
        id = R.id.back;
        LinearLayout back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            break missingId;
        }

        id = R.id.close;
        LinearLayout close = ViewBindings.findChildViewById(rootView, id);
        if (close == null) {
            break missingId;
        }

        id = R.id.deleteEmail;
        TextView deleteEmail = ViewBindings.findChildViewById(rootView, id);
        if (deleteEmail == null) {
            break missingId;
        }

        id = R.id.email;
        EditText email = ViewBindings.findChildViewById(rootView, id);
        if (email == null) {
            break missingId;
        }

        id = R.id.linearLayout6;
        LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout6 == null) {
            break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

        id = R.id.toolbartext;
        TextView toolbartext = ViewBindings.findChildViewById(rootView, id);
        if (toolbartext == null) {
            break missingId;
        }

        return new ActivityEmailDeleteBinding((ConstraintLayout) rootView, back, close,
                deleteEmail, email, linearLayout6, toolbar, toolbartext);
    }
    // If back is found but close is not, id is R.id.close here and the message ends in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
