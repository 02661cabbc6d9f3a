/*
 * Binds the activity_event_detail layout, whose root is a LinearLayoutCompat, to seventeen public
 * view fields, among them two RecyclerViews, a ViewPager2 and a Toolbar. inflate produces the view
 * tree and passes its root to bind. bind checks each id in a fixed order and either constructs the
 * binding with all seventeen views or throws a NullPointerException naming the first one absent.
 * The class only holds references: nothing here sets adapters, text, images or listeners.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.welrirex.kiafvip.R;

public final class ActivityEventDetailBinding implements ViewBinding {
/**
 * Typed LinearLayoutCompat, unlike the ConstraintLayout roots of the other bindings, so getRoot
 * returns that type and bind casts to it.
 */
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final LinearLayout back;

@NonNull
public final LinearLayout close;

/**
 * A RecyclerView; no adapter or layout manager is set in this class.
 */
@NonNull
public final RecyclerView eventList;

@NonNull
public final TextView eventcontent;

@NonNull
public final TextView eventdate;

@NonNull
public final TextView eventdetail;

@NonNull
public final TextView eventlocatgionimgtitle;

@NonNull
public final TextView eventlocation;

@NonNull
public final TextView eventtitle1;

@NonNull
public final TextView eventtitle2;

/**
 * Held as a LinearLayout only; this class adds no children to it.
 */
@NonNull
public final LinearLayout layoutIndicators;

@NonNull
public final LinearLayout linearLayout8;

@NonNull
public final ImageView locationImage;

/**
 * A ViewPager2 held by reference only; its adapter and current page are left to the caller.
 */
@NonNull
public final ViewPager2 mainimage;

/**
 * A second RecyclerView, looked up separately from eventList by its own id.
 */
@NonNull
public final RecyclerView performanceList;

@NonNull
public final Toolbar toolbar;

@NonNull
public final TextView toolbartext;

/**
 * Takes seventeen view parameters in the same order bind passes them. Reordering one side without
 * the other would swap same-typed views, such as the TextViews, without any compile error.
 */
private ActivityEventDetailBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull LinearLayout back, @NonNull LinearLayout close, @NonNull RecyclerView eventList,
        @NonNull TextView eventcontent, @NonNull TextView eventdate, @NonNull TextView eventdetail,
        @NonNull TextView eventlocatgionimgtitle, @NonNull TextView eventlocation,
        @NonNull TextView eventtitle1, @NonNull TextView eventtitle2,
        @NonNull LinearLayout layoutIndicators, @NonNull LinearLayout linearLayout8,
        @NonNull ImageView locationImage, @NonNull ViewPager2 mainimage,
        @NonNull RecyclerView performanceList, @NonNull Toolbar toolbar,
        @NonNull TextView toolbartext) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.eventList = eventList;
    this.eventcontent = eventcontent;
    this.eventdate = eventdate;
    this.eventdetail = eventdetail;
    this.eventlocatgionimgtitle = eventlocatgionimgtitle;
    this.eventlocation = eventlocation;
    this.eventtitle1 = eventtitle1;
    this.eventtitle2 = eventtitle2;
    this.layoutIndicators = layoutIndicators;
    this.linearLayout8 = linearLayout8;
    this.locationImage = locationImage;
    this.mainimage = mainimage;
    this.performanceList = performanceList;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
    return rootView;
}

@NonNull
public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the layout's own root rather than the
    // parent. When attachToParent is true that root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Seventeen lookups share one exit: a failed check breaks here and falls to the throw,
    // skipping the constructor call.
    missingId: {
        id = R.id.back;
        LinearLayout back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            break missingId;
        }

        id = R.id.close;
        LinearLayout close = ViewBindings.findChildViewById(rootView, id);
        if (close == null) {
            break missingId;
        }

        id = R.id.eventList;
        RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
        if (eventList == null) {
            break missingId;
        }

        id = R.id.eventcontent;
        TextView eventcontent = ViewBindings.findChildViewById(rootView, id);
        if (eventcontent == null) {
            break missingId;
        }

        id = R.id.eventdate;
        TextView eventdate = ViewBindings.findChildViewById(rootView, id);
        if (eventdate == null) {
            break missingId;
        }

        id = R.id.eventdetail;
        TextView eventdetail = ViewBindings.findChildViewById(rootView, id);
        if (eventdetail == null) {
            break missingId;
        }

        id = R.id.eventlocatgionimgtitle;
        TextView eventlocatgionimgtitle = ViewBindings.findChildViewById(rootView, id);
        if (eventlocatgionimgtitle == null) {
            break missingId;
        }

        id = R.id.eventlocation;
        TextView eventlocation = ViewBindings.findChildViewById(rootView, id);
        if (eventlocation == null) {
            break missingId;
        }

        id = R.id.eventtitle1;
        TextView eventtitle1 = ViewBindings.findChildViewById(rootView, id);
        if (eventtitle1 == null) {
            break missingId;
        }

        id = R.id.eventtitle2;
        TextView eventtitle2 = ViewBindings.findChildViewById(rootView, id);
        if (eventtitle2 == null) {
            break missingId;
        }

        id = R.id.layoutIndicators;
        LinearLayout layoutIndicators = ViewBindings.findChildViewById(rootView, id);
        if (layoutIndicators == null) {
            break missingId;
        }

        id = R.id.linearLayout8;
        LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout8 == null) {
            break missingId;
        }

        id = R.id.locationImage;
        ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
        if (locationImage == null) {
            break missingId;
        }

        // findChildViewById is generic, so the type check happens on assignment. A view of another
        // class under this id throws ClassCastException here, not the missing-view error.
        id = R.id.mainimage;
        ViewPager2 mainimage = ViewBindings.findChildViewById(rootView, id);
        if (mainimage == null) {
            break missingId;
        }

        id = R.id.performanceList;
        RecyclerView performanceList = ViewBindings.findChildViewById(rootView, id);
        if (performanceList == null) {
            break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

        id = R.id.toolbartext;
        TextView toolbartext = ViewBindings.findChildViewById(rootView, id);
        if (toolbartext == null) {
            break missingId;
        }

        // Arguments follow the constructor's parameter order. The cast fails with
        // ClassCastException if rootView is not a LinearLayoutCompat.
        return new ActivityEventDetailBinding((LinearLayoutCompat) rootView, back, close, eventList,
                eventcontent, eventdate, eventdetail, eventlocatgionimgtitle, eventlocation,
                eventtitle1, eventtitle2, layoutIndicators, linearLayout8, locationImage, mainimage,
                performanceList, toolbar, toolbartext);
    }
    // Reached only after a break. For example, a layout lacking toolbar but holding all views
    // checked before it yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
