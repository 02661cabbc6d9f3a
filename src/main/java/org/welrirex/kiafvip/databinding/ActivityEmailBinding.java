/*
 * Holds the activity_email layout's root and four child views: three LinearLayouts and one
 * ImageView. Both inflate overloads end in bind, which is also usable on its own with an already
 * inflated view. bind looks up english, imageView5, korea and linearLayout11 in that order. The
 * first one not found stops the search and produces a NullPointerException with its resource name;
 * otherwise all four go to the private constructor.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout english;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout korea;

  @NonNull
  public final LinearLayout linearLayout11;

  /**
   * Reachable only from bind, so every field is assigned a found view and never reassigned.
   */
  private ActivityEmailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout english,
      @NonNull ImageView imageView5, @NonNull LinearLayout korea,
      @NonNull LinearLayout linearLayout11) {
    this.rootView = rootView;
    this.english = english;
    this.imageView5 = imageView5;
    this.korea = korea;
    this.linearLayout11 = linearLayout11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent; attaching,
    // when asked for, is done by addView.
    View root = inflater.inflate(R.layout.activity_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it identifies the view that was
    // missing; for example, a missing korea leaves id as R.id.korea.
    missingId: {
      id = R.id.english;
      LinearLayout english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.korea;
      LinearLayout korea = ViewBindings.findChildViewById(rootView, id);
      if (korea == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      // All four children were found; the root must be a ConstraintLayout or the cast throws.
      return new ActivityEmailBinding((ConstraintLayout) rootView, english, imageView5, korea,
          linearLayout11);
    }
    // Looks up the readable resource name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
