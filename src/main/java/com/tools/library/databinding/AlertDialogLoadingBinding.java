/*
 * Holds the two text views of alert_dialog_loading, cpCancel and cpTitle, under a LinearLayout
 * root. inflate builds the view tree and passes it to bind. bind finds each child by id and, if
 * one is missing, throws with that view's resource name. The fields are fixed at construction, so
 * one instance serves exactly one inflated tree.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tools.library.R;

/** View binding for alert_dialog_loading. */
public final class AlertDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpCancel;

  @NonNull
  public final TextView cpTitle;

  private AlertDialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView cpCancel, @NonNull TextView cpTitle) {
    this.rootView = rootView;
    this.cpCancel = cpCancel;
    this.cpTitle = cpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached but still takes its layout params from parent. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.cpCancel;
      TextView cpCancel = ViewBindings.findChildViewById(rootView, id);
      if (cpCancel == null) {
        break missingId;
      }

      id = R.id.cpTitle;
      TextView cpTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new AlertDialogLoadingBinding((LinearLayout) rootView, cpCancel, cpTitle);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    // Both children are required: a layout lacking cpTitle, for example, ends here with cpTitle's
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
