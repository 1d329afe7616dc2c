/*
 * Declares the binding type for the table_item layout. It exposes the TableLayout, keeps the
 * current TableItemModel and offers static inflate and bind factories. Each factory hands
 * R.layout.table_item and a binding component to ViewDataBinding. The component is
 * DataBindingUtil.getDefaultComponent() unless one is given. The subclass's setItem stores the
 * model and arranges for the table and title to be rebuilt.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.library.R;
import com.tools.library.data.model.item.TableItemModel;

/**
 * Binding for table_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class TableItemBinding extends ViewDataBinding {
  /**
   * Assigned in the constructor from the view found by the tableLayout id. It is annotated
   * non-null.
   */
  @NonNull
  public final TableLayout tableLayout;

  /**
   * Model last passed to setItem, read by getItem and on rebind. It may be null.
   */
  @Bindable
  protected TableItemModel mItem;

  /**
   * _localFieldCount sets how many observed objects the base class tracks. The subclass passes 1.
   */
  protected TableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TableLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
  }

  /**
   * Implementations store the model, observe it and schedule a rebind.
   */
  public abstract void setItem(@Nullable TableItemModel item);

  @Nullable
  public TableItemModel getItem() {
    return mItem;
  }

  /**
   * Default component. attachToRoot chooses between adding the view to root and only taking root's
   * layout parameters.
   */
  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableItemBinding>inflateInternal(inflater, R.layout.table_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, leaving the view unattached.
   */
  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TableItemBinding>inflateInternal(inflater, R.layout.table_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from table_item.
   */
  public static TableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableItemBinding) bind(component, view, R.layout.table_item);
  }
}
