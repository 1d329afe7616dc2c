/*
 * Declares the typed binding for the interaction_reference_item layout. It holds final references
 * to three views of that layout plus one bindable InteractionReferenceNextView item, and provides
 * static inflate and bind helpers tied to that layout resource. Callers create the binding through
 * inflate or bind, then call setItem; the implementing subclass turns the item into view updates
 * on its next binding pass.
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
import com.fenritra.drugs.interactions.views.InteractionReferenceNextView;

public abstract class InteractionReferenceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds the most recent setItem argument; getItem returns it unchanged, including null.
   */
  @Bindable
  protected InteractionReferenceNextView mItem;

  /**
   * The three views are stored once here and never reassigned.
   */
  public InteractionReferenceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, TextView readMore, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.readMore = readMore;
    this.subtitle = subtitle;
  }

  /**
   * Setting the item only schedules a rebind; the views change when that pass runs.
   */
  public abstract void setItem(@Nullable InteractionReferenceNextView item);

  @Nullable
  public InteractionReferenceNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the reference item layout; with a null root nothing is attached, whatever
    // attachToRoot says.
    return ViewDataBinding.<InteractionReferenceItemBinding>inflateInternal(inflater, R.layout.interaction_reference_item, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionReferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<InteractionReferenceItemBinding>inflateInternal(inflater, R.layout.interaction_reference_item, null, false, component);
  }

  public static InteractionReferenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionReferenceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view hierarchy of this layout instead of inflating a new one.
    return (InteractionReferenceItemBinding)bind(component, view, R.layout.interaction_reference_item);
  }
}
