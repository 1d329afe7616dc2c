/*
 * Declares the binding type for restriction_caution_footer_item: a description TextView, two Space
 * views and the bound RestrictionCautionFooterNextView. The static factories inflate that layout
 * or bind an existing view and cast the result to this type. The short overloads add
 * DataBindingUtil's default component and then call the deprecated overloads that do the work.
 * Storing a new item and scheduling a rebind is left to the subclass's setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.RestrictionCautionFooterNextView;

public abstract class RestrictionCautionFooterItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView description;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final Space startSpace;

  @Bindable
  protected RestrictionCautionFooterNextView mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views are
   * stored once and never reassigned.
   */
  public RestrictionCautionFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, Space endSpace, Space startSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.endSpace = endSpace;
    this.startSpace = startSpace;
  }

  public abstract void setItem(@Nullable RestrictionCautionFooterNextView item);

  @Nullable
  public RestrictionCautionFooterNextView getItem() {
    return mItem;
  }

  @NonNull
  public static RestrictionCautionFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes on root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestrictionCautionFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictionCautionFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<RestrictionCautionFooterItemBinding>inflateInternal(inflater, R.layout.restriction_caution_footer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RestrictionCautionFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the new view anywhere.
    return ViewDataBinding.<RestrictionCautionFooterItemBinding>inflateInternal(inflater, R.layout.restriction_caution_footer_item, null, false, component);
  }

  @NonNull
  public static RestrictionCautionFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictionCautionFooterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view under this layout id and casts it, so the view is
    // expected to be the root of restriction_caution_footer_item.
    return (RestrictionCautionFooterItemBinding)bind(component, view, R.layout.restriction_caution_footer_item);
  }
}
