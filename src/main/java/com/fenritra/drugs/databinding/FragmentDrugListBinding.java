/*
 * Holds typed references to the views of fragment_drug_list: a LinearLayout root holding a
 * progress bar and a RecyclerView. inflate builds the view tree and hands its root to bind, which
 * looks up each required child by id and fails with a NullPointerException naming the first id it
 * cannot find. The class keeps no state beyond these final references.
 */
package com.fenritra.drugs.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenritra.drugs.R;

public final class FragmentDrugListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDrugList;

  private FragmentDrugListBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView recyclerViewDrugList) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewDrugList = recyclerViewDrugList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrugListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params while the returned view stays the inflated root for bind; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_drug_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrugListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id holds the one that was missing;
    // for example, with the progress bar present and the RecyclerView absent, id is
    // R.id.recyclerViewDrugList.
    missingId: {
      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewDrugList;
      RecyclerView recyclerViewDrugList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDrugList == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new FragmentDrugListBinding((LinearLayout) rootView, progressBar, recyclerViewDrugList);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
