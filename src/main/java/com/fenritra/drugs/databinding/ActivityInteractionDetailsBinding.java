/*
 * Declares the views of activity_interaction_details that data binding exposes: a FrameLayout
 * container and the binding of the included toolbar. All inflate and bind overloads call into
 * ViewDataBinding with this layout's id. When no component is given, the default component from
 * DataBindingUtil is used. Since this class is abstract, every returned object is an instance of a
 * concrete subclass that performs the binding.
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

public abstract class ActivityInteractionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout interactionDetailsContainer;

  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionDetails;

  /**
   * Subclasses pass in views they have already found; _localFieldCount sets how many observed
   * fields the base class tracks.
   */
  public ActivityInteractionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout interactionDetailsContainer,
      ToolbarActionbarMainBinding toolbarActivityInteractionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionDetailsContainer = interactionDetailsContainer;
    this.toolbarActivityInteractionDetails = toolbarActivityInteractionDetails;
  }

  @NonNull
  public static ActivityInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false leave the root unattached and without parent layout params.
    return ViewDataBinding.<ActivityInteractionDetailsBinding>inflateInternal(inflater, R.layout.activity_interaction_details, null, false, component);
  }

  @NonNull
  public static ActivityInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityInteractionDetailsBinding>inflateInternal(inflater, R.layout.activity_interaction_details, root, attachToRoot, component);
  }

  public static ActivityInteractionDetailsBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionDetailsBinding bind(@NonNull View view,
      Object component) {
    // The base bind returns the binding for this layout id on the view, and the cast narrows it to
    // this type.
    return (ActivityInteractionDetailsBinding)bind(component, view, R.layout.activity_interaction_details);
  }
}
