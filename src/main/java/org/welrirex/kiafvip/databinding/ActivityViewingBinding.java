/*
 * Resolves the eleven child views of the activity_viewing layout into typed public fields, with a
 * ConstraintLayout as root. The inflate overloads create the layout and delegate to bind, which is
 * also callable on a root inflated elsewhere. bind checks every required id before it calls the
 * private constructor, so a returned binding never has a null field. A missing view stops binding
 * with a NullPointerException naming the first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.welrirex.kiafvip.R;

public final class ActivityViewingBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind requires the root to be a ConstraintLayout and casts it
   * without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout artist;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final TextView life;

  /**
   * A plain ImageView here, whereas the artwork binding's mainimage is a ViewPager2.
   */
  @NonNull
  public final ImageView mainimage;

  @NonNull
  public final TextView noimage;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbartext;

  /**
   * Uses the older ViewPager class, not ViewPager2 as in the artist binding, so adapters written
   * for one do not fit the other.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityViewingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout artist,
      @NonNull LinearLayout back, @NonNull LinearLayout close, @NonNull TextView life,
      @NonNull ImageView mainimage, @NonNull TextView noimage, @NonNull TabLayout tableLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView toolbartext,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.artist = artist;
    this.back = back;
    this.close = close;
    this.life = life;
    this.mainimage = mainimage;
    this.noimage = noimage;
    this.tableLayout = tableLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent, which
    // bind requires for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_viewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewingBinding bind(@NonNull View rootView) {
    // Survives the labeled block so a break leaves it pointing at the failing lookup.
    int id;
    missingId: {
      // The fixed lookup order decides which id gets reported; if artist exists but back does not,
      // id stays R.id.back and no later view is searched.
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

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.life;
      TextView life = ViewBindings.findChildViewById(rootView, id);
      if (life == null) {
        break missingId;
      }

      id = R.id.mainimage;
      ImageView mainimage = ViewBindings.findChildViewById(rootView, id);
      if (mainimage == null) {
        break missingId;
      }

      id = R.id.noimage;
      TextView noimage = ViewBindings.findChildViewById(rootView, id);
      if (noimage == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all eleven views were found.
      return new ActivityViewingBinding((ConstraintLayout) rootView, artist, back, close, life,
          mainimage, noimage, tableLayout, title, toolbar, toolbartext, viewPager);
    }
    // The full resource name makes the thrown message identify which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
