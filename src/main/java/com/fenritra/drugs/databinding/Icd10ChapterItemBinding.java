/*
 * Declares the typed handle for the icd10_chapter_item layout: four child views exposed as final
 * fields and one bindable Chapter variable, with the actual view updates left to a subclass
 * through the abstract setItem. The overloads without a component forward to the deprecated ones
 * using DataBindingUtil's default component. Those in turn hand this layout id to
 * ViewDataBinding's inflateInternal or bind.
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
import com.fenritra.drugs.data.entity.Chapter;

public abstract class Icd10ChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout icdTitle;

  @NonNull
  public final TextView icdVersion;

  @NonNull
  public final TextView title;

  /**
   * Holds the last Chapter passed to setItem; getItem returns it as is, and it stays null until
   * setItem runs.
   */
  @Bindable
  protected Chapter mItem;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed straight to the
   * base class, which uses it to size its tracking of observable fields.
   */
  public Icd10ChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, LinearLayout icdTitle, TextView icdVersion, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.icdTitle = icdTitle;
    this.icdVersion = icdVersion;
    this.title = title;
  }

  public abstract void setItem(@Nullable Chapter item);

  @Nullable
  public Chapter getItem() {
    return mItem;
  }

  @NonNull
  public static Icd10ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Icd10ChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static Icd10ChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Icd10ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Icd10ChapterItemBinding>inflateInternal(inflater, R.layout.icd10_chapter_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Icd10ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Icd10ChapterItemBinding>inflateInternal(inflater, R.layout.icd10_chapter_item, null, false, component);
  }

  @Deprecated
  public static Icd10ChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from icd10_chapter_item, since the layout id decides
    // which binding class is created.
    return (Icd10ChapterItemBinding)bind(component, view, R.layout.icd10_chapter_item);
  }
}
