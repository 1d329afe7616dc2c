/*
 * Typed binding for the drugs_search_no_results_next_view layout. It holds the ocrHint text view
 * and the current DrugsSearchNoResultsNextView item. Writing the item into the views is left to a
 * subclass through setItem. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout resource, using the default binding
 * component unless one is passed in.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.DrugsSearchNoResultsNextView;

public abstract class DrugsSearchNoResultsNextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ocrHint;

  /**
   * Holds the item last handed to setItem; it is null until the first call, and getItem reads it
   * back unchanged.
   */
  @Bindable
  protected DrugsSearchNoResultsNextView mItem;

  public DrugsSearchNoResultsNextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ocrHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ocrHint = ocrHint;
  }

  /**
   * Subclasses decide how the item reaches the views; the views do not change until the bindings
   * next run.
   */
  public abstract void setItem(@Nullable DrugsSearchNoResultsNextView item);

  @Nullable
  public DrugsSearchNoResultsNextView getItem() {
    return mItem;
  }

  @NonNull
  public static DrugsSearchNoResultsNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one; the overloads below
    // take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrugsSearchNoResultsNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugsSearchNoResultsNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with a null root the tree is not attached,
    // whatever attachToRoot says.
    return ViewDataBinding.<DrugsSearchNoResultsNextViewBinding>inflateInternal(inflater, R.layout.drugs_search_no_results_next_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DrugsSearchNoResultsNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<DrugsSearchNoResultsNextViewBinding>inflateInternal(inflater, R.layout.drugs_search_no_results_next_view, null, false, component);
  }

  public static DrugsSearchNoResultsNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugsSearchNoResultsNextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an inflated drugs_search_no_results_next_view tree.
    return (DrugsSearchNoResultsNextViewBinding)bind(component, view, R.layout.drugs_search_no_results_next_view);
  }
}
