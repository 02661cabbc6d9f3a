/*
 * Binds the activity_program_detail layout, with a LinearLayoutCompat root holding ten required
 * views, among them a WebView, a RecyclerView, a Toolbar and several TextViews and LinearLayouts.
 * inflate creates the tree from the layout resource and passes it to bind. bind resolves every
 * view by ID in a fixed order, then calls the private constructor once with all of them. If any ID
 * is absent from the tree, bind throws a NullPointerException carrying that ID's resource name, so
 * callers never receive a binding with a null field.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityProgramDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final LinearLayout applylayout;

  @NonNull
  public final TextView applystatus;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final WebView content;

  @NonNull
  public final RecyclerView programlist;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbartext;

  /**
   * Only bind calls this, and only after every lookup has produced a non-null view, so all fields
   * can be read without null checks.
   */
  private ActivityProgramDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView apply,
      @NonNull LinearLayout applylayout, @NonNull TextView applystatus, @NonNull LinearLayout back,
      @NonNull LinearLayout close, @NonNull WebView content, @NonNull RecyclerView programlist,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView toolbartext) {
    this.rootView = rootView;
    this.apply = apply;
    this.applylayout = applylayout;
    this.applystatus = applystatus;
    this.back = back;
    this.close = close;
    this.content = content;
    this.programlist = programlist;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same instance on every call: the view bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting parent supply layout params. The
    // addView below attaches instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_program_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which the error path after the block turns into a
    // resource name.
    int id;
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.applylayout;
      LinearLayout applylayout = ViewBindings.findChildViewById(rootView, id);
      if (applylayout == null) {
        break missingId;
      }

      id = R.id.applystatus;
      TextView applystatus = ViewBindings.findChildViewById(rootView, id);
      if (applystatus == null) {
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

      id = R.id.content;
      // Only finds the WebView; nothing here changes its settings or loads content into it.
      WebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.programlist;
      RecyclerView programlist = ViewBindings.findChildViewById(rootView, id);
      if (programlist == null) {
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

      // Runs only when all ten lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new ActivityProgramDetailBinding((LinearLayoutCompat) rootView, apply, applylayout,
          applystatus, back, close, content, programlist, title, toolbar, toolbartext);
    }
    // For example, with apply present but applylayout missing, the block is left with id equal to
    // R.id.applylayout, and the message ends in id/applylayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
