/*
 * Wraps the activity_benefit layout, exposing its root plus one WebView and two ImageViews as
 * fields. The inflate overloads inflate the layout and delegate to bind, which looks up the three
 * children in order and builds the instance. If a lookup fails, bind throws, naming the missing
 * ID.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView content;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView right;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has found.
   */
  private ActivityBenefitBinding(@NonNull ConstraintLayout rootView, @NonNull WebView content,
      @NonNull ImageView left, @NonNull ImageView right) {
    this.rootView = rootView;
    this.content = content;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time, so the returned view is the layout root; the optional addView
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, left, right; the first null exits the block with id still set to that
    // view's ID.
    missingId: {
      id = R.id.content;
      WebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout.
      return new ActivityBenefitBinding((ConstraintLayout) rootView, content, left, right);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
