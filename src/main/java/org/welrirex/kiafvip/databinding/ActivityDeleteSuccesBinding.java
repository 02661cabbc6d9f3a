/*
 * Binds the activity_delete_succes layout, exposing its ConstraintLayout root and two TextViews.
 * inflate loads the layout and passes the root to bind, which finds infoText and then textButton.
 * bind builds the binding only when both are present; otherwise it throws with the missing view's
 * resource name.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityDeleteSuccesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView textButton;

  /**
   * Private; bind calls it only after both text views were found.
   */
  private ActivityDeleteSuccesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoText, @NonNull TextView textButton) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; addView handles
    // attaching when it is requested.
    View root = inflater.inflate(R.layout.activity_delete_succes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteSuccesBinding bind(@NonNull View rootView) {
    int id;
    // If infoText is missing, the break leaves id as R.id.infoText and textButton is never looked
    // up; if only textButton is missing, id is R.id.textButton.
    missingId: {
      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.textButton;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ActivityDeleteSuccesBinding((ConstraintLayout) rootView, infoText, textButton);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
