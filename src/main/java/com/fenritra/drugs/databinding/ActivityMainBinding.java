/*
 * Wraps the view tree inflated from the activity_main layout in an object that holds typed
 * references to its child views, so callers reach them through fields instead of repeated lookups.
 * Either inflate method builds the tree and passes it to bind, which looks up each child by id
 * under the root. frameContainer and mainBottomNavigation are required. container2,
 * relativeLayout, the secondary toolbar and topShadow may be null when the layout lacks them. The
 * secondary toolbar is wrapped in its own ToolbarSecondaryBinding so that its children can be
 * reached too.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenritra.drugs.R;

public final class ActivityMainBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the inflated layout has no child with the container2 id, so check it before use.
   */
  public final FrameLayout container2;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BottomNavigationView mainBottomNavigation;

  public final RelativeLayout relativeLayout;

  /**
   * Null when no child has the secondaryToolBarLayout id; otherwise a nested binding over that
   * child's subtree.
   */
  public final ToolbarSecondaryBinding secondaryToolBarLayout;

  public final View topShadow;

  private ActivityMainBinding(@NonNull View rootView, FrameLayout container2,
      @NonNull FrameLayout frameContainer, @NonNull BottomNavigationView mainBottomNavigation,
      RelativeLayout relativeLayout, ToolbarSecondaryBinding secondaryToolBarLayout,
      View topShadow) {
    this.rootView = rootView;
    this.container2 = container2;
    this.frameContainer = frameContainer;
    this.mainBottomNavigation = mainBottomNavigation;
    this.relativeLayout = relativeLayout;
    this.secondaryToolBarLayout = secondaryToolBarLayout;
    this.topShadow = topShadow;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, because an attaching
    // inflate would return the parent instead of the new root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break out of the block the exception names the
    // exact view that was missing.
    int id;
    missingId: {
      // Optional view; may be null.
      id = R.id.container2;
      FrameLayout container2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        // frameContainer is required; if it is missing, control jumps to the throw below with id
        // still set to frame_container.
        break missingId;
      }

      id = R.id.mainBottomNavigation;
      BottomNavigationView mainBottomNavigation =
          (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigation == null) {
        break missingId;
      }

      // Optional views; may be null.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.secondaryToolBarLayout;
      View secondaryToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      ToolbarSecondaryBinding secondaryToolBarLayout1 = null;
      if (secondaryToolBarLayout != null) {
        secondaryToolBarLayout1 = ToolbarSecondaryBinding.bind(secondaryToolBarLayout);
      }

      id = R.id.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);

      return new ActivityMainBinding(rootView, container2, frameContainer,
          mainBottomNavigation, relativeLayout, secondaryToolBarLayout1, topShadow);
    }
    // Reached only by a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
