/*
 * Declares typed fields for the activity_onboarding layout (a tab strip, a ViewPager2 pager, a
 * register button and a spacer) plus static factories routed through the data binding library. The
 * overloads without a component fill in DataBindingUtil's default component. The component-taking
 * ones pass the activity_onboarding layout id to ViewDataBinding, which inflates or binds and
 * returns the concrete binding for that layout, such as ActivityOnboardingBindingImpl.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenritra.drugs.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TabLayout onboardingTabLayout;

  @NonNull
  public final ViewPager2 onboardingTabLayoutViewPager2;

  @NonNull
  public final Button registerButton;

  public ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, TabLayout onboardingTabLayout, ViewPager2 onboardingTabLayoutViewPager2,
      Button registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.onboardingTabLayout = onboardingTabLayout;
    this.onboardingTabLayoutViewPager2 = onboardingTabLayoutViewPager2;
    this.registerButton = registerButton;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: root is null and attachToRoot false, so the caller must add the returned
    // root to a parent itself.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout; the layout id selects which
    // binding class is built.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
