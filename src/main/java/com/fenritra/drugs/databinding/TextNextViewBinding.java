/*
 * Declares the binding type for the text_next_view layout with its single bindable TextNextView
 * item, and gives static factories that either inflate that layout or attach to an existing view.
 * The short overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take the component explicitly. Those overloads delegate to ViewDataBinding, and
 * the concrete subclass supplies setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.views.nextViews.TextNextView;

public abstract class TextNextViewBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected TextNextView mItem;

    public TextNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass stores the item in mItem, and getItem returns it as is, which is null before
     * the first set.
     */
    public abstract void setItem(@Nullable TextNextView Item);
    @Nullable
    public TextNextView getItem() {
        return mItem;
    }
    @NonNull
    public static TextNextViewBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextNextViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TextNextViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return (TextNextViewBinding)ViewDataBinding.inflateInternal(inflater, com.fenritra.drugs.R.layout.text_next_view, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TextNextViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TextNextViewBinding)ViewDataBinding.inflateInternal(inflater, com.fenritra.drugs.R.layout.text_next_view, root, attachToRoot, bindingComponent);
    }
    public static TextNextViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextNextViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding found for view under text_next_view's layout id to this type.
        return (TextNextViewBinding)bind(bindingComponent, view, com.fenritra.drugs.R.layout.text_next_view);
    }
}
