/*
 * Declares the data-bound view holder for a two-column layout with price and copayment title/text
 * pairs split by a guideline, plus a bindable TwoColumnNextView item. Its static inflate and bind
 * overloads all route to ViewDataBinding with the two_column_item layout id, supplying the default
 * binding component when none is given. They return the concrete subclass that implements setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.TwoColumnNextView;

public abstract class TwoColumnItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView packageCopaymentText;

  @NonNull
  public final TextView packageCopaymentTitle;

  @NonNull
  public final TextView packagePriceText;

  @NonNull
  public final TextView packagePriceTitle;

  /**
   * Named after the view's id in the layout; it is a public field, distinct from the inherited
   * getRoot method.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set only through the subclass's setItem and read back by getItem; it stays null until an item
   * is assigned.
   */
  @Bindable
  protected TwoColumnNextView mItem;

  /**
   * The views are passed in already found and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  public TwoColumnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView packageCopaymentText, TextView packageCopaymentTitle,
      TextView packagePriceText, TextView packagePriceTitle, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.packageCopaymentText = packageCopaymentText;
    this.packageCopaymentTitle = packageCopaymentTitle;
    this.packagePriceText = packagePriceText;
    this.packagePriceTitle = packagePriceTitle;
    this.rootView = rootView;
  }

  public abstract void setItem(@Nullable TwoColumnNextView item);

  @Nullable
  public TwoColumnNextView getItem() {
    return mItem;
  }

  @NonNull
  public static TwoColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TwoColumnItemBinding>inflateInternal(inflater, R.layout.two_column_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TwoColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without layout params from a container;
    // the overload taking a parent provides them.
    return ViewDataBinding.<TwoColumnItemBinding>inflateInternal(inflater, R.layout.two_column_item, null, false, component);
  }

  public static TwoColumnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoColumnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from two_column_item; the layout id selects
    // which binding class is created.
    return (TwoColumnItemBinding)bind(component, view, R.layout.two_column_item);
  }
}
