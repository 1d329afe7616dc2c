/*
 * Declares the typed view fields and item variable for the restrictions title row layout: a
 * content layout, an icon, an inner layout and a title. The non-deprecated inflate and bind
 * overloads forward to the deprecated ones with the default binding component, which create the
 * concrete binding through ViewDataBinding. setItem is abstract, so storing the item and queuing a
 * rebind happen in the subclass.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.RestrictionsTitleNextView;

public abstract class RestrictionsTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  /**
   * The row's item; only the subclass's setItem writes it.
   */
  @Bindable
  protected RestrictionsTitleNextView mItem;

  /**
   * Views come in already located in the inflated layout; the constructor just keeps them.
   */
  public RestrictionsTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ImageView icon, LinearLayout layout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.layout = layout;
    this.title = title;
  }

  public abstract void setItem(RestrictionsTitleNextView item);

  public RestrictionsTitleNextView getItem() {
    return mItem;
  }

  @NonNull
  public static RestrictionsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestrictionsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RestrictionsTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestrictionsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestrictionsTitleItemBinding>inflateInternal(inflater, R.layout.restrictions_title_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RestrictionsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a view group itself.
    return ViewDataBinding.<RestrictionsTitleItemBinding>inflateInternal(inflater, R.layout.restrictions_title_item, null, false, component);
  }

  @Deprecated
  public static RestrictionsTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from restrictions_title_item.
    return (RestrictionsTitleItemBinding)bind(component, view, R.layout.restrictions_title_item);
  }
}
