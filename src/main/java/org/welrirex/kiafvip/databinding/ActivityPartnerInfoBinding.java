/*
 * Binds the activity_partner_info layout. inflate builds the view tree from the resource, and bind
 * looks up five required child views by ID, storing each in a public final field beside the
 * LinearLayoutCompat root. Callers use inflate for a new tree, or bind for a tree that already
 * exists, and then read the fields. If any required view cannot be found, bind throws instead of
 * returning a partly filled object.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityPartnerInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed to the layout's root class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final RecyclerView partner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbartext;

  private ActivityPartnerInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout back, @NonNull LinearLayout close, @NonNull RecyclerView partner,
      @NonNull Toolbar toolbar, @NonNull TextView toolbartext) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.partner = partner;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent still supplies layout params.
    // The manual addView below does the attaching, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_partner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a lookup fails and the block is left, the
    // code after it can name exactly that view.
    int id;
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

      id = R.id.partner;
      RecyclerView partner = ViewBindings.findChildViewById(rootView, id);
      if (partner == null) {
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

      // Reached only when all five lookups return a view. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new ActivityPartnerInfoBinding((LinearLayoutCompat) rootView, back, close, partner,
          toolbar, toolbartext);
    }
    // Lookups run in field order, so if both close and toolbar are missing, the message names
    // close, the first one hit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
