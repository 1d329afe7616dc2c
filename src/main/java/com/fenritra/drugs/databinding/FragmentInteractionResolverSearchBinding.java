/*
 * Holds typed references to the six views of the interaction resolver search screen and provides
 * static factories that return a binding for the fragment_interaction_resolver_search layout. The
 * inflate overloads without a component argument fetch the default component and forward to the
 * deprecated overloads, which pass the layout id to inflateInternal. bind follows the same route
 * for a view that has already been inflated. A subclass fills the final fields once, through the
 * constructor, so each reference stays fixed for the life of the binding.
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

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.customView.MainSearchView;

public abstract class FragmentInteractionResolverSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noResultsLL;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewInteractionResolverSearch;

  @NonNull
  public final LinearLayout searchHintLL;

  @NonNull
  public final MainSearchView searchView;

  @NonNull
  public final LinearLayout searchViewLayout;

  /**
   * Takes views the subclass has already located, in this parameter order. Three parameters share
   * the LinearLayout type, so passing them in a different order would put a view in the wrong
   * field without any error.
   */
  public FragmentInteractionResolverSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noResultsLL, ContentLoadingProgressBar progressBar,
      RecyclerView recyclerViewInteractionResolverSearch, LinearLayout searchHintLL,
      MainSearchView searchView, LinearLayout searchViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsLL = noResultsLL;
    this.progressBar = progressBar;
    this.recyclerViewInteractionResolverSearch = recyclerViewInteractionResolverSearch;
    this.searchHintLL = searchHintLL;
    this.searchView = searchView;
    this.searchViewLayout = searchViewLayout;
  }

  @NonNull
  public static FragmentInteractionResolverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component object of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionResolverSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<FragmentInteractionResolverSearchBinding>inflateInternal(inflater, R.layout.fragment_interaction_resolver_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractionResolverSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionResolverSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<FragmentInteractionResolverSearchBinding>inflateInternal(inflater, R.layout.fragment_interaction_resolver_search, null, false, component);
  }

  public static FragmentInteractionResolverSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractionResolverSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this same layout; the cast narrows the general binding result
    // to this type.
    return (FragmentInteractionResolverSearchBinding)bind(component, view, R.layout.fragment_interaction_resolver_search);
  }
}
