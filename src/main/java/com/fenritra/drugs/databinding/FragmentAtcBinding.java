/*
 * Base binding for the fragment_atc layout. It exposes the screen's views as public final fields,
 * set once in the constructor, and holds an AtcViewModel in mItem. The static inflate overloads
 * and bind all resolve to R.layout.fragment_atc through ViewDataBinding, with the non-deprecated
 * forms supplying DataBindingUtil's default component. setItem is left to the subclass, which
 * decides whether storing a model updates any view.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;

public abstract class FragmentAtcBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout content;
  @NonNull
  public final TextView dataSourceLocation;
  @NonNull
  public final LinearLayout generalErrorLayout;
  @NonNull
  public final LinearLayout noInternetErrorLayout;
  @NonNull
  public final LinearLayout noResultsLayout;
  @NonNull
  public final ContentLoadingProgressBar progressBar;
  @NonNull
  public final RecyclerView recyclerViewAtc;
  @NonNull
  public final SearchView searchView;
  @NonNull
  public final Toolbar toolbarActionbar;
  @NonNull
  public final Button tryAgainButton;
  @NonNull
  public final Button tryAgainButtonGeneralError;
  // variables

  @Bindable
  protected com.fenritra.drugs.viewModels.AtcViewModel mItem;
  /**
   * The argument order must match the subclass's super call, which passes views by their slot in
   * the bindings array. A different order would put views into the wrong fields, and a cast fails
   * only where the types differ.
   */
  public FragmentAtcBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout content, TextView dataSourceLocation, LinearLayout generalErrorLayout,
      LinearLayout noInternetErrorLayout, LinearLayout noResultsLayout,
      ContentLoadingProgressBar progressBar, RecyclerView recyclerViewAtc, SearchView searchView,
      Toolbar toolbarActionbar, Button tryAgainButton, Button tryAgainButtonGeneralError
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dataSourceLocation = dataSourceLocation;
    this.generalErrorLayout = generalErrorLayout;
    this.noInternetErrorLayout = noInternetErrorLayout;
    this.noResultsLayout = noResultsLayout;
    this.progressBar = progressBar;
    this.recyclerViewAtc = recyclerViewAtc;
    this.searchView = searchView;
    this.toolbarActionbar = toolbarActionbar;
    this.tryAgainButton = tryAgainButton;
    this.tryAgainButtonGeneralError = tryAgainButtonGeneralError;
  }

  public abstract  void setItem(@Nullable com.fenritra.drugs.viewModels.AtcViewModel Item);

  @Nullable
  public com.fenritra.drugs.viewModels.AtcViewModel getItem() {
    // Returns the stored model, or null before setItem is called.
    return mItem;
  }

  @NonNull
  public static FragmentAtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_atc under root, attaching it only when attachToRoot is
    // true, and returns the binding typed as FragmentAtcBinding.
    return ViewDataBinding.<FragmentAtcBinding>inflateInternal(inflater, R.layout.fragment_atc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAtcBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form also uses the default component, then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is inflated detached, with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentAtcBinding>inflateInternal(inflater, R.layout.fragment_atc, null, false, component);
  }

  public static FragmentAtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAtcBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts bind's result, so the view must come from fragment_atc.
    return (FragmentAtcBinding)bind(component, view, R.layout.fragment_atc);
  }
}
