/*
 * Abstract data-binding base for the category_item layout. It exposes no view fields, only a
 * bindable CategoryNextView item that subclasses set and getItem returns. The static inflate and
 * bind overloads all use R.layout.category_item and supply DataBindingUtil.getDefaultComponent()
 * when no component is passed.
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
import com.fenritra.drugs.views.nextViews.CategoryNextView;

public abstract class CategoryItemBinding extends ViewDataBinding {

    @Bindable
    protected CategoryNextView mItem;

    /**
     * Only the binding component, root and local field count are passed up, because no views are
     * kept as fields.
     */
    public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implements this setter and stores the value in mItem.
     */
    public abstract void setItem(CategoryNextView item);

    public CategoryNextView getItem() {
        return mItem;
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is added, then the call forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is added, then the call forwards to the detached overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root and attachToRoot pass straight through to inflateInternal with the category_item
        // layout.
        return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false produce an unattached tree.
        return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, null, false,
                component);
    }

    public static CategoryItemBinding bind(@NonNull View view) {
        // This uses the default component for a view already inflated from category_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this class, so the view must come from category_item.
        return (CategoryItemBinding) bind(component, view, R.layout.category_item);
    }
}
