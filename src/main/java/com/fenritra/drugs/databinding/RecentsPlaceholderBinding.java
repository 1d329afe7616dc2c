/*
 * Wraps the recents_placeholder layout, whose root is itself a TextView, in a view-binding holder
 * with no child fields. inflate always inflates without attaching and adds the view to the parent
 * afterwards only when asked; bind then checks the view for null and casts it.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenritra.drugs.R;

public final class RecentsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RecentsPlaceholderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view's layout params are resolved without one, and the returned root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root instead of the parent, which bind
    // needs; when attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recents_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentsPlaceholderBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming the argument, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView.
    return new RecentsPlaceholderBinding((TextView) rootView);
  }
}
