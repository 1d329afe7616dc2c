/*
 * Wraps the recents_view layout in a view-binding holder whose root LinearLayout is also exposed
 * as the recents field. inflate always inflates unattached and adds the view to the parent only
 * when asked; bind checks the view for null and casts it once for both fields.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenritra.drugs.R;

public final class RecentsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * recents is the same LinearLayout object as rootView, so changes through either affect the
   * root.
   */
  @NonNull
  public final LinearLayout recents;

  private RecentsViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout recents) {
    this.rootView = rootView;
    this.recents = recents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so the parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recents_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentsViewBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as recents; a root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout recents = (LinearLayout) rootView;

    return new RecentsViewBinding((LinearLayout) rootView, recents);
  }
}
