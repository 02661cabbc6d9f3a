/*
 * Binds the activity_program_qrpage layout, exposing eleven child views as typed fields: six text
 * views and five image views, including qrImage. inflate creates the view tree and delegates to
 * bind, which looks every child up by ID in the order the fields are declared and builds the
 * instance only if none is missing. The first absent child stops the search and its resource name
 * goes into a NullPointerException, so later children are never looked up. getRoot returns the
 * LinearLayout at the top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityProgramQrpageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView companion;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView kiafimage1;

    @NonNull
    public final ImageView kiafimage2;

    @NonNull
    public final TextView location;

    @NonNull
    public final ImageView mainimage;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final TextView title;

    /**
     * Private: instances exist only after bind has found every view, so all eleven fields are
     * non-null.
     */
    private ActivityProgramQrpageBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull TextView cancel, @NonNull TextView companion, @NonNull TextView date,
            @NonNull ImageView kiafimage1, @NonNull ImageView kiafimage2,
            @NonNull TextView location, @NonNull ImageView mainimage, @NonNull TextView name,
            @NonNull ImageView qrImage, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.cancel = cancel;
        this.companion = companion;
        this.date = date;
        this.kiafimage1 = kiafimage1;
        this.kiafimage2 = kiafimage2;
        this.location = location;
        this.mainimage = mainimage;
        this.name = name;
        this.qrImage = qrImage;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProgramQrpageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProgramQrpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply to the root. inflate is told not to
        // attach, and the check below attaches instead.
        View root = inflater.inflate(R.layout.activity_program_qrpage, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProgramQrpageBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it identifies the child that was not
        // found.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.companion;
            TextView companion = ViewBindings.findChildViewById(rootView, id);
            if (companion == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.kiafimage1;
            ImageView kiafimage1 = ViewBindings.findChildViewById(rootView, id);
            if (kiafimage1 == null) {
                break missingId;
            }

            id = R.id.kiafimage2;
            ImageView kiafimage2 = ViewBindings.findChildViewById(rootView, id);
            if (kiafimage2 == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.mainimage;
            ImageView mainimage = ViewBindings.findChildViewById(rootView, id);
            if (mainimage == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.qrImage;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. Casting the root throws
            // ClassCastException if it is not a LinearLayout.
            return new ActivityProgramQrpageBinding((LinearLayout) rootView, back, cancel,
                    companion, date, kiafimage1, kiafimage2, location, mainimage, name, qrImage,
                    title);
        }
        // Turns the numeric ID into its resource name so the message names the child the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported at bind time rather than as a later null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
