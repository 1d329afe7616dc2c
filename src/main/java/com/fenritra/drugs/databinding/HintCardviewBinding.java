/*
 * Declares the typed binding for the hint_cardview layout, exposing its btnGotIt button and
 * imageView5 image and holding the bound HintItem. The inflate overloads create the layout, and
 * the bind overloads wrap a view already inflated from it. The overloads without a component fill
 * in the default one and delegate to those that take it, which pass this layout's id to
 * ViewDataBinding. A concrete subclass implements setItem and applies the item to the views.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.items.HintItem;

public abstract class HintCardviewBinding extends ViewDataBinding {

  /**
   * Both view fields are final and set once in the constructor from views the concrete binding
   * finds in the layout.
   */
  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ImageView imageView5;

  /**
   * Written by setItem in the concrete binding and returned by getItem; null until an item is set.
   */
  @Bindable
  protected HintItem mItem;

  public HintCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGotIt, ImageView imageView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.imageView5 = imageView5;
  }

  public abstract void setItem(@Nullable HintItem item);

  public HintItem getItem() {
    return mItem;
  }

  @NonNull
  public static HintCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HintCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HintCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HintCardviewBinding>inflateInternal(inflater, R.layout.hint_cardview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HintCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<HintCardviewBinding>inflateInternal(inflater, R.layout.hint_cardview, null, false, component);
  }

  public static HintCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HintCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HintCardviewBinding)bind(component, view, R.layout.hint_cardview);
  }
}
