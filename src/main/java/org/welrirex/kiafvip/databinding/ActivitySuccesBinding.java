/*
 * Binds the activity_succes layout, exposing two text views, ok and text, as typed fields. inflate
 * builds the tree and hands it to bind, which looks up ok first and then text. If either is
 * missing, bind throws a NullPointerException naming its resource instead of returning a binding.
 * getRoot returns the top LinearLayout.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivitySuccesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView text;

    private ActivitySuccesBinding(@NonNull LinearLayout rootView, @NonNull TextView ok,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.ok = ok;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuccesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuccesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate. The addView below does the attaching and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_succes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuccesBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched so the error after the block can name it.
        int id;
        missingId: {
            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Only reached when both views exist. The root must be a LinearLayout or the cast
            // throws.
            return new ActivitySuccesBinding((LinearLayout) rootView, ok, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
