/*
 * Exposes the views of the fragment_cme layout as typed fields and provides static factories that
 * either inflate that layout or bind to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_cme, so the
 * instance returned is a concrete subclass that fills these fields. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;

public abstract class FragmentCmeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewCme;

  /**
   * Holds the binding object of the included search layout rather than a plain view, so its own
   * fields and setters are reached through it.
   */
  @NonNull
  public final SearchViewLayoutBinding searchViewLayout;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the concrete
   * subclass passes 1, the one slot used for the included search layout.
   */
  public FragmentCmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewCme, SearchViewLayoutBinding searchViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCme = recyclerViewCme;
    this.searchViewLayout = searchViewLayout;
  }

  @NonNull
  public static FragmentCmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with a null parent, so the returned root is not attached
    // to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_cme into root and, when attachToRoot is true,
    // adds it there; root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentCmeBinding>inflateInternal(inflater, R.layout.fragment_cme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and must be added by the caller.
    return ViewDataBinding.<FragmentCmeBinding>inflateInternal(inflater, R.layout.fragment_cme, null, false, component);
  }

  public static FragmentCmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on view, and the result is cast to
    // this type.
    return (FragmentCmeBinding)bind(component, view, R.layout.fragment_cme);
  }
}
