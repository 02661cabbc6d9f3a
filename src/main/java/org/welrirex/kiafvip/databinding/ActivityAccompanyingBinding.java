/*
 * Holds typed references to the views of the activity_accompanying layout so callers can use them
 * without their own lookups. Either inflate overload reads the layout and hands its root to bind.
 * bind finds each of the eleven required children by ID and passes them, with the root, to the
 * private constructor. A caller that already has an inflated view can call bind directly. If any
 * required child is absent, bind throws before an instance exists, so every instance has all
 * fields set and they never change afterwards.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityAccompanyingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever root it is given to
   * ConstraintLayout, so the layout's top view must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final TextView emailButton;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView nonumber;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbartext;

  /**
   * Private so that instances come only from bind, after every child view has been found.
   */
  private ActivityAccompanyingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout back,
      @NonNull LinearLayout close, @NonNull TextView emailButton,
      @NonNull LinearLayout linearLayout6, @NonNull TextView nonumber, @NonNull EditText number,
      @NonNull TextView sendButton, @NonNull TextView text2, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView toolbartext) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.emailButton = emailButton;
    this.linearLayout6 = linearLayout6;
    this.nonumber = nonumber;
    this.number = number;
    this.sendButton = sendButton;
    this.text2 = text2;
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
  public static ActivityAccompanyingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccompanyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below, because with true
    // the inflater would return the parent instead of the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_accompanying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccompanyingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a null result breaks out with id still
    // naming the missing view. For example, if back and close are found but emailButton is not, id
    // holds R.id.emailButton when the exception is built. Lookups stop at the first missing view.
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

      id = R.id.emailButton;
      TextView emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.nonumber;
      TextView nonumber = ViewBindings.findChildViewById(rootView, id);
      if (nonumber == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityAccompanyingBinding((ConstraintLayout) rootView, back, close, emailButton,
          linearLayout6, nonumber, number, sendButton, text2, title, toolbar, toolbartext);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
