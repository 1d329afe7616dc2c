/*
 * Abstract view binding for the atc_parallels_item layout. It exposes the code, drugsCounter and
 * title TextViews and holds the bound AtcParallelsNextView in mItem, but it has no field for the
 * root view. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, which work against
 * R.layout.atc_parallels_item. setItem and the view updates are left to a subclass.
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
import com.fenritra.drugs.newDrugDetails.views.AtcParallelsNextView;

public abstract class AtcParallelsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final TextView drugsCounter;

  @NonNull
  public final TextView title;

  /**
   * The subclass's setItem sets this field and getItem returns it unchanged, so it is null until
   * an item is bound.
   */
  @Bindable
  protected AtcParallelsNextView mItem;

  /**
   * The three views are fixed here, and _localFieldCount goes to ViewDataBinding as the number of
   * observable slots.
   */
  public AtcParallelsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, TextView drugsCounter, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.drugsCounter = drugsCounter;
    this.title = title;
  }

  public abstract void setItem(@Nullable AtcParallelsNextView item);

  @Nullable
  public AtcParallelsNextView getItem() {
    return mItem;
  }

  @NonNull
  public static AtcParallelsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtcParallelsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtcParallelsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AtcParallelsItemBinding>inflateInternal(inflater, R.layout.atc_parallels_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtcParallelsItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AtcParallelsItemBinding>inflateInternal(inflater, R.layout.atc_parallels_item, null, false, component);
  }

  public static AtcParallelsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtcParallelsItemBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from atc_parallels_item.
    return (AtcParallelsItemBinding)bind(component, view, R.layout.atc_parallels_item);
  }
}
