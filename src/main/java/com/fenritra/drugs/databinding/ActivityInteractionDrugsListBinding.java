/*
 * Declares the views of activity_interaction_drugs_list that data binding exposes: a FrameLayout
 * container and the binding of the included toolbar layout. Every inflate and bind overload ends
 * in a ViewDataBinding call with this layout's id. When no component is passed, the default
 * component from DataBindingUtil is filled in. As the class is abstract, each returned object is
 * an instance of a concrete subclass that does the binding work.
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

public abstract class ActivityInteractionDrugsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout interactionDrugsListContainer;

  @NonNull
  public final ToolbarActionbarMainBinding toolbarActivityInteractionDrugsList;

  /**
   * Subclasses hand over the views they located; _localFieldCount tells the base class how many
   * observed fields to track.
   */
  public ActivityInteractionDrugsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout interactionDrugsListContainer,
      ToolbarActionbarMainBinding toolbarActivityInteractionDrugsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interactionDrugsListContainer = interactionDrugsListContainer;
    this.toolbarActivityInteractionDrugsList = toolbarActivityInteractionDrugsList;
  }

  @NonNull
  public static ActivityInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false creates the root unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityInteractionDrugsListBinding>inflateInternal(inflater, R.layout.activity_interaction_drugs_list, null, false, component);
  }

  @NonNull
  public static ActivityInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityInteractionDrugsListBinding>inflateInternal(inflater, R.layout.activity_interaction_drugs_list, root, attachToRoot, component);
  }

  public static ActivityInteractionDrugsListBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionDrugsListBinding bind(@NonNull View view,
      Object component) {
    // The base bind returns the binding for this layout id on the view, and the cast narrows it to
    // this type.
    return (ActivityInteractionDrugsListBinding)bind(component, view, R.layout.activity_interaction_drugs_list);
  }
}
