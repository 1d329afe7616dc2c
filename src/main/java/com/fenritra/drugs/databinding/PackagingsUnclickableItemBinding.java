/*
 * Declares the binding for the packagings_unclickable_item layout, exposing its title TextView and
 * an item of type PackagingsInfoUnClickableNextView that the subclass turns into view state.
 * Static inflate and bind methods create the binding; the forms without a component use
 * DataBindingUtil's default one and forward to the forms that take it.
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
import com.fenritra.drugs.newDrugDetails.views.PackagingsInfoUnClickableNextView;

/**
 * Binding for packagings_unclickable_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class PackagingsUnclickableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds the last item given to setItem; getItem returns it unchanged, possibly null.
   */
  @Bindable
  protected PackagingsInfoUnClickableNextView mItem;

  protected PackagingsUnclickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The subclass stores the item, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable PackagingsInfoUnClickableNextView item);

  @Nullable
  public PackagingsInfoUnClickableNextView getItem() {
    return mItem;
  }

  @NonNull
  public static PackagingsUnclickableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackagingsUnclickableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<PackagingsUnclickableItemBinding>inflateInternal(inflater, R.layout.packagings_unclickable_item, root, attachToRoot, component);
  }

  @NonNull
  public static PackagingsUnclickableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackagingsUnclickableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<PackagingsUnclickableItemBinding>inflateInternal(inflater, R.layout.packagings_unclickable_item, null, false, component);
  }

  public static PackagingsUnclickableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackagingsUnclickableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (PackagingsUnclickableItemBinding) bind(component, view, R.layout.packagings_unclickable_item);
  }
}
