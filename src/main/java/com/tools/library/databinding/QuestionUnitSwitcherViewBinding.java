/*
 * Abstract binding for the unit-switcher layout, exposing an ImageView, the TextView showing the
 * unit and the ConstraintLayout that acts as the toggle. It also holds four bindable inputs: the
 * IUnitChangeable item, a background drawable and two colour ints. Getters return the stored
 * fields, while each setter is abstract and implemented by the subclass, which also schedules the
 * view updates. Static inflate and bind overloads all resolve to the question_unit_switcher_view
 * layout, the shorter ones adding the default binding component.
 */
package com.tools.library.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.question.interfaces.IUnitChangeable;

public abstract class QuestionUnitSwitcherViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView showUnits;

  @NonNull
  public final ConstraintLayout toggleUnits;

  /**
   * The item supplies the current unit, the switchable and visible flags, and the click handler
   * used by the toggle.
   */
  @Bindable
  protected IUnitChangeable mItem;

  @Bindable
  protected Drawable mBackground;

  /**
   * Colour ints are 0 until set; the subclass applies them as text colour and background tint.
   */
  @Bindable
  protected int mUnitTextColor;

  @Bindable
  protected int mUnitBackgroundColor;

  /**
   * _localFieldCount tells the base class how many observable fields it can register; the subclass
   * passes 1, for the item.
   */
  public QuestionUnitSwitcherViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, TextView showUnits,
      ConstraintLayout toggleUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.showUnits = showUnits;
    this.toggleUnits = toggleUnits;
  }

  public abstract void setItem(@Nullable IUnitChangeable item);

  @Nullable
  public IUnitChangeable getItem() {
    return mItem;
  }

  public abstract void setBackground(@Nullable Drawable background);

  @Nullable
  public Drawable getBackground() {
    return mBackground;
  }

  public abstract void setUnitTextColor(int unitTextColor);

  public int getUnitTextColor() {
    return mUnitTextColor;
  }

  public abstract void setUnitBackgroundColor(int unitBackgroundColor);

  public int getUnitBackgroundColor() {
    return mUnitBackgroundColor;
  }

  @NonNull
  public static QuestionUnitSwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionUnitSwitcherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionUnitSwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<QuestionUnitSwitcherViewBinding>inflateInternal(inflater, R.layout.question_unit_switcher_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static QuestionUnitSwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<QuestionUnitSwitcherViewBinding>inflateInternal(inflater, R.layout.question_unit_switcher_view, null, false, bindingComponent);
  }

  public static QuestionUnitSwitcherViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionUnitSwitcherViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base-class result; the view must come from question_unit_switcher_view.
    return (QuestionUnitSwitcherViewBinding)bind(bindingComponent, view, R.layout.question_unit_switcher_view);
  }
}
