/*
 * Declares the four views of the onboarding_slide_fragment layout, two ImageViews and the title
 * and description TextViews, with no bindable variables. The static factories inflate or bind that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which call into ViewDataBinding to create the concrete binding.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class OnboardingSlideFragmentBinding extends ViewDataBinding {
  /**
   * Subclasses pass in the views after finding and casting them from their bindings array; the
   * parameter order here differs from the slot order used for mapping.
   */
  public OnboardingSlideFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fenritraLogo, TextView onboardingDescription,
      ImageView onboardingImage, TextView onboardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fenritraLogo = fenritraLogo;
    this.onboardingDescription = onboardingDescription;
    this.onboardingImage = onboardingImage;
    this.onboardingTitle = onboardingTitle;
  }

  @NonNull
  public final ImageView fenritraLogo;

  @NonNull
  public final TextView onboardingDescription;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final TextView onboardingTitle;

  /**
   * The inflated view is attached to root only when attachToRoot is true; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static OnboardingSlideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingSlideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingSlideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<OnboardingSlideFragmentBinding>inflateInternal(inflater, R.layout.onboarding_slide_fragment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OnboardingSlideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a null bindingComponent is allowed; it is handed on to ViewDataBinding unchanged.
    return ViewDataBinding.<OnboardingSlideFragmentBinding>inflateInternal(inflater, R.layout.onboarding_slide_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * The view is expected to be the root of an inflated onboarding_slide_fragment layout.
   */
  public static OnboardingSlideFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingSlideFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the lookup by layout id is cast to this abstract type.
    return (OnboardingSlideFragmentBinding)bind(bindingComponent, view, R.layout.onboarding_slide_fragment);
  }
}
