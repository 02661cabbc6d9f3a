/*
 * Binds the activity_accompanyinginfo layout to seven typed view fields, filled once in the
 * private constructor. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, then pass the root to bind. bind is the single place views are looked up, so
 * the required children and their order live there. If any required view is missing, bind fails
 * with a NullPointerException naming it.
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

import org.welrirex.kiafvip.R;

public final class ActivityAccompanyinginfoBinding implements ViewBinding {
  /**
   * getRoot returns this root; its type comes from the cast in bind, not from a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbartext;

  /**
   * Only bind calls this, and only once each child has been found, so no field is ever null.
   */
  private ActivityAccompanyinginfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout back, @NonNull LinearLayout close,
      @NonNull LinearLayout linearLayout6, @NonNull TextView number, @NonNull TextView sendButton,
      @NonNull Toolbar toolbar, @NonNull TextView toolbartext) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.linearLayout6 = linearLayout6;
    this.number = number;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccompanyinginfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccompanyinginfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the optional
    // addView then attaches it separately.
    View root = inflater.inflate(R.layout.activity_accompanyinginfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccompanyinginfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id always holds
    // the ID of the lookup that ran last. For example, if number is not found, id is R.id.number
    // when the block exits.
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

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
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

      // Only reached when back, close, linearLayout6, number, sendButton, toolbar and toolbartext
      // were all found.
      return new ActivityAccompanyinginfoBinding((ConstraintLayout) rootView, back, close,
          linearLayout6, number, sendButton, toolbar, toolbartext);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
