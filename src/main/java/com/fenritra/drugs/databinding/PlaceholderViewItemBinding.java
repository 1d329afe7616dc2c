/*
 * Declares the typed view holder for placeholder_view_item, which exposes one ImageView and a
 * bindable PlaceholderItem. The inflate overloads inflate R.layout.placeholder_view_item, and bind
 * wraps a view already inflated from that layout; the overloads without a component pass
 * DataBindingUtil's default on. setItem is left abstract for the subclass that pushes the item
 * onto the views. getItem returns the stored item, which is null until one is set.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.items.PlaceholderItem;

public abstract class PlaceholderViewItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView5;

    /**
     * Only the image view is exposed. The text view that the item also feeds stays private to the
     * subclass.
     */
    @Bindable
    protected PlaceholderItem mItem;

    public PlaceholderViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView5 = imageView5;
    }

    public abstract void setItem(@Nullable PlaceholderItem item);

    @Nullable
    public PlaceholderItem getItem() {
        return mItem;
    }

    @NonNull
    public static PlaceholderViewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaceholderViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaceholderViewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in this call, with the placeholder layout id.
        return ViewDataBinding.<PlaceholderViewItemBinding>inflateInternal(inflater, R.layout.placeholder_view_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PlaceholderViewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return ViewDataBinding.<PlaceholderViewItemBinding>inflateInternal(inflater, R.layout.placeholder_view_item, null, false, component);
    }

    public static PlaceholderViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaceholderViewItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns a binding only for a view from placeholder_view_item; the cast relies on that.
        return (PlaceholderViewItemBinding)bind(component, view, R.layout.placeholder_view_item);
    }
}
