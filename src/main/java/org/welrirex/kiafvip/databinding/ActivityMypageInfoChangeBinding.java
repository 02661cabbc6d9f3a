/*
 * Wraps the root ConstraintLayout of the activity_mypage_info_change layout behind the ViewBinding
 * interface. Either inflate overload builds the view tree and passes it to bind, which checks for
 * null and casts it. No child views are looked up, so getRoot is the only accessor.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.welrirex.kiafvip.R;

public final class ActivityMypageInfoChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMypageInfoChangeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMypageInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMypageInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params; attaching happens in
    // the addView below, so attachToParent should be true only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_mypage_info_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMypageInfoChangeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new ActivityMypageInfoChangeBinding((ConstraintLayout) rootView);
  }
}
