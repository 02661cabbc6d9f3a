/*
 * Binds the activity_program_application layout, a ConstraintLayout root holding ten required
 * views, among them a CheckBox, several TextViews and a Toolbar. inflate creates the tree and
 * forwards it to bind. bind resolves each view by ID in a fixed order and hands them all to the
 * private constructor. The object keeps no other state, since every public field is final and set
 * once. A tree missing any of the ten IDs yields a NullPointerException naming the first absent ID
 * rather than a binding.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityProgramApplicationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final CheckBox companion;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbartext;

  private ActivityProgramApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout back, @NonNull LinearLayout close, @NonNull CheckBox companion,
      @NonNull TextView date, @NonNull LinearLayout linearLayout4, @NonNull TextView location,
      @NonNull TextView sendButton, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView toolbartext) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.companion = companion;
    this.date = date;
    this.linearLayout4 = linearLayout4;
    this.location = location;
    this.sendButton = sendButton;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params. Attaching is left to the addView
    // below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_program_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramApplicationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup jumps past the constructor call to the error code, with id
    // left at the failing ID.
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

      id = R.id.companion;
      // The generic result is assigned to CheckBox, so a view with this ID but of another class
      // throws ClassCastException here instead of reaching the missing-ID path.
      CheckBox companion = ViewBindings.findChildViewById(rootView, id);
      if (companion == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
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

      // Runs only once all ten lookups have succeeded. The cast requires rootView to be a
      // ConstraintLayout.
      return new ActivityProgramApplicationBinding((ConstraintLayout) rootView, back, close,
          companion, date, linearLayout4, location, sendButton, title, toolbar, toolbartext);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing sendButton
    // gives a message ending in id/sendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
