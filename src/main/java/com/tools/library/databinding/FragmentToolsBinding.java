/*
 * Declares the fragment_tools binding: a RecyclerView, a nested ResultBarItemBinding for the
 * included result bar, and the tool view model. It also provides static inflate and bind entry
 * points that all resolve to R.layout.fragment_tools. Overloads without a component take
 * DataBindingUtil's default component, and setViewModel is left to a subclass.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tools.library.R;
import com.tools.library.viewModel.tool.AbstractToolViewModel2;

/**
 * Binding for fragment_tools. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a binding of its own rather than a view, so the result bar's views and variables are
   * reached through it.
   */
  @NonNull
  public final ResultBarItemBinding resultBar;

  /**
   * The wildcard lets any AbstractToolViewModel2 fit; getViewModel returns null until a subclass's
   * setViewModel stores one.
   */
  @Bindable
  protected AbstractToolViewModel2<?> mViewModel;

  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
      ResultBarItemBinding resultBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.resultBar = resultBar;
  }

  public abstract void setViewModel(@Nullable AbstractToolViewModel2<?> viewModel);

  @Nullable
  public AbstractToolViewModel2<?> getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters, and
    // root may then be null.
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type with a cast.
    return (FragmentToolsBinding) bind(component, view, R.layout.fragment_tools);
  }
}
