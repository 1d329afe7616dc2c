/*
 * Gives typed access to the fragment_tab_drugs layout. It exposes a source TextView, a
 * ContentLoadingProgressBar, a RecyclerView and the nested binding of an included
 * search_view_layout. It declares no variables of its own. Each inflate or bind overload without a
 * component fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload passes this layout id to ViewDataBinding, which creates the subclass and
 * supplies these four values through the constructor.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenritra.drugs.R;

/**
 * Binding for fragment_tab_drugs. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentTabDrugsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataSourceLocation;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDrugs;

  /**
   * Holds a binding object rather than a View. The subclass rebinds, invalidates and gives a
   * lifecycle owner to it together with this binding.
   */
  @NonNull
  public final SearchViewLayoutBinding searchViewLayout;

  /**
   * The argument order matches the subclass's slots: 1 for the TextView, 2 for the progress bar, 3
   * for the RecyclerView and 4 for the included binding.
   */
  protected FragmentTabDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dataSourceLocation, ContentLoadingProgressBar progressBar, RecyclerView recyclerViewDrugs, SearchViewLayoutBinding searchViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataSourceLocation = dataSourceLocation;
    this.progressBar = progressBar;
    this.recyclerViewDrugs = recyclerViewDrugs;
    this.searchViewLayout = searchViewLayout;
  }

  @NonNull
  public static FragmentTabDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabDrugsBinding>inflateInternal(inflater, R.layout.fragment_tab_drugs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and nothing is attached, so the returned root must be added by the
    // caller.
    return ViewDataBinding.<FragmentTabDrugsBinding>inflateInternal(inflater, R.layout.fragment_tab_drugs, null, false, component);
  }

  public static FragmentTabDrugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_tab_drugs layout for the cast to this type to hold.
    return (FragmentTabDrugsBinding) bind(component, view, R.layout.fragment_tab_drugs);
  }
}
