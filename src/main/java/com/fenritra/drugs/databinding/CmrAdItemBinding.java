/*
 * Holds the image and title views of the cmr_ad_item layout and the bindable CmrAdNextView item,
 * leaving setItem to the subclass that refreshes the views. The static inflate methods inflate
 * that layout through the data binding library and return its binding, and the bind methods wrap a
 * view already inflated from it. Each overload without a component argument forwards to one with
 * DataBindingUtil's default component.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.CmrAdNextView;

/**
 * Binding for cmr_ad_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class CmrAdItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adTitle;

  @Bindable
  protected CmrAdNextView mItem;

  /**
   * The two views arrive from the subclass's slot array, so the argument order must match the
   * slots it fills.
   */
  protected CmrAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adImage, TextView adTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adTitle = adTitle;
  }

  public abstract void setItem(@Nullable CmrAdNextView item);

  @Nullable
  public CmrAdNextView getItem() {
    return mItem;
  }

  /**
   * The parent supplies layout params; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static CmrAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmrAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmrAdItemBinding>inflateInternal(inflater, R.layout.cmr_ad_item, root, attachToRoot, component);
  }

  @NonNull
  public static CmrAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmrAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and without parent
    // layout params.
    return ViewDataBinding.<CmrAdItemBinding>inflateInternal(inflater, R.layout.cmr_ad_item, null, false, component);
  }

  public static CmrAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmrAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view before the cast.
    return (CmrAdItemBinding) bind(component, view, R.layout.cmr_ad_item);
  }
}
