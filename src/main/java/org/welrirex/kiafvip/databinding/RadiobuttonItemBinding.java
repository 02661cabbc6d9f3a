/*
 * Wraps the radiobutton_item layout, whose root is a LinearLayoutCompat holding a single
 * AppCompatRadioButton. Both inflate overloads build the tree and call bind. bind makes one lookup
 * and either returns the holder or throws with the missing id's name.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class RadiobuttonItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatRadioButton radioButton;

    private RadiobuttonItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatRadioButton radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RadiobuttonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadiobuttonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the root receive layout params matched to it.
        // The explicit addView then attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.radiobutton_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadiobuttonItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.radioButton;
            // This is the only required child, so id can only ever name radioButton when the error
            // path runs.
            AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is some other view type.
            return new RadiobuttonItemBinding((LinearLayoutCompat) rootView, radioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
