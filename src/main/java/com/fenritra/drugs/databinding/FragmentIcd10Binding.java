/*
 * Exposes the views of fragment_icd10 as typed fields: a progress bar, a RecyclerView and the
 * binding of an included search layout. Static factories inflate the layout or bind an existing
 * view, all ending in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_icd10, so the result is the concrete subclass that fills the fields. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;

public abstract class FragmentIcd10Binding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBarIcd;

  @NonNull
  public final RecyclerView recyclerViewIcd10;

  /**
   * A nested binding rather than a view; the concrete subclass sets its title and rebinds it
   * together with this one.
   */
  @NonNull
  public final SearchViewLayoutBinding searchViewLayout;

  /**
   * The concrete subclass passes 1 for _localFieldCount, the slot observing the included search
   * layout.
   */
  public FragmentIcd10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBarIcd, RecyclerView recyclerViewIcd10,
      SearchViewLayoutBinding searchViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarIcd = progressBarIcd;
    this.recyclerViewIcd10 = recyclerViewIcd10;
    this.searchViewLayout = searchViewLayout;
  }

  @NonNull
  public static FragmentIcd10Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIcd10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIcd10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true requires a non-null root, to which the inflated tree is added.
    return ViewDataBinding.<FragmentIcd10Binding>inflateInternal(inflater, R.layout.fragment_icd10, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIcd10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentIcd10Binding>inflateInternal(inflater, R.layout.fragment_icd10, null, false, component);
  }

  public static FragmentIcd10Binding bind(@NonNull View view) {
    // The default component is passed so the base bind can resolve the binding for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIcd10Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, using the fragment_icd10 layout id for the lookup.
    return (FragmentIcd10Binding)bind(component, view, R.layout.fragment_icd10);
  }
}
