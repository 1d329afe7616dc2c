/*
 * Declares the binding type for the tool link table layout. Static factories inflate that layout,
 * or bind an existing view, and return the matching implementation, while the list of results is
 * held in mItems and supplied through the abstract setItems.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolLinkTableViewBinding extends ViewDataBinding {
    @NonNull
    public static ToolLinkTableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the deprecated overload takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolLinkTableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ToolLinkTableViewBinding) ViewDataBinding.inflateInternal(inflater, com.tools.library.R.layout.tool_link_table_view, root, attachToRoot, component);
    }
    @NonNull
    public static ToolLinkTableViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolLinkTableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the root unattached, so the caller must add it to a
        // view hierarchy.
        return (ToolLinkTableViewBinding) ViewDataBinding.inflateInternal(inflater, com.tools.library.R.layout.tool_link_table_view, null, false, component);
    }
    public static ToolLinkTableViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolLinkTableViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the tool_link_table_view layout, because the result is cast to
        // this layout's binding.
        return (ToolLinkTableViewBinding)bind(component, view, com.tools.library.R.layout.tool_link_table_view);
    }

    // variables
    @Bindable
    protected java.util.List<com.tools.library.data.model.item.Result> mItems;

    /**
     * The count tells the base class how many observable local fields the subclass tracks.
     */
    public ToolLinkTableViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
     }
    // getters
    @Nullable
    public java.util.List<com.tools.library.data.model.item.Result> getItems() {
        return mItems;
    }
    // property setters
    public abstract void setItems(@Nullable java.util.List<com.tools.library.data.model.item.Result> Items);
}
