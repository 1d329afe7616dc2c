/*
 * Gives typed access to the fragment_results_legend layout, namely its RecyclerView, and declares
 * no variables. Callers get an instance through inflate or bind. Each overload without a component
 * argument uses DataBindingUtil's default component and passes it to the overload that takes one.
 * That overload gives this layout's id to ViewDataBinding, which creates the concrete subclass.
 * The subclass supplies the RecyclerView through the constructor.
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

/**
 * Binding for fragment_restrictions_results_legend. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentRestrictionsResultsLegendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewRestrictionsResultsLegend;

  /**
   * _localFieldCount is 0 from the subclass, since there is nothing observable to track; the
   * RecyclerView comes from the subclass's slot 1.
   */
  protected FragmentRestrictionsResultsLegendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewRestrictionsResultsLegend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRestrictionsResultsLegend = recyclerViewRestrictionsResultsLegend;
  }

  @NonNull
  public static FragmentRestrictionsResultsLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRestrictionsResultsLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters, if it is not null.
    return ViewDataBinding.<FragmentRestrictionsResultsLegendBinding>inflateInternal(inflater, R.layout.fragment_restrictions_results_legend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestrictionsResultsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRestrictionsResultsLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentRestrictionsResultsLegendBinding>inflateInternal(inflater, R.layout.fragment_restrictions_results_legend, null, false, component);
  }

  public static FragmentRestrictionsResultsLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestrictionsResultsLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_restrictions_results_legend layout, or the cast to this
    // type cannot hold.
    return (FragmentRestrictionsResultsLegendBinding) bind(component, view, R.layout.fragment_restrictions_results_legend);
  }
}
