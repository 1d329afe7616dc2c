/*
 * Declares the views of activity_interaction_confirm that data binding exposes: a FrameLayout
 * container and the binding of the included toolbar layout. Every inflate and bind overload ends
 * in a ViewDataBinding call with this layout's id. Overloads that take no component fill in the
 * default component from DataBindingUtil. Because this class is abstract, the object returned is
 * always an instance of a concrete subclass, which does the actual binding work.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class ActivityInteractionConfirmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout interactionConfirmContainer;

  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionConfirm;

  /**
   * Subclasses pass in the views they have already located. _localFieldCount tells the base class
   * how many observed fields it must track.
   */
  public ActivityInteractionConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout interactionConfirmContainer,
      ToolbarActionbarMainBinding toolbarActivityInteractionConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionConfirmContainer = interactionConfirmContainer;
    this.toolbarActivityInteractionConfirm = toolbarActivityInteractionConfirm;
  }

  @NonNull
  public static ActivityInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the root is created unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityInteractionConfirmBinding>inflateInternal(inflater, R.layout.activity_interaction_confirm, null, false, component);
  }

  @NonNull
  public static ActivityInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityInteractionConfirmBinding>inflateInternal(inflater, R.layout.activity_interaction_confirm, root, attachToRoot, component);
  }

  public static ActivityInteractionConfirmBinding bind(@NonNull View view) {
    // Also uses the default component; the view passed in must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionConfirmBinding bind(@NonNull View view,
      Object component) {
    // The base bind returns the binding for this layout id on the given view, and the cast narrows
    // the result to this type.
    return (ActivityInteractionConfirmBinding)bind(component, view, R.layout.activity_interaction_confirm);
  }
}
