package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

/**
 * A view binding for the partner_item layout.
 */
public final class PartnerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final TextView partmertitle;

    @NonNull
    public final RecyclerView partnerlist;

    private PartnerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull TextView partmertitle,
            @NonNull RecyclerView partnerlist) {
        this.rootView = rootView;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.partmertitle = partmertitle;
        this.partnerlist = partnerlist;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the partner_item layout without a parent and binds its views.
     * @param inflater (LayoutInflater) An object used to inflate layout and create view instances.
     * @return PartnerItemBinding - a collection of the layout's view references.
     */
    @NonNull
    public static PartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the partner_item layout and binds its views.
     * @param inflater (LayoutInflater) An object used to inflate layout and create view instances.
     * @param parent (ViewGroup) The parent supplying layout parameters for the inflated view.
     * @param attachToParent (boolean) Determines whether inflated view is attached to parent view
     * @return PartnerItemBinding - a collection of the layout's view references.
     */
    @NonNull
    public static PartnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.partner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Creates bind object of views for partnerItem layout.
     * @param rootView (View) - root view of the inflated layout to look the child views up in.
     * @return PartnerItemBinding - a collection of the layout's view references.
     */
    @NonNull
    public static PartnerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.linearLayoutCompat2;
            LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat2 == null) {
                break missingId;
            }

            id = R.id.partmertitle;
            TextView partmertitle = ViewBindings.findChildViewById(rootView, id);
            if (partmertitle == null) {
                break missingId;
            }

            id = R.id.partnerlist;
            RecyclerView partnerlist = ViewBindings.findChildViewById(rootView, id);
            if (partnerlist == null) {
                break missingId;
            }

            return new PartnerItemBinding((ConstraintLayout) rootView, linearLayoutCompat2,
                    partmertitle, partnerlist);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
