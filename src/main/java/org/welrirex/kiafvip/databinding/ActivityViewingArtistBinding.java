/*
 * Binds the activity_viewing_artist layout: it resolves twelve child views, including a TabLayout,
 * a ViewPager2 and a plain View, and holds them in public final fields. Callers get an instance
 * either from an inflate overload, which inflates the layout and passes its root to bind, or by
 * calling bind on a root they already have. The private constructor is reached only after every
 * lookup in bind has succeeded, so none of the fields is null. If any required view is absent,
 * bind throws a NullPointerException that names the first missing id.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.welrirex.kiafvip.R;

public final class ActivityViewingArtistBinding implements ViewBinding {
  /**
   * Only exposed via getRoot; bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout artist;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView boothnumber;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationlayout;

  /**
   * Typed as a material TabLayout despite the field name; bind fails with a ClassCastException if
   * the view with this id is of another type.
   */
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbartext;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * A ViewPager2, unlike the older ViewPager held by the binding for activity_viewing.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityViewingArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout artist, @NonNull LinearLayout back, @NonNull TextView boothnumber,
      @NonNull LinearLayout close, @NonNull TextView location,
      @NonNull LinearLayout locationlayout, @NonNull TabLayout tableLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView toolbartext,
      @NonNull View view, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.artist = artist;
    this.back = back;
    this.boothnumber = boothnumber;
    this.close = close;
    this.location = location;
    this.locationlayout = locationlayout;
    this.tableLayout = tableLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewingArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewingArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the parent, when given,
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_viewing_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewingArtistBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last assigned value survives a break and identifies
    // the failing lookup.
    int id;
    missingId: {
      // Each lookup assigns id first, then breaks on null. So if title were missing, id would stay
      // R.id.title, and toolbar, toolbartext, view and viewPager would not be looked up.
      id = R.id.artist;
      LinearLayout artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.boothnumber;
      TextView boothnumber = ViewBindings.findChildViewById(rootView, id);
      if (boothnumber == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationlayout;
      LinearLayout locationlayout = ViewBindings.findChildViewById(rootView, id);
      if (locationlayout == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned non-null views.
      return new ActivityViewingArtistBinding((ConstraintLayout) rootView, artist, back, boothnumber,
          close, location, locationlayout, tableLayout, title, toolbar, toolbartext, view,
          viewPager);
    }
    // The message carries the resource's full name rather than the numeric id, which points
    // straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
