/*
 * Declares the binding for the smpc_link_clickable_item layout, holding the content container,
 * title and description text views, two image views and the bound SmpcInfoClickableNextView item.
 * The concrete setItem and the logic that writes the item into the views live in a subclass. The
 * inflate and bind helpers without a component argument forward to the deprecated overloads with
 * DataBindingUtil's default component, and those pass this layout's id to ViewDataBinding.
 */
package com.fenritra.drugs.databinding;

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
import com.fenritra.drugs.newDrugDetails.views.SmpcInfoClickableNextView;

public abstract class SmpcLinkClickableItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView drugsCounter;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final TextView title;

    /**
     * Bound item returned by getItem; only the subclass's setItem assigns it, so it is null before
     * that call.
     */
    @Bindable
    protected SmpcInfoClickableNextView mItem;

    /**
     * Views are stored in the order received; since two parameters are TextViews and two are
     * ImageViews, a subclass passing them in another order would put the wrong view behind a field
     * without any cast error.
     */
    public SmpcLinkClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, TextView description, ImageView drugsCounter, ImageView startIcon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.description = description;
        this.drugsCounter = drugsCounter;
        this.startIcon = startIcon;
        this.title = title;
    }

    public abstract void setItem(@Nullable SmpcInfoClickableNextView item);

    @Nullable
    public SmpcInfoClickableNextView getItem() {
        return mItem;
    }

    @NonNull
    public static SmpcLinkClickableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated overload so every inflate path ends in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmpcLinkClickableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmpcLinkClickableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmpcLinkClickableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; if attachToRoot is false
        // the inflated view is not added to root.
        return ViewDataBinding.<SmpcLinkClickableItemBinding>inflateInternal(inflater, R.layout.smpc_link_clickable_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SmpcLinkClickableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SmpcLinkClickableItemBinding>inflateInternal(inflater, R.layout.smpc_link_clickable_item, null, false, component);
    }
    @Deprecated
    public static SmpcLinkClickableItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for a view inflated from this
        // layout; the result is cast to this type.
        return (SmpcLinkClickableItemBinding)bind(component, view, R.layout.smpc_link_clickable_item);
    }
}
