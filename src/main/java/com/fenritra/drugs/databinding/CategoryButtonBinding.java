/*
 * Abstract data-binding base for the category_button layout, exposing a LinearLayout, an ImageView
 * and a TextView along with two bindable values, an icon Drawable and a title String. Subclasses
 * implement both setters and decide how the values reach the views, while the getters here return
 * the stored fields. All the static inflate and bind overloads use R.layout.category_button and
 * fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.fenritra.drugs.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class CategoryButtonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonCategory;

    @NonNull
    public final ImageView buttonImageView;

    @NonNull
    public final TextView buttonTextView;

    /**
     * The subclass's setButtonIcon writes this field and getButtonIcon returns it.
     */
    @Bindable
    protected Drawable mButtonIcon;

    /**
     * The subclass's setButtonTitle writes this field and getButtonTitle returns it.
     */
    @Bindable
    protected String mButtonTitle;

    /**
     * The three views arrive already found by the subclass; this base only stores them.
     */
    public CategoryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout buttonCategory, ImageView buttonImageView, TextView buttonTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCategory = buttonCategory;
        this.buttonImageView = buttonImageView;
        this.buttonTextView = buttonTextView;
    }

    public abstract void setButtonIcon(Drawable buttonIcon);

    public Drawable getButtonIcon() {
        return mButtonIcon;
    }

    public abstract void setButtonTitle(String buttonTitle);

    public String getButtonTitle() {
        return mButtonTitle;
    }

    @NonNull
    public static CategoryButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is supplied, then the call forwards to the overload that
        // takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates category_button and returns the binding created for it.
        return ViewDataBinding.<CategoryButtonBinding>inflateInternal(inflater, R.layout.category_button, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static CategoryButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached tree.
        return ViewDataBinding.<CategoryButtonBinding>inflateInternal(inflater, R.layout.category_button, null, false,
                component);
    }

    public static CategoryButtonBinding bind(@NonNull View view) {
        // This is for a view already inflated from category_button, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, so the view must come from category_button.
        return (CategoryButtonBinding) bind(component, view, R.layout.category_button);
    }
}
