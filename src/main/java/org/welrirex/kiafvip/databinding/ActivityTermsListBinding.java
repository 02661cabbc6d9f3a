/*
 * Gathers the views of the activity_terms_list layout into one object, so callers reach them
 * through typed fields instead of repeated lookups. Either inflate overload creates the layout and
 * passes its root to bind. A caller that already holds an inflated root calls bind directly. bind
 * resolves all seven required ids before it calls the private constructor, so an instance never
 * exists with a null field.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityTermsListBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; bind casts it to ConstraintLayout, so
   * a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final CheckBox news;

  @NonNull
  public final ImageView policy;

  @NonNull
  public final ImageView service;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbartext;

  private ActivityTermsListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout back,
      @NonNull LinearLayout close, @NonNull CheckBox news, @NonNull ImageView policy,
      @NonNull ImageView service, @NonNull Toolbar toolbar, @NonNull TextView toolbartext) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.news = news;
    this.policy = policy;
    this.service = service;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; parent still shapes the root's layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_terms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if back is found but
      // close is not, id is left as R.id.close and news onward are never searched.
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

      id = R.id.news;
      CheckBox news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.policy;
      ImageView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.service;
      ImageView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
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

      return new ActivityTermsListBinding((ConstraintLayout) rootView, back, close, news, policy,
          service, toolbar, toolbartext);
    }
    // getResourceName yields the package-qualified entry name, so the message names the missing id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
