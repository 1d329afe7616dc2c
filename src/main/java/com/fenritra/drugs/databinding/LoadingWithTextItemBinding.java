/*
 * Declares the data-binding holder for loading_with_text_item. It exposes the progress indicator
 * view and keeps a bindable LoadingWithTextNextView item, whose setter a subclass supplies. Every
 * static factory hands the loading_with_text_item layout ID to ViewDataBinding.inflateInternal or
 * to bind, uses DataBindingUtil's default component when the caller gives none, and casts the
 * result to this type. The object returned is whatever subclass the data binding library creates
 * for that layout.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView;

public abstract class LoadingWithTextItemBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator circularProgressIndicator;

    @Bindable
    protected LoadingWithTextNextView mItem;

    public LoadingWithTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularProgressIndicator circularProgressIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circularProgressIndicator = circularProgressIndicator;
    }

    /**
     * This is abstract because storing the item must also mark the binding dirty and schedule a
     * rebind, and that work belongs to the concrete subclass.
     */
    public abstract void setItem(@Nullable LoadingWithTextNextView item);

    @Nullable
    public LoadingWithTextNextView getItem() {
        return mItem;
    }

    @NonNull
    public static LoadingWithTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingWithTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoadingWithTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoadingWithTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loading_with_text_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LoadingWithTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LoadingWithTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loading_with_text_item, null, false, component);
    }

    public static LoadingWithTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingWithTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoadingWithTextItemBinding)bind(component, view, R.layout.loading_with_text_item);
    }
}
