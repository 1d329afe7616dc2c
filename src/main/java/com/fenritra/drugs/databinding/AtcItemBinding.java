/*
 * Abstract view binding for the atc_item layout. It exposes the root LinearLayout atcView and the
 * code, description and drugsCounter TextViews, and it holds the bound AtcNextView in mItem. The
 * inflate and bind overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent() to the ones that take one, which use R.layout.atc_item.
 * setItem and the view updates come from the subclass.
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
import com.fenritra.drugs.views.nextViews.AtcNextView;

public abstract class AtcItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout atcView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView drugsCounter;

  /**
   * The subclass's setItem assigns this field, and getItem returns it unchanged, so it is null
   * until then.
   */
  @Bindable
  protected AtcNextView mItem;

  /**
   * The four views are fixed here, and _localFieldCount goes to ViewDataBinding as the count of
   * observable slots.
   */
  public AtcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout atcView, TextView code, TextView description, TextView drugsCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atcView = atcView;
    this.code = code;
    this.description = description;
    this.drugsCounter = drugsCounter;
  }

  public abstract void setItem(@Nullable AtcNextView item);

  @Nullable
  public AtcNextView getItem() {
    return mItem;
  }

  @NonNull
  public static AtcItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtcItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AtcItemBinding>inflateInternal(inflater, R.layout.atc_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtcItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AtcItemBinding>inflateInternal(inflater, R.layout.atc_item, null, false, component);
  }

  public static AtcItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtcItemBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view came from atc_item.
    return (AtcItemBinding)bind(component, view, R.layout.atc_item);
  }
}
