/*
 * Wraps the warning_icon layout, whose root is the ImageView itself, exposed both through getRoot
 * and as warningIcon.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

public final class WarningIconBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView warningIcon;

  private WarningIconBinding(@NonNull ImageView rootView, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.warningIcon = warningIcon;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningIconBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters to the inflated view; addView attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.warning_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningIconBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException naming rootView before the cast runs;
    // a root that is not an ImageView fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView warningIcon = (ImageView) rootView;

    return new WarningIconBinding((ImageView) rootView, warningIcon);
  }
}
