/*
 * Exposes the three included sub-layouts of the fragment_interactions screen as nested bindings,
 * so callers reach the search bar, base interactions and search interactions views through those
 * objects rather than through single views. Static inflate and bind overloads resolve the layout
 * id and default component and delegate to ViewDataBinding. The concrete subclass supplies the
 * nested bindings through the constructor.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class FragmentInteractionsBinding extends ViewDataBinding {
  @NonNull
  public final BaseInteractionsLayoutBinding baseInteractionLayout;

  @NonNull
  public final SearchViewLayoutBinding interactionsSearchViewLayout;

  @NonNull
  public final SearchInteractionsLayoutBinding searchInteractionLayout;

  /**
   * The parameter order is base, search view, then search interactions; the subclass passes them
   * from its binding slots 3, 2 and 4, in that order.
   */
  public FragmentInteractionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseInteractionsLayoutBinding baseInteractionLayout,
      SearchViewLayoutBinding interactionsSearchViewLayout,
      SearchInteractionsLayoutBinding searchInteractionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInteractionLayout = baseInteractionLayout;
    this.interactionsSearchViewLayout = interactionsSearchViewLayout;
    this.searchInteractionLayout = searchInteractionLayout;
  }

  @NonNull
  public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentInteractionsBinding>inflateInternal(inflater, R.layout.fragment_interactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached root with no parent layout parameters, so the caller must attach it.
    return ViewDataBinding.<FragmentInteractionsBinding>inflateInternal(inflater, R.layout.fragment_interactions, null, false, component);
  }

  public static FragmentInteractionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from fragment_interactions; the cast narrows the general
    // result.
    return (FragmentInteractionsBinding)bind(component, view, R.layout.fragment_interactions);
  }
}
