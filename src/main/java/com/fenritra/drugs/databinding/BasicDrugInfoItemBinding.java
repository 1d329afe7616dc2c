/*
 * Abstract binding for the basic_drug_info_item layout. It exposes ten typed views: start and end
 * icons with their spacers, a title, a description, a content column, an end column, and an
 * updated container with its text. It also holds the single bound variable, a
 * BasicDrugInfoNextView item. The static inflate and bind overloads all resolve the same layout id
 * through the data binding library, using the default component when none is passed, and the Impl
 * subclass stores the item and turns it into view state.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView;

public abstract class BasicDrugInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout endContainer;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout updatedContainer;

  @NonNull
  public final TextView updatedText;

  /**
   * Holds the last item given to setItem; getItem returns it as is, which may be null.
   */
  @Bindable
  protected BasicDrugInfoNextView mItem;

  /**
   * Each field is assigned once here, in the order the subclass passes the views from its bindings
   * array.
   */
  public BasicDrugInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView description, LinearLayout endContainer, ImageView endIcon,
      Space endSpace, ImageView startIcon, Space startSpace, TextView title,
      LinearLayout updatedContainer, TextView updatedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.endContainer = endContainer;
    this.endIcon = endIcon;
    this.endSpace = endSpace;
    this.startIcon = startIcon;
    this.startSpace = startSpace;
    this.title = title;
    this.updatedContainer = updatedContainer;
    this.updatedText = updatedText;
  }

  /**
   * Implementations store the item and schedule a rebind; the views are not updated inside this
   * call.
   */
  public abstract void setItem(@Nullable BasicDrugInfoNextView item);

  @Nullable
  public BasicDrugInfoNextView getItem() {
    return mItem;
  }

  @NonNull
  public static BasicDrugInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicDrugInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasicDrugInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<BasicDrugInfoItemBinding>inflateInternal(inflater, R.layout.basic_drug_info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BasicDrugInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicDrugInfoItemBinding>inflateInternal(inflater, R.layout.basic_drug_info_item, null, false, component);
  }

  public static BasicDrugInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicDrugInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from basic_drug_info_item.
    return (BasicDrugInfoItemBinding)bind(component, view, R.layout.basic_drug_info_item);
  }
}
