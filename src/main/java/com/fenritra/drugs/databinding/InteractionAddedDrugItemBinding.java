/*
 * Declares the binding for the interaction added-drug row: the description, mainLL, menu and title
 * views plus an InteractionAddedDrugNextView item. setItem is left to a subclass that writes the
 * item into the views. Every static inflate and bind method resolves to
 * R.layout.interaction_added_drug_item. The overloads without a component argument fill in
 * DataBindingUtil's default component, so the choice of component is made in one place.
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
import com.fenritra.drugs.interactions.views.InteractionAddedDrugNextView;

public abstract class InteractionAddedDrugItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView title;

  @Bindable
  protected InteractionAddedDrugNextView mItem;

  public InteractionAddedDrugItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, LinearLayout mainLL, ImageView menu,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.mainLL = mainLL;
    this.menu = menu;
    this.title = title;
  }

  public abstract void setItem(@Nullable InteractionAddedDrugNextView item);

  @Nullable
  public InteractionAddedDrugNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionAddedDrugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionAddedDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionAddedDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // they do in a LayoutInflater call.
    return ViewDataBinding.<InteractionAddedDrugItemBinding>inflateInternal(inflater, R.layout.interaction_added_drug_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InteractionAddedDrugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionAddedDrugItemBinding>inflateInternal(inflater, R.layout.interaction_added_drug_item, null, false, component);
  }

  public static InteractionAddedDrugItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionAddedDrugItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (InteractionAddedDrugItemBinding)bind(component, view, R.layout.interaction_added_drug_item);
  }
}
