/*
 * Declares the typed binding for the interaction_resolver_alternative_item layout. It holds final
 * references to a LinearLayout, an ImageView and a TextView of that layout, plus the bindable
 * InteractionResolverAlternativeNextView item. Static inflate and bind helpers produce this
 * binding for that layout resource. setItem, implemented in the subclass, stores the item and
 * leaves the view updates to the next binding pass.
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
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView;

public abstract class InteractionResolverAlternativeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout icAlternativeItem;

  @NonNull
  public final ImageView replaceButton;

  @NonNull
  public final TextView title;

  /**
   * Set only through setItem and null until then; getItem returns it as stored.
   */
  @Bindable
  protected InteractionResolverAlternativeNextView mItem;

  /**
   * In the implementing class, icAlternativeItem is the layout's root view (slot 0). Its reference
   * is stored once, along with the other two.
   */
  public InteractionResolverAlternativeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout icAlternativeItem, ImageView replaceButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAlternativeItem = icAlternativeItem;
    this.replaceButton = replaceButton;
    this.title = title;
  }

  /**
   * The views do not change at once; the new values appear after the rebind this call requests.
   */
  public abstract void setItem(@Nullable InteractionResolverAlternativeNextView item);

  @Nullable
  public InteractionResolverAlternativeNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionResolverAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionResolverAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates interaction_resolver_alternative_item under root, attaching only when attachToRoot
    // is true and root is non-null.
    return ViewDataBinding.<InteractionResolverAlternativeItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternative_item, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionResolverAlternativeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionResolverAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, never attached.
    return ViewDataBinding.<InteractionResolverAlternativeItemBinding>inflateInternal(inflater, R.layout.interaction_resolver_alternative_item, null, false, component);
  }

  public static InteractionResolverAlternativeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionResolverAlternativeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout; the layout id determines the returned binding type.
    return (InteractionResolverAlternativeItemBinding)bind(component, view, R.layout.interaction_resolver_alternative_item);
  }
}
