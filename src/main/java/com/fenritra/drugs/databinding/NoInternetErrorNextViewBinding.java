/*
 * Declares the binding for the no-internet error layout: it exposes the try-again Button, holds
 * the bound NoInternetErrorNextView in mItem, and offers static inflate and bind factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.no_internet_error_next_view. bind casts whatever binding the base class returns for an
 * existing view, and subclasses supply setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.NoInternetErrorNextView;

public abstract class NoInternetErrorNextViewBinding extends ViewDataBinding {
    @NonNull
    public final Button tryAgainButton;
    /**
     * Written by the subclass's setItem; getItem returns it as is, so it is null until an item has
     * been set.
     */
    @Bindable
    protected NoInternetErrorNextView mItem;
    public NoInternetErrorNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button tryAgainButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once from the subclass constructor and never reassigned, so callers can attach
        // listeners to it directly.
        this.tryAgainButton = tryAgainButton;
    }
    public abstract void setItem(@Nullable NoInternetErrorNextView item);
    @Nullable
    public NoInternetErrorNextView getItem() {
        return mItem;
    }
    @NonNull
    public static NoInternetErrorNextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoInternetErrorNextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoInternetErrorNextViewBinding>inflateInternal(inflater, R.layout.no_internet_error_next_view, root, attachToRoot, component);
    }
    @NonNull
    public static NoInternetErrorNextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoInternetErrorNextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NoInternetErrorNextViewBinding>inflateInternal(inflater, R.layout.no_internet_error_next_view, null, false, component);
    }
    public static NoInternetErrorNextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoInternetErrorNextViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from no_internet_error_next_view and casts the base-class
        // result to this type.
        return (NoInternetErrorNextViewBinding)bind(component, view, R.layout.no_internet_error_next_view);
    }
}
