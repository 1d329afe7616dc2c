/*
 * Declares the binding type for the restrictions_button layout. It exposes the nested icon
 * binding, the button's LinearLayout and its title TextView. Four bindable inputs are held here,
 * background color, icon drawable, title and icon color, each with a getter and an abstract setter
 * that the subclass implements. The static factories inflate the layout or bind an existing view,
 * and the short overloads add DataBindingUtil's default component.
 */
package com.fenritra.drugs.databinding;

import android.graphics.drawable.Drawable;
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

import com.fenritra.drugs.R;

public abstract class RestrictionsButtonBinding extends ViewDataBinding {

  /**
   * This is the binding of an included layout, not a View; the icon's own inputs are set through
   * it.
   */
  @NonNull
  public final IconWithDifferrentBackgroundBinding buttonImageView;

  @NonNull
  public final LinearLayout buttonRestriction;

  @NonNull
  public final TextView buttonTextView;

  /**
   * The boxed Integer can be null when no color has been given, which is passed on as is.
   */
  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected Drawable mButtonIcon;

  @Bindable
  protected String mButtonTitle;

  @Bindable
  protected Integer mIconColor;

  /**
   * The views and the nested binding are stored once and never reassigned.
   */
  public RestrictionsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconWithDifferrentBackgroundBinding buttonImageView, LinearLayout buttonRestriction,
      TextView buttonTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonImageView = buttonImageView;
    this.buttonRestriction = buttonRestriction;
    this.buttonTextView = buttonTextView;
  }

  /**
   * Each abstract setter is expected to store its value and schedule a rebind in the subclass.
   */
  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setButtonIcon(@Nullable Drawable buttonIcon);

  @Nullable
  public Drawable getButtonIcon() {
    return mButtonIcon;
  }

  public abstract void setButtonTitle(@Nullable String buttonTitle);

  @Nullable
  public String getButtonTitle() {
    return mButtonTitle;
  }

  public abstract void setIconColor(@Nullable Integer iconColor);

  @Nullable
  public Integer getIconColor() {
    return mIconColor;
  }

  @NonNull
  public static RestrictionsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes on root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestrictionsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestrictionsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.restrictions_button; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<RestrictionsButtonBinding>inflateInternal(inflater, R.layout.restrictions_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RestrictionsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, and the new view is not attached.
    return ViewDataBinding.<RestrictionsButtonBinding>inflateInternal(inflater, R.layout.restrictions_button, null, false, component);
  }

  public static RestrictionsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestrictionsButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under restrictions_button and casts it to this type.
    return (RestrictionsButtonBinding)bind(component, view, R.layout.restrictions_button);
  }
}
