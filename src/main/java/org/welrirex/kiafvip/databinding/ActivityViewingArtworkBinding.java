/*
 * Holds typed references to the twenty-six child views of the activity_viewing_artwork layout,
 * whose root is a LinearLayoutCompat. An inflate overload creates the layout and hands the root to
 * bind, or callers pass an existing root to bind directly. bind looks up each id in one fixed
 * sequence, and only after all of them succeed does it build the instance through the private
 * constructor. That makes every public field non-null for the instance's lifetime. The first id
 * that cannot be found aborts binding with a NullPointerException carrying that id's resource
 * name.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.welrirex.kiafvip.R;

public final class ActivityViewingArtworkBinding implements ViewBinding {
  /**
   * The root type differs from the ConstraintLayout roots of the other bindings here; bind casts
   * to LinearLayoutCompat, so a layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView artworkpayment;

  @NonNull
  public final TextView artworksize;

  @NonNull
  public final TextView artworktitle;

  /**
   * Declared as ImageView, so bind requires the view with this id to be an ImageView or a
   * subclass; a view of another type fails at the assignment with a ClassCastException.
   */
  @NonNull
  public final ImageView audiobutton;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView cuser;

  @NonNull
  public final LinearLayout docentlayout;

  @NonNull
  public final LinearLayout dropdownMenu;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final LinearLayout gallerylayout;

  @NonNull
  public final TextView inquiry;

  @NonNull
  public final ImageView lang;

  @NonNull
  public final LinearLayout layoutIndicators;

  /**
   * The field name comes from the layout id as written, so renaming the id in the layout changes
   * this field's name.
   */
  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationlayout;

  @NonNull
  public final TextView mainartworktitle;

  /**
   * A ViewPager2, not an ImageView as the same-named field in the activity_viewing binding is, so
   * code that moves between the two bindings must not treat them alike.
   */
  @NonNull
  public final ViewPager2 mainimage;

  @NonNull
  public final TextView menutitle;

  /**
   * Held separately from seekBarHint; this class does not link their values, so any sync between
   * them has to be done by the caller.
   */
  @NonNull
  public final SeekBar playerSeekBar;

  @NonNull
  public final ImageView privacybutton;

  @NonNull
  public final TextView seekBarHint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbartext;

  /**
   * Parameter order must match the argument order in bind's return statement; a swap of two views
   * of the same type would not be caught by the type checker.
   */
  private ActivityViewingArtworkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView artworkpayment, @NonNull TextView artworksize,
      @NonNull TextView artworktitle, @NonNull ImageView audiobutton, @NonNull LinearLayout back,
      @NonNull LinearLayout close, @NonNull TextView content, @NonNull ImageView cuser,
      @NonNull LinearLayout docentlayout, @NonNull LinearLayout dropdownMenu,
      @NonNull TextView gallery, @NonNull LinearLayout gallerylayout, @NonNull TextView inquiry,
      @NonNull ImageView lang, @NonNull LinearLayout layoutIndicators,
      @NonNull LinearLayout linearLayout8, @NonNull TextView location,
      @NonNull LinearLayout locationlayout, @NonNull TextView mainartworktitle,
      @NonNull ViewPager2 mainimage, @NonNull TextView menutitle, @NonNull SeekBar playerSeekBar,
      @NonNull ImageView privacybutton, @NonNull TextView seekBarHint, @NonNull Toolbar toolbar,
      @NonNull TextView toolbartext) {
    this.rootView = rootView;
    this.artworkpayment = artworkpayment;
    this.artworksize = artworksize;
    this.artworktitle = artworktitle;
    this.audiobutton = audiobutton;
    this.back = back;
    this.close = close;
    this.content = content;
    this.cuser = cuser;
    this.docentlayout = docentlayout;
    this.dropdownMenu = dropdownMenu;
    this.gallery = gallery;
    this.gallerylayout = gallerylayout;
    this.inquiry = inquiry;
    this.lang = lang;
    this.layoutIndicators = layoutIndicators;
    this.linearLayout8 = linearLayout8;
    this.location = location;
    this.locationlayout = locationlayout;
    this.mainartworktitle = mainartworktitle;
    this.mainimage = mainimage;
    this.menutitle = menutitle;
    this.playerSeekBar = playerSeekBar;
    this.privacybutton = privacybutton;
    this.seekBarHint = seekBarHint;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewingArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no container layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewingArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's own root, which bind
    // needs for its cast; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_viewing_artwork, parent, false);
    if (attachToParent) {
      // Adds the root to the parent only on request. The earlier inflate did not attach it, so it
      // is added once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewingArtworkBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the value it held at the break is still available for
    // the error message after the block.
    int id;
    missingId: {
      // The twenty-six lookups stop at the first missing view. For example, if artworkpayment and
      // artworksize exist but artworktitle does not, id ends as R.id.artworktitle and the other
      // twenty-three views are never searched. Only that one name reaches the error, so fixing it
      // may reveal the next missing id on the following run.
      id = R.id.artworkpayment;
      TextView artworkpayment = ViewBindings.findChildViewById(rootView, id);
      if (artworkpayment == null) {
        break missingId;
      }

      id = R.id.artworksize;
      TextView artworksize = ViewBindings.findChildViewById(rootView, id);
      if (artworksize == null) {
        break missingId;
      }

      id = R.id.artworktitle;
      TextView artworktitle = ViewBindings.findChildViewById(rootView, id);
      if (artworktitle == null) {
        break missingId;
      }

      id = R.id.audiobutton;
      ImageView audiobutton = ViewBindings.findChildViewById(rootView, id);
      if (audiobutton == null) {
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
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cuser;
      ImageView cuser = ViewBindings.findChildViewById(rootView, id);
      if (cuser == null) {
        break missingId;
      }

      id = R.id.docentlayout;
      LinearLayout docentlayout = ViewBindings.findChildViewById(rootView, id);
      if (docentlayout == null) {
        break missingId;
      }

      id = R.id.dropdownMenu;
      LinearLayout dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.gallery;
      TextView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gallerylayout;
      LinearLayout gallerylayout = ViewBindings.findChildViewById(rootView, id);
      if (gallerylayout == null) {
        break missingId;
      }

      id = R.id.inquiry;
      TextView inquiry = ViewBindings.findChildViewById(rootView, id);
      if (inquiry == null) {
        break missingId;
      }

      id = R.id.lang;
      ImageView lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.layoutIndicators;
      LinearLayout layoutIndicators = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicators == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationlayout;
      LinearLayout locationlayout = ViewBindings.findChildViewById(rootView, id);
      if (locationlayout == null) {
        break missingId;
      }

      id = R.id.mainartworktitle;
      TextView mainartworktitle = ViewBindings.findChildViewById(rootView, id);
      if (mainartworktitle == null) {
        break missingId;
      }

      id = R.id.mainimage;
      ViewPager2 mainimage = ViewBindings.findChildViewById(rootView, id);
      if (mainimage == null) {
        break missingId;
      }

      id = R.id.menutitle;
      TextView menutitle = ViewBindings.findChildViewById(rootView, id);
      if (menutitle == null) {
        break missingId;
      }

      id = R.id.playerSeekBar;
      SeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekBar == null) {
        break missingId;
      }

      id = R.id.privacybutton;
      ImageView privacybutton = ViewBindings.findChildViewById(rootView, id);
      if (privacybutton == null) {
        break missingId;
      }

      id = R.id.seekBarHint;
      TextView seekBarHint = ViewBindings.findChildViewById(rootView, id);
      if (seekBarHint == null) {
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

      // Runs only when no lookup broke out of the block, so the constructor never receives a null
      // view.
      return new ActivityViewingArtworkBinding((LinearLayoutCompat) rootView, artworkpayment,
          artworksize, artworktitle, audiobutton, back, close, content, cuser, docentlayout,
          dropdownMenu, gallery, gallerylayout, inquiry, lang, layoutIndicators, linearLayout8,
          location, locationlayout, mainartworktitle, mainimage, menutitle, playerSeekBar,
          privacybutton, seekBarHint, toolbar, toolbartext);
    }
    // Reached only through a break; resolving the name turns the integer id into a readable
    // package-qualified entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
