/*
 * Declares the binding type for the text_icon_item layout. It exposes a title TextView, holds the
 * current TextIconItemModel and offers static inflate and bind factories. Each factory hands
 * R.layout.text_icon_item and a binding component to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when none is supplied. The subclass's setItem keeps the
 * model and refreshes title, icon and corners from it.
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
import com.tools.library.data.model.item.TextIconItemModel;

/**
 * Binding for text_icon_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class TextIconItemBinding extends ViewDataBinding {
  /**
   * Set in the constructor from the view found by the title id. It is annotated non-null.
   */
  @NonNull
  public final TextView title;

  /**
   * Model last given to setItem, returned by getItem and read on rebind. It may be null.
   */
  @Bindable
  protected TextIconItemModel mItem;

  /**
   * _localFieldCount is the number of observed objects. The subclass passes 1.
   */
  protected TextIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the model, observe it and request a rebind.
   */
  public abstract void setItem(@Nullable TextIconItemModel item);

  @Nullable
  public TextIconItemModel getItem() {
    return mItem;
  }

  /**
   * Default component. With attachToRoot true the view joins root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static TextIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextIconItemBinding>inflateInternal(inflater, R.layout.text_icon_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static TextIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TextIconItemBinding>inflateInternal(inflater, R.layout.text_icon_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from text_icon_item.
   */
  public static TextIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextIconItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextIconItemBinding) bind(component, view, R.layout.text_icon_item);
  }
}
