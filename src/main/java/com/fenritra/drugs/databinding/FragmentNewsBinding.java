/*
 * Abstract binding type for fragment_news, exposing its RecyclerView and the binding of its
 * included search view layout as final fields that the generated subclass supplies through the
 * protected constructor. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_news, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_news. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewNews;

  /**
   * A binding of the included layout, not a view; the views inside that include are reached
   * through this object.
   */
  @NonNull
  public final SearchViewLayoutBinding searchViewLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the Impl passes 1.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewNews, SearchViewLayoutBinding searchViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewNews = recyclerViewNews;
    this.searchViewLayout = searchViewLayout;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the view came from fragment_news.
    return (FragmentNewsBinding) bind(component, view, R.layout.fragment_news);
  }
}
