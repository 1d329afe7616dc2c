/*
 * Holds the root LinearLayout of activity_icd10_detail together with its required FrameLayout
 * child, container2. Each inflate overload inflates the layout and passes the root to bind. bind
 * returns a binding holding both views, or throws an exception that names the id it could not
 * find.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

public final class ActivityIcd10DetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container2;

  private ActivityIcd10DetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container2) {
    this.rootView = rootView;
    this.container2 = container2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIcd10DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcd10DetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned root is the layout's own view rather than
    // the parent. The parent is attached by hand afterwards, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_icd10_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcd10DetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.container2;
      // The lookup covers only the children of rootView.
      FrameLayout container2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityIcd10DetailBinding((LinearLayout) rootView, container2);
    }
    // The resource name is the full package:type/entry form, for example
    // com.fenritra.drugs:id/container2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
