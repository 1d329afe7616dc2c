/*
 * Abstract binding base for the replace-icon layout R.layout.interactions_replace_icon_item,
 * exposing its ImageView and a bindable InteractionsReplaceIconNextView item. The inflate and bind
 * overloads supply defaults for the component, parent and attach flag. They then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, leaving setItem and
 * the rebinding work to the subclass.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionsReplaceIconNextView;

public abstract class InteractionsReplaceIconItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView replaceIcon;

  /**
   * Only setItem in the subclass writes this; getItem returns it as stored, possibly null.
   */
  @Bindable
  protected InteractionsReplaceIconNextView mItem;

  /**
   * The icon view is found in the tree before construction and is only stored here.
   */
  public InteractionsReplaceIconItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView replaceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replaceIcon = replaceIcon;
  }

  public abstract void setItem(InteractionsReplaceIconNextView item);

  public InteractionsReplaceIconNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionsReplaceIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionsReplaceIconItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The null parent and false flag leave the new root unattached, so the caller must add it to a
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static InteractionsReplaceIconItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionsReplaceIconItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds because this layout id is the one tied to this binding type.
    return (InteractionsReplaceIconItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.interactions_replace_icon_item, parent, attachToParent, component);
  }

  public static InteractionsReplaceIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static InteractionsReplaceIconItemBinding bind(@NonNull View view, Object component) {
    // Valid only for views inflated from R.layout.interactions_replace_icon_item.
    return (InteractionsReplaceIconItemBinding)bind(component, view, R.layout.interactions_replace_icon_item);
  }
}
