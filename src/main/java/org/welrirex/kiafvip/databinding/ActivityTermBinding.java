/*
 * Binds the activity_term layout, exposing a back image, a WebView named content and a toolbar
 * text view as typed fields. inflate creates the view tree and passes it to bind, which looks up
 * back, content and toolbartext by ID in that order. The first absent child ends the search with a
 * NullPointerException carrying its resource name. Otherwise the binding wraps the LinearLayout
 * root that getRoot returns.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityTermBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final WebView content;

    @NonNull
    public final TextView toolbartext;

    private ActivityTermBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull WebView content, @NonNull TextView toolbartext) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.toolbartext = toolbartext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but nothing is attached here. Attaching waits for the
        // check below, which throws on a null parent.
        View root = inflater.inflate(R.layout.activity_term, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, leaving id on the missing view.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.content;
            WebView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.toolbartext;
            TextView toolbartext = ViewBindings.findChildViewById(rootView, id);
            if (toolbartext == null) {
                break missingId;
            }

            // Casting a root of another type throws ClassCastException.
            return new ActivityTermBinding((LinearLayout) rootView, back, content, toolbartext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
