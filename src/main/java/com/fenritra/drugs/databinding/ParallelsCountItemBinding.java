/*
 * Declares the binding for parallels_count_item, holding the counter and title TextViews and a
 * ParallelsCountNextView item read back through getItem. The static inflate and bind helpers
 * either inflate the layout or wrap an existing view, and each overload without a component
 * argument supplies DataBindingUtil's default component.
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
import com.fenritra.drugs.newDrugDetails.views.ParallelsCountNextView;

/**
 * Binding for parallels_count_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ParallelsCountItemBinding extends ViewDataBinding {
  /**
   * Receives the item's count string through setText in the subclass.
   */
  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView title;

  @Bindable
  protected ParallelsCountNextView mItem;

  /**
   * Stores the two id views handed over by the subclass after it has mapped them.
   */
  protected ParallelsCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView counter, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.title = title;
  }

  /**
   * The subclass sets the item, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable ParallelsCountNextView item);

  @Nullable
  public ParallelsCountNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ParallelsCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParallelsCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true; otherwise root just
    // supplies layout parameters.
    return ViewDataBinding.<ParallelsCountItemBinding>inflateInternal(inflater, R.layout.parallels_count_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParallelsCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParallelsCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ParallelsCountItemBinding>inflateInternal(inflater, R.layout.parallels_count_item, null, false, component);
  }

  public static ParallelsCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParallelsCountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of a view inflated from parallels_count_item; the cast to this type
    // assumes that layout.
    return (ParallelsCountItemBinding) bind(component, view, R.layout.parallels_count_item);
  }
}
