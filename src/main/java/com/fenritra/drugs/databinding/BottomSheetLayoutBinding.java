/*
 * Holds the views of the bottom_sheet_layout tree: the root LinearLayout, title and footer
 * TextViews, an item-list container and a drag handle, all as final fields. Both inflate overloads
 * inflate the tree detached, add the root to the parent if asked, and hand the root to bind. bind
 * looks up each required child by id. If any child is absent, it throws a NullPointerException
 * naming that id's resource name, so no partly filled binding is ever returned.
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

public final class BottomSheetLayoutBinding implements ViewBinding {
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
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogFooter,
      @NonNull LinearLayout dialogItemListContainer, @NonNull LinearLayout dialogLayout,
      @NonNull TextView dialogTitle, @NonNull BottomSheetDragHandleView dragHandle) {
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
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, which yields a tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the new root rather than the parent; the root is
    // attached by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one that was not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the first
      // absent one in this order wins.
      id = R.id.dialog_footer;
      TextView dialogFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogFooter == null) {
        break missingId;
      }

      id = R.id.dialog_item_list_container;
      LinearLayout dialogItemListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogItemListContainer == null) {
        break missingId;
      }

      // dialogLayout is not searched for, because it is the root itself. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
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

      // This point is reached only when all four lookups found a view.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, dialogFooter,
          dialogItemListContainer, dialogLayout, dialogTitle, dragHandle);
    }
    // This runs only after a break. For example, if the footer and list container exist but the
    // title does not, id still holds R.id.dialog_title and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
