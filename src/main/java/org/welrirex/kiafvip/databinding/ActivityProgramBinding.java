/*
 * Binds the activity_program layout, whose ConstraintLayout root holds ten required views: a
 * RecyclerView, a NestedScrollView, a ProgressBar, four LinearLayouts, two TextViews and a
 * LinearLayoutCompat. Callers reach it through inflate, which builds the tree and delegates to
 * bind, or call bind directly on a tree inflated elsewhere. bind looks up each ID in turn and
 * constructs the binding only after every lookup has returned a view. No mutable state is shared;
 * the object is just a set of final references into one view tree.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityProgramBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot with its declared ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dropdownMenu;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView menutext;

  @NonNull
  public final LinearLayoutCompat myprogram;

  @NonNull
  public final TextView noprogram;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchButton;

  /**
   * Private so the only way to get an instance is through bind, which guarantees each argument is
   * a found, non-null view.
   */
  private ActivityProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dropdownMenu, @NonNull RecyclerView eventList,
      @NonNull LinearLayout linearLayout14, @NonNull LinearLayout linearLayout7,
      @NonNull TextView menutext, @NonNull LinearLayoutCompat myprogram, @NonNull TextView noprogram,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout searchButton) {
    this.rootView = rootView;
    this.dropdownMenu = dropdownMenu;
    this.eventList = eventList;
    this.linearLayout14 = linearLayout14;
    this.linearLayout7 = linearLayout7;
    this.menutext = menutext;
    this.myprogram = myprogram;
    this.noprogram = noprogram;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the returned root has no parent
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params come from it, and attachToRoot stays false, because
    // attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_program, parent, false);
    if (attachToParent) {
      // Added to parent only after inflation, so bind sees the same tree whether or not it is
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the failure path after the labeled block can report
    // which view was absent.
    int id;
    missingId: {
      id = R.id.dropdownMenu;
      LinearLayout dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.eventList;
      RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.menutext;
      TextView menutext = ViewBindings.findChildViewById(rootView, id);
      if (menutext == null) {
        break missingId;
      }

      id = R.id.myprogram;
      // Typed as LinearLayoutCompat, unlike the plain LinearLayout fields, so the view with this
      // ID must be that class or a subclass, or the assignment throws ClassCastException.
      LinearLayoutCompat myprogram = ViewBindings.findChildViewById(rootView, id);
      if (myprogram == null) {
        break missingId;
      }

      id = R.id.noprogram;
      TextView noprogram = ViewBindings.findChildViewById(rootView, id);
      if (noprogram == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityProgramBinding((ConstraintLayout) rootView, dropdownMenu, eventList,
          linearLayout14, linearLayout7, menutext, myprogram, noprogram, progressBar, scrollView,
          searchButton);
    }
    // Lookups follow the field order above, so if both noprogram and scrollView were absent, the
    // message would name noprogram only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
