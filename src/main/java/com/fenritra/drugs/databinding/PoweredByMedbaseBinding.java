/*
 * Declares the typed handle for the powered_by_medbase layout. It exposes the title view and a
 * bindable item, and offers static factories that either inflate the layout or attach to a view
 * that already exists. Every inflate path ends in ViewDataBinding.inflateInternal and the bind
 * path in ViewDataBinding.bind, both keyed by R.layout.powered_by_medbase. Because this class is
 * abstract, what comes back is a concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Item changes go through the abstract setItem so the
 * subclass can mark itself dirty, while getItem only reads the stored field.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView;

/**
 * Binding for powered_by_medbase. Views with an id are fields; the Impl fills them from its slot array.
 */
public abstract class PoweredByMedbaseBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps into slot 1. It is final, so
   * it stays tied to that view.
   */
  @NonNull
  public final TextView title;

  /**
   * Written through setItem, which also marks the binding dirty. Assigning the field directly
   * changes no view until some other rebind runs.
   */
  @Bindable
  protected PoweredByMedBaseNextView mItem;

  /**
   * _localFieldCount is how many observable fields the base class tracks. The shown subclass
   * passes 0.
   */
  protected PoweredByMedbaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable PoweredByMedBaseNextView item);

  @Nullable
  public PoweredByMedBaseNextView getItem() {
    return mItem;
  }

  @NonNull
  public static PoweredByMedbaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated view is added to
    // root as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoweredByMedbaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoweredByMedbaseBinding>inflateInternal(inflater, R.layout.powered_by_medbase, root, attachToRoot, component);
  }

  @NonNull
  public static PoweredByMedbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoweredByMedbaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the new view gets no layout params from a parent.
    return ViewDataBinding.<PoweredByMedbaseBinding>inflateInternal(inflater, R.layout.powered_by_medbase, null, false, component);
  }

  public static PoweredByMedbaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoweredByMedbaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from
    // powered_by_medbase.
    return (PoweredByMedbaseBinding) bind(component, view, R.layout.powered_by_medbase);
  }
}
