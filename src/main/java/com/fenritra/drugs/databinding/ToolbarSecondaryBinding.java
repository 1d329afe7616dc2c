/*
 * Wraps an inflated secondary toolbar layout whose root is itself an app bar layout, and keeps
 * typed references to that root and to its toolbar child. Callers either inflate or bind a view.
 * bind looks up the toolbar and fails fast with the missing view's resource name when it is
 * absent.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.fenritra.drugs.R;

public final class ToolbarSecondaryBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout secondaryToolBarLayout;

  @NonNull
  public final Toolbar toolbarSecondary;

  private ToolbarSecondaryBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout secondaryToolBarLayout, @NonNull Toolbar toolbarSecondary) {
    this.rootView = rootView;
    this.secondaryToolBarLayout = secondaryToolBarLayout;
    this.toolbarSecondary = toolbarSecondary;
  }

  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params. Attaching is
    // then done by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSecondaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the app bar layout, so a root of another type fails this cast with
      // ClassCastException.
      AppBarLayout secondaryToolBarLayout = (AppBarLayout) rootView;

      id = R.id.toolbar_secondary;
      Toolbar toolbarSecondary = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSecondary == null) {
        break missingId;
      }

      return new ToolbarSecondaryBinding((AppBarLayout) rootView, secondaryToolBarLayout,
          toolbarSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
