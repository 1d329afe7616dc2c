/*
 * Declares the binding type for the section_header_item layout. It exposes the title TextView,
 * holds the current SectionHeaderModel and offers static inflate and bind factories. Every factory
 * passes R.layout.section_header_item to ViewDataBinding and a binding component, which is
 * DataBindingUtil.getDefaultComponent() when the caller gives none. Storing the model and
 * refreshing the view are left to the subclass's setItem.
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
import com.tools.library.data.model.item.SectionHeaderModel;

/**
 * Binding for section_header_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class SectionHeaderItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass looked up by its id. It is annotated as
   * never null after construction.
   */
  @NonNull
  public final TextView title;

  /**
   * Latest model given to setItem, returned by getItem and read when the views are rebound. It may
   * be null.
   */
  @Bindable
  protected SectionHeaderModel mItem;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 1, for the item.
   */
  protected SectionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations must store the model, start observing it and schedule a rebind.
   */
  public abstract void setItem(@Nullable SectionHeaderModel item);

  @Nullable
  public SectionHeaderModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionHeaderItemBinding>inflateInternal(inflater, R.layout.section_header_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root is attached nowhere.
   */
  @NonNull
  public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionHeaderItemBinding>inflateInternal(inflater, R.layout.section_header_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from section_header_item instead of inflating a new one.
   */
  public static SectionHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionHeaderItemBinding) bind(component, view, R.layout.section_header_item);
  }
}
