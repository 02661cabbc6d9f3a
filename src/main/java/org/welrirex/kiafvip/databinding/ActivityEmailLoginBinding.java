/*
 * Binds the activity_email_login layout, whose root is a ConstraintLayout, to eight public view
 * fields. Both inflate overloads end in bind, which looks up each view under the root in a fixed
 * order. It stops at the first view that is absent and throws a NullPointerException naming it;
 * only when all eight are present does it build the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityEmailLoginBinding implements ViewBinding {
/**
 * Private; callers reach it through getRoot, the one method ViewBinding declares.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Like every field below, this is set once in the constructor and never null, because bind refuses
 * to build an instance with a missing view.
 */
@NonNull
public final TextView checkemail;

@NonNull
public final EditText email;

@NonNull
public final TextView emailCheck;

@NonNull
public final ImageView imageView5;

@NonNull
public final LinearLayout linearLayout12;

@NonNull
public final TextView login;

@NonNull
public final TextView textView;

@NonNull
public final TextView textView2;

private ActivityEmailLoginBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView checkemail, @NonNull EditText email, @NonNull TextView emailCheck,
        @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout12,
        @NonNull TextView login, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.checkemail = checkemail;
    this.email = email;
    this.emailCheck = emailCheck;
    this.imageView5 = imageView5;
    this.linearLayout12 = linearLayout12;
    this.login = login;
    this.textView = textView;
    this.textView2 = textView2;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets one shared throw handle every missing view: any failed check breaks
    // out with id still naming that view.
    missingId: {
        id = R.id.checkemail;
        TextView checkemail = ViewBindings.findChildViewById(rootView, id);
        if (checkemail == null) {
            break missingId;
        }

        id = R.id.email;
        EditText email = ViewBindings.findChildViewById(rootView, id);
        if (email == null) {
            break missingId;
        }

        id = R.id.emailCheck;
        TextView emailCheck = ViewBindings.findChildViewById(rootView, id);
        if (emailCheck == null) {
            break missingId;
        }

        id = R.id.imageView5;
        ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
        if (imageView5 == null) {
            break missingId;
        }

        id = R.id.linearLayout12;
        LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout12 == null) {
            break missingId;
        }

        // Order matters only for error reporting. If both login and textView are missing, the
        // lookup stops at login and only login is named.
        id = R.id.login;
        TextView login = ViewBindings.findChildViewById(rootView, id);
        if (login == null) {
            break missingId;
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            break missingId;
        }

        id = R.id.textView2;
        TextView textView2 = ViewBindings.findChildViewById(rootView, id);
        if (textView2 == null) {
            break missingId;
        }

        // The cast assumes the root is a ConstraintLayout. Binding a view of another class fails
        // here with ClassCastException rather than with a missing-id error.
        return new ActivityEmailLoginBinding((ConstraintLayout) rootView, checkemail, email,
                emailCheck, imageView5, linearLayout12, login, textView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
