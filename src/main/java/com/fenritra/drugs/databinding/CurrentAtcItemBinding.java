/*
 * Binds the current_atc_item layout to an AtcNextView. The three view fields are handed in by the
 * subclass constructor, the item lives in mItem, and setItem is left abstract so the concrete
 * binding can mark dirty state and schedule a rebind. Callers get an instance through the inflate
 * or bind factories. These all reach ViewDataBinding with R.layout.current_atc_item and use the
 * default binding component unless one is passed.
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

public abstract class CurrentAtcItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout atcView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView description;

  /**
   * Backs getItem. Only setItem should write it, because assigning the field alone registers no
   * observer and refreshes no view.
   */
  @Bindable
  protected AtcNextView mItem;

  public CurrentAtcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout atcView, TextView code, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atcView = atcView;
    this.code = code;
    this.description = description;
  }

  public abstract void setItem(@Nullable AtcNextView item);

  @Nullable
  public AtcNextView getItem() {
    return mItem;
  }

  @NonNull
  public static CurrentAtcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurrentAtcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentAtcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrentAtcItemBinding>inflateInternal(inflater, R.layout.current_atc_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CurrentAtcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CurrentAtcItemBinding>inflateInternal(inflater, R.layout.current_atc_item, null, false, component);
  }

  public static CurrentAtcItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentAtcItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so the view passed in is expected to be the root of
    // current_atc_item.
    return (CurrentAtcItemBinding)bind(component, view, R.layout.current_atc_item);
  }
}
