/*
 * Binds the activity_qrpage layout, exposing a back image, a WebView and a ProgressBar as typed
 * fields. inflate builds the tree and hands it to bind, which finds the three children by ID in
 * the order back, content, progressBar. The first missing one raises a NullPointerException with
 * its resource name. Otherwise the instance wraps the LinearLayout root that getRoot returns.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityQrpageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final WebView content;

    @NonNull
    public final ProgressBar progressBar;

    private ActivityQrpageBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull WebView content, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrpageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the XML root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate never attaches here. The flag is honoured by the addView below, which needs a
        // non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_qrpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrpageBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress for the error message.
        int id;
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

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ActivityQrpageBinding((LinearLayout) rootView, back, content, progressBar);
        }
        // Resource name of whichever ID the labeled block broke on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
