/*
 * Declares the binding type for scrollable_fine_print_item, which holds one title view and the
 * bound ScrollableFinePrintModel. Its static inflate and bind methods create a binding for that
 * layout, or attach one to an existing view, through ViewDataBinding; the subclass fills the field
 * and writes the text.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.library.R;
import com.tools.library.data.model.item.ScrollableFinePrintModel;

/**
 * Binding for scrollable_fine_print_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ScrollableFinePrintItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected ScrollableFinePrintModel mItem;

  /**
   * _localFieldCount is the number of objects the subclass observes; title is the view the
   * subclass took from slot 1.
   */
  protected ScrollableFinePrintItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the model in mItem and request a rebind.
   */
  public abstract void setItem(@Nullable ScrollableFinePrintModel item);

  /**
   * Returns whatever setItem last stored, which may be null.
   */
  @Nullable
  public ScrollableFinePrintModel getItem() {
    return mItem;
  }

  @NonNull
  public static ScrollableFinePrintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollableFinePrintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates scrollable_fine_print_item and returns its binding; root and attachToRoot act as
    // they do in LayoutInflater.inflate.
    return ViewDataBinding.<ScrollableFinePrintItemBinding>inflateInternal(inflater, R.layout.scrollable_fine_print_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScrollableFinePrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollableFinePrintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<ScrollableFinePrintItemBinding>inflateInternal(inflater, R.layout.scrollable_fine_print_item, null, false, component);
  }

  public static ScrollableFinePrintItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollableFinePrintItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from scrollable_fine_print_item instead of inflating
    // a new one.
    return (ScrollableFinePrintItemBinding) bind(component, view, R.layout.scrollable_fine_print_item);
  }
}
