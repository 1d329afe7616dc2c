/*
 * Wraps the ad_fragment_holder layout, whose root FrameLayout is itself the ad banner container,
 * so rootView and adBannerContainer point to the same view. Inflation always passes false for
 * attach to the inflater and adds the view to the parent afterwards only when asked.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenritra.drugs.R;

public final class AdFragmentHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adBannerContainer;

  private AdFragmentHolderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adBannerContainer) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFragmentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attach; the view is attached by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_fragment_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFragmentHolderBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException that names rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    FrameLayout adBannerContainer = (FrameLayout) rootView;

    return new AdFragmentHolderBinding((FrameLayout) rootView, adBannerContainer);
  }
}
