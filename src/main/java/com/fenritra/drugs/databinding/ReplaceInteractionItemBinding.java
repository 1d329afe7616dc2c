/*
 * Declares the data-binding base for the replace_interaction_item layout, with a bindable
 * ReplaceInteractionNextView item and six child views exposed as public final fields. The subclass
 * locates the views and passes them to the constructor, which only stores them. Static factories
 * without a component pass DataBindingUtil's default component to the overloads that inflate by
 * layout id through inflateInternal, and bind casts the binding looked up for a view of that
 * layout. A subclass provides setItem, and getItem returns the stored item.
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

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.ReplaceInteractionNextView;

public abstract class ReplaceInteractionItemBinding extends ViewDataBinding {
  /**
   * Container for the remove and replace MaterialButtons, as exposed for direct access.
   */
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialButton remove;

  @NonNull
  public final MaterialButton replace;

  @NonNull
  public final TextView subscribeTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * Current item, which is null until setItem runs; the subclass reads it when it binds the views.
   */
  @Bindable
  protected ReplaceInteractionNextView mItem;

  /**
   * Takes the six views in the order buttons, content, remove, replace, subscribeTitle and
   * subtitle, and stores each without checking for null.
   */
  public ReplaceInteractionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttons, LinearLayout content, MaterialButton remove,
      MaterialButton replace, TextView subscribeTitle, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.content = content;
    this.remove = remove;
    this.replace = replace;
    this.subscribeTitle = subscribeTitle;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable ReplaceInteractionNextView item);

  @Nullable
  public ReplaceInteractionNextView getItem() {
    return mItem;
  }

  @NonNull
  public static ReplaceInteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument inflate only by supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplaceInteractionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplaceInteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the caller must attach the returned root.
    return (ReplaceInteractionItemBinding)inflateInternal(inflater, R.layout.replace_interaction_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ReplaceInteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the view is attached follows attachToRoot, and the root view is taken from the
    // layout id.
    return (ReplaceInteractionItemBinding)inflateInternal(inflater, R.layout.replace_interaction_item, root, attachToRoot, component);
  }

  public static ReplaceInteractionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplaceInteractionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from replace_interaction_item, since the lookup uses
    // that layout id.
    return (ReplaceInteractionItemBinding)bind(component, view, R.layout.replace_interaction_item);
  }
}
