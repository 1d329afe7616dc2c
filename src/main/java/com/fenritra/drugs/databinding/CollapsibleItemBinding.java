/*
 * Holds the title view of the collapsible_item layout and the bindable CollapsibleNextView item,
 * while the subclass does the binding in setItem. The static inflate methods inflate that layout
 * through the data binding library, and bind wraps a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one.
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
import com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView;

/**
 * Binding for collapsible_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class CollapsibleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected CollapsibleNextView mItem;

  /**
   * title is the subclass's slot 1, mapped by its id.
   */
  protected CollapsibleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable CollapsibleNextView item);

  @Nullable
  public CollapsibleNextView getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the new view is added to root; root is still used for layout
   * params.
   */
  @NonNull
  public static CollapsibleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollapsibleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollapsibleItemBinding>inflateInternal(inflater, R.layout.collapsible_item, root, attachToRoot, component);
  }

  @NonNull
  public static CollapsibleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollapsibleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root gets no layout params from a container.
    return ViewDataBinding.<CollapsibleItemBinding>inflateInternal(inflater, R.layout.collapsible_item, null, false, component);
  }

  public static CollapsibleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollapsibleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for collapsible_item before the cast.
    return (CollapsibleItemBinding) bind(component, view, R.layout.collapsible_item);
  }
}
