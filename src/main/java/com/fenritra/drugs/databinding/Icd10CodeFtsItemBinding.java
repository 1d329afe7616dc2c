/*
 * Declares the typed handle for the icd10_code_fts_item layout, exposing five views as final
 * fields: code, icdTitle, icdVersion, subtitle and title. It keeps one bindable Icd10FtsViewModel,
 * set through the abstract setItem that a subclass implements. The overloads without a component
 * supply DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * against this layout id via ViewDataBinding.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.viewModel.Icd10FtsViewModel;

public abstract class Icd10CodeFtsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout icdTitle;

  @NonNull
  public final TextView icdVersion;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Last Icd10FtsViewModel passed to setItem, returned unchanged by getItem; null until set.
   */
  @Bindable
  protected Icd10FtsViewModel mItem;

  /**
   * Takes views already found by the subclass; _localFieldCount is handed to the base class, which
   * uses it to size its tracking of observable fields.
   */
  public Icd10CodeFtsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, LinearLayout icdTitle, TextView icdVersion, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.icdTitle = icdTitle;
    this.icdVersion = icdVersion;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable Icd10FtsViewModel item);

  @Nullable
  public Icd10FtsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static Icd10CodeFtsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Icd10CodeFtsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static Icd10CodeFtsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Icd10CodeFtsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates icd10_code_fts_item and returns its binding; attachToRoot has effect only with a
    // non-null root.
    return ViewDataBinding.<Icd10CodeFtsItemBinding>inflateInternal(inflater, R.layout.icd10_code_fts_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Icd10CodeFtsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Icd10CodeFtsItemBinding>inflateInternal(inflater, R.layout.icd10_code_fts_item, null, false, component);
  }

  @Deprecated
  public static Icd10CodeFtsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from icd10_code_fts_item, because the layout id determines
    // the binding class returned.
    return (Icd10CodeFtsItemBinding)bind(component, view, R.layout.icd10_code_fts_item);
  }
}
