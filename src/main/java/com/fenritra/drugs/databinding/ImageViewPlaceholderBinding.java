/*
 * Binds the image_view_placeholder layout, whose root is its only view, so placeholder and the
 * root are the same ImageView.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public final class ImageViewPlaceholderBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView placeholder;

  private ImageViewPlaceholderBinding(@NonNull ImageView rootView, @NonNull ImageView placeholder) {
    this.rootView = rootView;
    this.placeholder = placeholder;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ImageView getRootView() {
    return rootView;
  }

  @NonNull
  public static ImageViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. attachToParent is carried out by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.image_view_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewPlaceholderBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException, and a root that is not an ImageView
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView placeholder = (ImageView) rootView;

    return new ImageViewPlaceholderBinding((ImageView) rootView, placeholder);
  }
}
