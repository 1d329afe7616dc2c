/*
 * Holds the views of the bottom_sheet_with_custom_view tree: a root LinearLayout with title and
 * footer TextViews, an item-list container and a drag handle. Callers inflate through either
 * inflate overload or pass an existing root to bind. bind then checks the four children by id in a
 * fixed order and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.fenritra.drugs.R;

public final class BottomSheetWithCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogFooter;

  @NonNull
  public final LinearLayout dialogItemListContainer;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * The constructor is private; bind calls it only after confirming that every argument is
   * non-null.
   */
  private BottomSheetWithCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogFooter, @NonNull LinearLayout dialogItemListContainer,
      @NonNull LinearLayout dialogLayout, @NonNull TextView dialogTitle,
      @NonNull BottomSheetDragHandleView dragHandle) {
    this.rootView = rootView;
    this.dialogFooter = dialogFooter;
    this.dialogItemListContainer = dialogItemListContainer;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.dragHandle = dragHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object as dialogLayout, because bind uses the root for both.
    return rootView;
  }

  @NonNull
  public static BottomSheetWithCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWithCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, which bind needs;
    // attaching is handled separately.
    View root = inflater.inflate(R.layout.bottom_sheet_with_custom_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWithCustomViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.dialog_footer;
      // A null from ViewBindings.findChildViewById stops the lookups at this view, and the exception below reports it.
      TextView dialogFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogFooter == null) {
        break missingId;
      }

      id = R.id.dialog_item_list_container;
      LinearLayout dialogItemListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogItemListContainer == null) {
        break missingId;
      }

      // No id lookup is done for dialogLayout; the root is cast directly and fails with
      // ClassCastException if it is not a LinearLayout.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root view and once as dialogLayout.
      return new BottomSheetWithCustomViewBinding((LinearLayout) rootView, dialogFooter,
          dialogItemListContainer, dialogLayout, dialogTitle, dragHandle);
    }
    // id holds the last id assigned before the break, which is the first view found missing in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
