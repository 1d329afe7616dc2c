/*
 * Declares the typed binding for the interaction_quality_level layout. It holds final references
 * to four views of that layout and one bindable AbsInteractionQualityNextView item, and offers
 * static inflate and bind helpers tied to that layout resource. Callers first obtain the binding
 * through inflate or bind, then call setItem; the implementing subclass copies the item into the
 * views on its next binding pass.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView;

public abstract class InteractionQualityLevelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView subscribeTitle;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected AbsInteractionQualityNextView mItem;

  /**
   * Stores the views the caller already located; the base constructor receives the count of
   * observed local fields the binding tracks.
   */
  public InteractionQualityLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ShapeableImageView icon,
      TextView subscribeTitle, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.subscribeTitle = subscribeTitle;
    this.subtitle = subtitle;
  }

  /**
   * Setting the item does not change the views at once; the values appear when the rebind it
   * requests runs executeBindings.
   */
  public abstract void setItem(@Nullable AbsInteractionQualityNextView item);

  @Nullable
  public AbsInteractionQualityNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionQualityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which can be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionQualityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.interaction_quality_level and returns its binding; the view is added to
    // root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<InteractionQualityLevelBinding>inflateInternal(inflater, R.layout.interaction_quality_level, root, attachToRoot, component);
  }

  @NonNull
  public static InteractionQualityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractionQualityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is created detached and the caller
    // must place it in a hierarchy.
    return ViewDataBinding.<InteractionQualityLevelBinding>inflateInternal(inflater, R.layout.interaction_quality_level, null, false, component);
  }

  public static InteractionQualityLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionQualityLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the layout id
    // selects this binding type, which makes the cast hold.
    return (InteractionQualityLevelBinding)bind(component, view, R.layout.interaction_quality_level);
  }
}
