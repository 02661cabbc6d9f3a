/*
 * Binds the activity_secession layout, exposing a back image, two text views and a checkbox as
 * typed fields. inflate creates the tree and passes it to bind, which looks up back, delete,
 * deleteCheck and title by ID in that order. Any missing child stops the lookup and throws a
 * NullPointerException carrying that child's resource name, so a returned binding always holds
 * four non-null views. getRoot returns the top LinearLayout.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivitySecessionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView delete;

    @NonNull
    public final CheckBox deleteCheck;

    @NonNull
    public final TextView title;

    /**
     * Private, so only bind can build an instance, and only after all four lookups pass.
     */
    private ActivitySecessionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull TextView delete, @NonNull CheckBox deleteCheck, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.delete = delete;
        this.deleteCheck = deleteCheck;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent to get its layout params but leaves attaching to the check
        // below. A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_secession, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecessionBinding bind(@NonNull View rootView) {
        int id;
        // Breaks leave this block with id set to the view that could not be found.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.deleteCheck;
            CheckBox deleteCheck = ViewBindings.findChildViewById(rootView, id);
            if (deleteCheck == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, throwing ClassCastException for any other root type.
            return new ActivitySecessionBinding((LinearLayout) rootView, back, delete, deleteCheck,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
