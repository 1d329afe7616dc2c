/*
 * Holds the views of the icd10_set_item layout (code, icdTitle, icdVersion, title) and the Set
 * bound to them, and offers static factories that either inflate that layout or bind a view that
 * is already inflated. Every factory ends in the library's inflateInternal or bind with the same
 * layout id. A concrete subclass supplies setItem and is the object that the factories return.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.data.entity.Set;

public abstract class Icd10SetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout icdTitle;

  @NonNull
  public final TextView icdVersion;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value passed to setItem; it is null until then, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected Set mItem;

  /**
   * Receives views already resolved by the subclass; the local field count sizes how many observed
   * objects the base class can track for this binding.
   */
  public Icd10SetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, LinearLayout icdTitle, TextView icdVersion, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.icdTitle = icdTitle;
    this.icdVersion = icdVersion;
    this.title = title;
  }

  public abstract void setItem(Set item);

  public Set getItem() {
    return mItem;
  }

  @NonNull
  public static Icd10SetItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component, so a component set globally
    // applies without the caller naming one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Icd10SetItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<Icd10SetItemBinding>inflateInternal(inflater, R.layout.icd10_set_item, root, attachToRoot, component);
  }

  @NonNull
  public static Icd10SetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Icd10SetItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the inflated row comes back detached, and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<Icd10SetItemBinding>inflateInternal(inflater, R.layout.icd10_set_item, null, false, component);
  }

  public static Icd10SetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Icd10SetItemBinding bind(@NonNull View view,
      Object component) {
    // The cast holds only if the view's layout is icd10_set_item; bind is given that layout id to
    // check against.
    return (Icd10SetItemBinding)bind(component, view, R.layout.icd10_set_item);
  }
}
