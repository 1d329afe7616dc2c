/*
 * Declares the binding type for the text_view_item layout with one bindable TextViewItem item, and
 * offers static factories that inflate that layout or bind an existing view. The short overloads
 * add DataBindingUtil's default component and forward to the deprecated overloads that take it
 * explicitly. Those overloads delegate to ViewDataBinding, and the concrete subclass implements
 * setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.views.items.TextViewItem;

public abstract class TextViewItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected TextViewItem mItem;

    public TextViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass stores the item in mItem, which stays null until then; getItem returns it
     * unchanged.
     */
    public abstract void setItem(@Nullable TextViewItem Item);
    @Nullable
    public TextViewItem getItem() {
        return mItem;
    }
    @NonNull
    public static TextViewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextViewItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TextViewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and unattached, so the returned root still has to be added to a
        // container.
        return (TextViewItemBinding)ViewDataBinding.inflateInternal(inflater, com.fenritra.drugs.R.layout.text_view_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TextViewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TextViewItemBinding)ViewDataBinding.inflateInternal(inflater, com.fenritra.drugs.R.layout.text_view_item, root, attachToRoot, bindingComponent);
    }
    public static TextViewItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextViewItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view under the text_view_item layout id and casts it to this
        // type.
        return (TextViewItemBinding)bind(bindingComponent, view, com.fenritra.drugs.R.layout.text_view_item);
    }
}
