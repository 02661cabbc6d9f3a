/*
 * Wraps the programtype_item layout in a holder with typed fields for its LinearLayoutCompat
 * container and its type text view. Both inflate overloads create the tree and then call bind.
 * bind looks each child up by id under the root and fails fast on the first one that is missing,
 * so a returned holder always has every field set.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ProgramtypeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final TextView type;

    private ProgramtypeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull TextView type) {
        this.rootView = rootView;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgramtypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater gives the root no layout params from the layout file. The
        // container it is later added to supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgramtypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.programtype_item, parent, false);
        // The child is added only here, because the inflate call above always passes false for
        // attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramtypeItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. If the container is missing, the type lookup never runs, and
        // id still names the container when the error is built.
        missingId: {
            id = R.id.linearLayoutCompat2;
            LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat2 == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            return new ProgramtypeItemBinding((ConstraintLayout) rootView, linearLayoutCompat2,
                    type);
        }
        // getResourceName turns the numeric id into its resource name, so the exception text names
        // the view, for example an entry ending in id/type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
