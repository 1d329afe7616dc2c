/*
 * Typed handle for the smpc_trial_view layout: it exposes an image view and two text views, holds
 * a bindable SmpcRegisterCta item and offers static factories. Each non-deprecated inflate and
 * bind overload passes the default component from DataBindingUtil to a deprecated overload. That
 * overload calls the ViewDataBinding runtime with the fixed layout id, which builds the concrete
 * subclass. Callers set the item through the abstract setItem, which that subclass implements.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.items.SmpcRegisterCta;

public abstract class SmpcTrialViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setItem; getItem returns null until an item has been set.
   */
  @Bindable
  protected SmpcRegisterCta mItem;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * its own count along with the views it found.
   */
  public SmpcTrialViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable SmpcRegisterCta item);

  @Nullable
  public SmpcRegisterCta getItem() {
    return mItem;
  }

  @NonNull
  public static SmpcTrialViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmpcTrialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to load BindingAdapters.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SmpcTrialViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmpcTrialViewBinding>inflateInternal(inflater, R.layout.smpc_trial_view, root, attachToRoot, component);
  }

  /**
   * This method receives a DataBindingComponent instance that is used to load BindingAdapters.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SmpcTrialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<SmpcTrialViewBinding>inflateInternal(inflater, R.layout.smpc_trial_view, null, false, component);
  }

  public static SmpcTrialViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to load BindingAdapters.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static SmpcTrialViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the lookup is keyed by the smpc_trial_view layout id.
    return (SmpcTrialViewBinding) bind(component, view, R.layout.smpc_trial_view);
  }
}
