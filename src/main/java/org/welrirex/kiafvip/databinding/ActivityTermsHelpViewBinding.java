/*
 * Binds the activity_terms_help_view layout, exposing a back image, an inquiry text view and a
 * message input as typed fields. inflate creates the tree and hands it to bind, which looks up
 * back, inquiry and message by ID in that order. The first absent child stops the lookup with a
 * NullPointerException carrying its resource name, so any returned binding holds three non-null
 * views. getRoot returns the top LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityTermsHelpViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView inquiry;

    @NonNull
    public final EditText message;

    /**
     * Private: only bind constructs instances, and only after every lookup has succeeded.
     */
    private ActivityTermsHelpViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull TextView inquiry, @NonNull EditText message) {
        this.rootView = rootView;
        this.back = back;
        this.inquiry = inquiry;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermsHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermsHelpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The addView below does any attaching and
        // throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.activity_terms_help_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermsHelpViewBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the constructor call and falls to the error path with id unchanged.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.inquiry;
            TextView inquiry = ViewBindings.findChildViewById(rootView, id);
            if (inquiry == null) {
                break missingId;
            }

            id = R.id.message;
            EditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // ClassCastException results if the root is not a LinearLayout.
            return new ActivityTermsHelpViewBinding((LinearLayout) rootView, back, inquiry,
                    message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
