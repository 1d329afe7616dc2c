/*
 * Declares the typed holder for the interaction severity level row: it exposes the content
 * container, the shaped icon and the title text, and holds the severity note item bound to them.
 * An implementing subclass supplies setItem. Every inflate or bind overload resolves through the
 * data binding library with R.layout.interaction_severity_level, and any overload without a
 * component argument passes DataBindingUtil.getDefaultComponent().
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
import com.fenritra.drugs.interactions.views.InteractionSeverityNoteNextView;

public abstract class InteractionSeverityLevelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView subscribeTitle;

  /**
   * The severity note shown in the row. It is null until setItem is called, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected InteractionSeverityNoteNextView mItem;

  /**
   * Takes views the subclass has already located, in the order content, icon, title.
   */
  public InteractionSeverityLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ShapeableImageView icon, TextView subscribeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.subscribeTitle = subscribeTitle;
  }

  /**
   * The subclass stores the note and schedules a rebind, so the views update on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable  InteractionSeverityNoteNextView item);

  @Nullable
  public InteractionSeverityNoteNextView getItem() {
    return mItem;
  }

  @NonNull
  public static InteractionSeverityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractionSeverityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteractionSeverityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here with this row's layout id.
    return ViewDataBinding.<InteractionSeverityLevelBinding>inflateInternal(inflater, R.layout.interaction_severity_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InteractionSeverityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteractionSeverityLevelBinding>inflateInternal(inflater, R.layout.interaction_severity_level, null, false, component);
  }

  /**
   * The view must come from interaction_severity_level, because the result is cast to this type.
   */
  public static InteractionSeverityLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractionSeverityLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InteractionSeverityLevelBinding)bind(component, view, R.layout.interaction_severity_level);
  }
}
