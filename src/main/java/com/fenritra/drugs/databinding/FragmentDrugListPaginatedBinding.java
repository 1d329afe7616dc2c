/*
 * Exposes the views of fragment_drug_list_paginated as typed fields: a content area with a data
 * source label and the list, a progress bar, a no-results layout and a no-internet layout with a
 * retry button. Static factories either inflate the layout or bind an existing view; all of them
 * end in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_drug_list_paginated, so the object returned is the concrete subclass that
 * assigns these fields. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;

public abstract class FragmentDrugListPaginatedBinding extends ViewDataBinding {
  /**
   * Container that groups the list and its label, apart from the progress and error layouts.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dataSourceLocation;

  @NonNull
  public final LinearLayout noInternetErrorLayout;

  /**
   * The only field the concrete subclass binds through an expression: it receives rounded corners
   * on each full rebind.
   */
  @NonNull
  public final LinearLayout noResultsLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDrugList;

  @NonNull
  public final Button tryAgainButton;

  /**
   * The concrete subclass passes 0 for _localFieldCount because this layout observes no fields;
   * the view arguments arrive in the order the fields are declared.
   */
  public FragmentDrugListPaginatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, TextView dataSourceLocation,
      LinearLayout noInternetErrorLayout, LinearLayout noResultsLayout,
      ContentLoadingProgressBar progressBar, RecyclerView recyclerViewDrugList,
      Button tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dataSourceLocation = dataSourceLocation;
    this.noInternetErrorLayout = noInternetErrorLayout;
    this.noResultsLayout = noResultsLayout;
    this.progressBar = progressBar;
    this.recyclerViewDrugList = recyclerViewDrugList;
    this.tryAgainButton = tryAgainButton;
  }

  @NonNull
  public static FragmentDrugListPaginatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrugListPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrugListPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the inflated tree is added to
    // root.
    return ViewDataBinding.<FragmentDrugListPaginatedBinding>inflateInternal(inflater, R.layout.fragment_drug_list_paginated, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDrugListPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentDrugListPaginatedBinding>inflateInternal(inflater, R.layout.fragment_drug_list_paginated, null, false, component);
  }

  public static FragmentDrugListPaginatedBinding bind(@NonNull View view) {
    // Uses the default component, then the base bind resolves the binding for this layout on view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrugListPaginatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type; the layout id ties the lookup to
    // fragment_drug_list_paginated.
    return (FragmentDrugListPaginatedBinding)bind(component, view, R.layout.fragment_drug_list_paginated);
  }
}
