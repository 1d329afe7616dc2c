/*
 * Declares the binding for the no-results layout: it holds the bound NoResultsNextView in mItem
 * and provides static factories, with no view exposed as a field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.no_results_item. bind casts the base-class result
 * for an existing view, and a subclass implements setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.NoResultsNextView;

public abstract class NoResultsItemBinding extends ViewDataBinding {
    @Bindable
    protected NoResultsNextView mItem;
    /**
     * No views are passed in, so callers reach the layout only through getRoot or the bound item.
     */
    public NoResultsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable NoResultsNextView item);
    @Nullable
    public NoResultsNextView getItem() {
        // Returns null until the subclass's setItem has stored an item.
        return mItem;
    }
    @NonNull
    public static NoResultsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless one was installed
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoResultsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoResultsItemBinding>inflateInternal(inflater, R.layout.no_results_item, root, attachToRoot, component);
    }
    @NonNull
    public static NoResultsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoResultsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false returns a root that no ViewGroup holds yet.
        return ViewDataBinding.<NoResultsItemBinding>inflateInternal(inflater, R.layout.no_results_item, null, false, component);
    }
    public static NoResultsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoResultsItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from no_results_item and casts the base-class result to
        // this type.
        return (NoResultsItemBinding)bind(component, view, R.layout.no_results_item);
    }
}
