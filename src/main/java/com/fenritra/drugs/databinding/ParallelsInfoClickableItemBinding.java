/*
 * Declares the binding for parallels_info_clickable_item, giving callers the title TextView and a
 * ParallelsInfoClickableNextView item. Its static inflate and bind helpers build the binding from
 * the layout or from an existing view. Overloads that omit a component forward DataBindingUtil's
 * default one, so every path reaches inflateInternal or the library's bind with the same layout
 * id.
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

/**
 * Binding for parallels_info_clickable_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class ParallelsInfoClickableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Set through setItem in the subclass and returned as is by getItem; null until the first
   * setItem.
   */
  @Bindable
  protected com.fenritra.drugs.newDrugDetails.views.ParallelsInfoClickableNextView mItem;

  protected ParallelsInfoClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The subclass stores item, flags it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.ParallelsInfoClickableNextView item);

  @Nullable
  public com.fenritra.drugs.newDrugDetails.views.ParallelsInfoClickableNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ParallelsInfoClickableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParallelsInfoClickableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<ParallelsInfoClickableItemBinding>inflateInternal(inflater, R.layout.parallels_info_clickable_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParallelsInfoClickableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParallelsInfoClickableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ParallelsInfoClickableItemBinding>inflateInternal(inflater, R.layout.parallels_info_clickable_item, null, false, component);
  }

  public static ParallelsInfoClickableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParallelsInfoClickableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ParallelsInfoClickableItemBinding) bind(component, view, R.layout.parallels_info_clickable_item);
  }
}
