/*
 * Binds the fragment_viewing_artwork layout, a FrameLayout root holding one list, to typed fields.
 * The inflate overloads create the tree and pass it to bind. bind returns the binding, or throws
 * with the resource name if artworkList is not found.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class FragmentViewingArtworkBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView artworkList;

    private FragmentViewingArtworkBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView artworkList) {
        this.rootView = rootView;
        this.artworkList = artworkList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentViewingArtworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewingArtworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is done by the addView call below when
        // the caller asks for it.
        View root = inflater.inflate(R.layout.fragment_viewing_artwork, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewingArtworkBinding bind(@NonNull View rootView) {
        int id;
        // A one-lookup form of the same labeled-block pattern: a null artworkList skips the
        // return, and control falls through to the exception.
        missingId: {
            id = R.id.artworkList;
            RecyclerView artworkList = ViewBindings.findChildViewById(rootView, id);
            if (artworkList == null) {
                break missingId;
            }

            // The root must be the layout's FrameLayout, or this cast throws ClassCastException.
            return new FragmentViewingArtworkBinding((FrameLayout) rootView, artworkList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
