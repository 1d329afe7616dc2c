/*
 * Abstract binding for banner_item that exposes the banner image view and the model it shows.
 * Every inflate and bind overload ends in a ViewDataBinding helper given R.layout.banner_item, and
 * that helper returns the concrete binding for the layout. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). A subclass supplies setItem, which must store the
 * model in mItem for getItem to return it.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tools.library.R;
import com.tools.library.data.model.item.BannerItemModel;

/**
 * Binding for banner_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @Bindable
  protected BannerItemModel mItem;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView banner) {
    // _localFieldCount sizes the table of observed objects that the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setItem(@Nullable BannerItemModel item);

  @Nullable
  public BannerItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates banner_item into root, attached when attachToRoot is true, and returns the binding
    // built for that layout.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent here: the view is built detached, and the caller adds it where needed.
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, null, false, component);
  }

  public static BannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from banner_item; the layout id chooses which binding class is
    // built.
    return (BannerItemBinding) bind(component, view, R.layout.banner_item);
  }
}
