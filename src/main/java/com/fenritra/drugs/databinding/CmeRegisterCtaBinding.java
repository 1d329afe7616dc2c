/*
 * Declares the binding for cme_register_cta: the title text view, the bound
 * CmeRegisterCTANextView, and static factories. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.cme_register_cta. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The returned object is whatever binding class the library
 * maps to that layout.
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
import com.fenritra.drugs.views.nextViews.CmeRegisterCTANextView;

/**
 * Binding for cme_register_cta. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class CmeRegisterCtaBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected CmeRegisterCTANextView mItem;

  /**
   * The title view is passed in already found. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected CmeRegisterCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding decides how a new item reaches the views; getItem only reads
   * mItem back.
   */
  public abstract void setItem(@Nullable CmeRegisterCTANextView item);

  @Nullable
  public CmeRegisterCTANextView getItem() {
    return mItem;
  }

  @NonNull
  public static CmeRegisterCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmeRegisterCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<CmeRegisterCtaBinding>inflateInternal(inflater, R.layout.cme_register_cta, root, attachToRoot, component);
  }

  @NonNull
  public static CmeRegisterCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmeRegisterCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CmeRegisterCtaBinding>inflateInternal(inflater, R.layout.cme_register_cta, null, false, component);
  }

  public static CmeRegisterCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmeRegisterCtaBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmeRegisterCtaBinding) bind(component, view, R.layout.cme_register_cta);
  }
}
