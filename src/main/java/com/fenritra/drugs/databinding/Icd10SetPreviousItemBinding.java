/*
 * Holds the views of the icd10_set_previous_item layout and the SetPreviousLevel bound to them,
 * and provides static factories that inflate that layout or attach to a view inflated from it. All
 * the factories call the library's inflateInternal or bind with this one layout id. A subclass
 * implements setItem, and the instance that the factories hand back is that subclass.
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
import com.fenritra.drugs.data.entity.SetPreviousLevel;

public abstract class Icd10SetPreviousItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout icdTitle;

  @NonNull
  public final TextView icdVersion;

  @NonNull
  public final TextView title;

  /**
   * This is the value most recently given to setItem. It stays null until the first call, and
   * getItem returns it as stored.
   */
  @Bindable
  protected SetPreviousLevel mItem;

  /**
   * The views come in already resolved; the local field count tells the base class how many
   * observed objects this binding may register.
   */
  public Icd10SetPreviousItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, LinearLayout icdTitle, TextView icdVersion, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.icdTitle = icdTitle;
    this.icdVersion = icdVersion;
    this.title = title;
  }

  public abstract void setItem(SetPreviousLevel item);

  public SetPreviousLevel getItem() {
    return mItem;
  }

  @NonNull
  public static Icd10SetPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When no component is passed, the default one from DataBindingUtil is used, so a globally set
    // component still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Icd10SetPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<Icd10SetPreviousItemBinding>inflateInternal(inflater, R.layout.icd10_set_previous_item, root, attachToRoot, component);
  }

  @NonNull
  public static Icd10SetPreviousItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Icd10SetPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent and attachToRoot false: the returned root is not attached anywhere until the
    // caller adds it.
    return ViewDataBinding.<Icd10SetPreviousItemBinding>inflateInternal(inflater, R.layout.icd10_set_previous_item, null, false, component);
  }

  public static Icd10SetPreviousItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Icd10SetPreviousItemBinding bind(@NonNull View view,
      Object component) {
    // bind checks the view against icd10_set_previous_item before the cast narrows the result to
    // this type.
    return (Icd10SetPreviousItemBinding)bind(component, view, R.layout.icd10_set_previous_item);
  }
}
