/*
 * Gives typed access to the activity_new_drug_detail layout, whose LinearLayout root has one
 * required FrameLayout child, container2. inflate creates the tree unattached, adds it to the
 * parent when asked, and passes it to bind, which throws a NullPointerException naming container2
 * when that child is absent.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public final class ActivityNewDrugDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container2;

  private ActivityNewDrugDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container2) {
    this.rootView = rootView;
    this.container2 = container2;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDrugDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDrugDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root; a requested attach
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_drug_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDrugDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container2;
      FrameLayout container2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      // Casts the root; a root that is not a LinearLayout fails with ClassCastException.
      return new ActivityNewDrugDetailBinding((LinearLayout) rootView, container2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
