/*
 * Holds the root LinearLayout of list_item_atc and five child views: a nested layout, a button,
 * code and description text, and a divider. inflate inflates the layout detached, attaches it to
 * the parent only when asked, and hands the root to bind. bind looks up each required id in turn.
 * It throws NullPointerException naming the first id it cannot find, so an instance always has all
 * five views.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenritra.drugs.R;

public final class ListItemAtcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout atcView;

  @NonNull
  public final ImageButton btnShowDrugs;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView description;

  @NonNull
  public final View verticalDivider;

  private ListItemAtcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout atcView,
      @NonNull ImageButton btnShowDrugs, @NonNull TextView code, @NonNull TextView description,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.atcView = atcView;
    this.btnShowDrugs = btnShowDrugs;
    this.code = code;
    this.description = description;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.list_item_atc, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAtcBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.atc_view;
      LinearLayout atcView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (atcView == null) {
        break missingId;
      }

      id = R.id.btn_show_drugs;
      ImageButton btnShowDrugs = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShowDrugs == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root view of another type throws ClassCastException
      // here.
      return new ListItemAtcBinding((LinearLayout) rootView, atcView, btnShowDrugs, code,
          description, verticalDivider);
    }
    // getResourceName turns the missing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
