/*
 * Declares the typed handle for the icd10_code_detail_item layout, exposing the code, title and
 * ConstraintLayout root as final fields alongside one bindable Icd10 value. The abstract setItem
 * is implemented by a subclass that performs the view updates. The overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated ones, which inflate or
 * bind against this layout id through ViewDataBinding.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.data.model.Icd10;

public abstract class Icd10CodeDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  /**
   * Refers to the same ConstraintLayout that is the binding's root, as the subclass fills it from
   * slot 0.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Holds the Icd10 last given to setItem, returned by getItem; null until the first setItem.
   */
  @Bindable
  protected Icd10 mItem;

  /**
   * Views arrive already located; _localFieldCount goes to the base class, which uses it to size
   * its tracking of observable fields.
   */
  public Icd10CodeDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, ConstraintLayout rootView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.rootView = rootView;
    this.title = title;
  }

  public abstract void setItem(@Nullable Icd10 item);

  @Nullable
  public Icd10 getItem() {
    return mItem;
  }

  @NonNull
  public static Icd10CodeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Icd10CodeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static Icd10CodeDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Icd10CodeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Icd10CodeDetailItemBinding>inflateInternal(inflater, R.layout.icd10_code_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Icd10CodeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root
    // itself.
    return ViewDataBinding.<Icd10CodeDetailItemBinding>inflateInternal(inflater, R.layout.icd10_code_detail_item, null, false, component);
  }

  @Deprecated
  public static Icd10CodeDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from icd10_code_detail_item, since the layout id selects the
    // binding class behind the cast.
    return (Icd10CodeDetailItemBinding)bind(component, view, R.layout.icd10_code_detail_item);
  }
}
