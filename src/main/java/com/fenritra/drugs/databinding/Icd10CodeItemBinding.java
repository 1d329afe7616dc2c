/*
 * Base type for the icd10_code_item layout. It holds the code and title text views and the bound
 * Icd10 item. Its static inflate and bind factories return the binding for that layout id. A
 * caller uses these factories and then setItem; the views change only when the scheduled bind
 * runs.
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
import com.fenritra.drugs.data.model.Icd10;

/**
 * Binding for icd10_code_item. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class Icd10CodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final TextView title;

  /**
   * Written by setItem in the concrete binding, which also sets the dirty bit; getItem only
   * returns it.
   */
  @Bindable
  protected Icd10 mItem;

  protected Icd10CodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView code, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.title = title;
  }

  public abstract void setItem(@Nullable Icd10 item);

  @Nullable
  public Icd10 getItem() {
    return mItem;
  }

  @NonNull
  public static Icd10CodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. As with LayoutInflater, a non-null root with
    // attachToRoot false only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Icd10CodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.icd10_code_item and returns the binding for its root, so
    // callers get the concrete binding without naming it.
    return ViewDataBinding.<Icd10CodeItemBinding>inflateInternal(inflater, R.layout.icd10_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static Icd10CodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Icd10CodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<Icd10CodeItemBinding>inflateInternal(inflater, R.layout.icd10_code_item, null, false, component);
  }

  public static Icd10CodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Icd10CodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from icd10_code_item; the cast depends on that layout id
    // mapping to this binding type.
    return (Icd10CodeItemBinding) bind(component, view, R.layout.icd10_code_item);
  }
}
