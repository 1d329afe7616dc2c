/*
 * Declares the typed binding for the interaction_resolver_alternatives_added_drug_item layout. It
 * holds final references to eight views of that layout (a RelativeLayout, two TextViews, two Space
 * views, two LinearLayouts and an ImageView) plus one bindable
 * InteractionResolverAlternativesAddedDrugNextView item. Static inflate and bind helpers create or
 * attach the binding for that layout resource, and a subclass supplies setItem. Callers obtain the
 * binding first, then set the item so the views are filled on a later binding pass.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView;

public abstract class InteractionResolverAlternativesAddedDrugItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final LinearLayout levelIcons;

  @NonNull
  public final LinearLayout menuClickable;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final ImageView threeDots;

  @NonNull
  public final TextView title;

  /**
   * Latest item passed to setItem; getItem returns it, and it is null before the first call.
   */
  @Bindable
  protected InteractionResolverAlternativesAddedDrugNextView mItem;

  /**
   * All eight view references are assigned once here; a subclass must pass the views in this
   * parameter order, or the fields point at the wrong views.
   */
  public InteractionResolverAlternativesAddedDrugItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout content, TextView description,
      Space endSpace, LinearLayout levelIcons, LinearLayout menuClickable, Space startSpace,
      ImageView threeDots, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.endSpace = endSpace;
    this.levelIcons = levelIcons;
    this.menuClickable = menuClickable;
    this.startSpace = startSpace;
    this.threeDots = threeDots;
    this.title = title;
  }

  /**
   * Abstract here; the concrete class decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable InteractionResolverAlternativesAddedDrugNextView item);

  @Nullable
  public InteractionResolverAlternativesAddedDrugNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionResolverAlternativesAddedDrugItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionResolverAlternativesAddedDrugItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout; nothing is attached when root is null or attachToRoot is false.
    return ViewDataBinding.<InteractionResolverAlternativesAddedDrugItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_added_drug_item, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionResolverAlternativesAddedDrugItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent overload delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionResolverAlternativesAddedDrugItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent and attachToRoot false, so the caller must add the root view to
    // a hierarchy itself.
    return ViewDataBinding.<InteractionResolverAlternativesAddedDrugItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternatives_added_drug_item, null, false, component);
  }

  public static InteractionResolverAlternativesAddedDrugItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionResolverAlternativesAddedDrugItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating a new one; the layout id
    // makes the cast hold.
    return (InteractionResolverAlternativesAddedDrugItemBinding)bind(component, view, R.layout.interaction_resolver_alternatives_added_drug_item);
  }
}
