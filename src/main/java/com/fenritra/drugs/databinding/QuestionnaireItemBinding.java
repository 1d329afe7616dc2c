/*
 * Declares the data-binding base for the questionnaire_item layout, which exposes three child
 * views (icon, selectableIcon and title) and a bindable QuestionnaireNextView item. The subclass
 * locates the child views and passes them into the constructor, which stores them as public final
 * fields for direct use. Static inflate overloads without a component pass DataBindingUtil's
 * default component to the overloads that inflate by layout id, and bind casts the binding looked
 * up for a view of that layout.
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
import com.fenritra.drugs.views.nextViews.QuestionnaireNextView;

public abstract class QuestionnaireItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selectableIcon;

  @NonNull
  public final TextView title;

  /**
   * Holds the current item, which is null until setItem; the subclass also observes this object
   * for property changes.
   */
  @Bindable
  protected QuestionnaireNextView mItem;

  /**
   * The three views arrive already located by the subclass; this constructor only stores them and
   * never checks them for null.
   */
  public QuestionnaireItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView selectableIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.selectableIcon = selectableIcon;
    this.title = title;
  }

  public abstract void setItem(@Nullable QuestionnaireNextView item);

  @Nullable
  public QuestionnaireNextView getItem() {
    return mItem;
  }

  @NonNull
  public static QuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated unattached because a null parent and false are passed.
    return (QuestionnaireItemBinding)inflateInternal(inflater, R.layout.questionnaire_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QuestionnaireItemBinding)inflateInternal(inflater, R.layout.questionnaire_item, root, attachToRoot, component);
  }

  public static QuestionnaireItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionnaireItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from questionnaire_item, because the lookup is keyed
    // by that layout id.
    return (QuestionnaireItemBinding)bind(component, view, R.layout.questionnaire_item);
  }
}
