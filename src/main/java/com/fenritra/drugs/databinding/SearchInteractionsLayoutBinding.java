/*
 * Gives typed access to search_interactions_layout through three public final fields: a no-results
 * LinearLayout, a ContentLoadingProgressBar and a RecyclerView for interaction search results. The
 * layout declares no bindable variables, so the class only holds views. The static inflate and
 * bind methods supply the default binding component when none is given and forward to
 * ViewDataBinding, which inflates the layout or attaches to an existing view.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchInteractionsLayoutBinding extends ViewDataBinding {
  /**
   * No binding expression drives any of these three views, so the code holding the binding must
   * show, hide or fill them.
   */
  @NonNull
  public final LinearLayout noResultsLL;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewInteractionSearchResults;

  public SearchInteractionsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noResultsLL, ContentLoadingProgressBar progressBar,
      RecyclerView recyclerViewInteractionSearchResults) {
    // _localFieldCount is passed to the base class; the Impl passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsLL = noResultsLL;
    this.progressBar = progressBar;
    this.recyclerViewInteractionSearchResults = recyclerViewInteractionSearchResults;
  }

  @NonNull
  public static SearchInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root view has no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchInteractionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SearchInteractionsLayoutBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.search_interactions_layout, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SearchInteractionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with false means the view is inflated without layout parameters from any
    // container.
    return ViewDataBinding.<SearchInteractionsLayoutBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.search_interactions_layout, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchInteractionsLayoutBinding bind(@NonNull View view, Object component) {
    // The cast relies on bind returning the binding registered for this layout id.
    return (SearchInteractionsLayoutBinding)bind(component, view, com.fenritra.drugs.R.layout.search_interactions_layout);
  }
}
