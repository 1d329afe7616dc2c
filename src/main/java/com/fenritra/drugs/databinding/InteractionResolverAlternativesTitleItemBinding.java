/*
 * Declares the binding for the alternatives-title list item layout. It exposes the icon, the
 * layout around it and the title view, and keeps the shown item in mItem. Every static inflate and
 * bind overload ends in the library call for interaction_resolver_alternatives_title_item, so each
 * entry point yields a binding for that layout. setItem is left to the subclass, which stores the
 * item and schedules the view update.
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
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesTitleNextView;

public abstract class InteractionResolverAlternativesTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout iconLayout;
    @NonNull
    public final TextView title;
    /**
     * Holds the last item passed to setItem. getItem returns it as is, so it is null until the
     * first setItem call.
     */
    @Bindable
    protected InteractionResolverAlternativesTitleNextView mItem;

    public InteractionResolverAlternativesTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout iconLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconLayout = iconLayout;
        this.title = title;
    }

    /**
     * Implementations must store the item in mItem and mark the binding dirty, so that the next
     * rebind copies the item's values into the views.
     */
    public abstract void setItem(@Nullable InteractionResolverAlternativesTitleNextView item);

    @Nullable
    public InteractionResolverAlternativesTitleNextView getItem() {
        return mItem;
    }

    @NonNull
    public static InteractionResolverAlternativesTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InteractionResolverAlternativesTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InteractionResolverAlternativesTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.interaction_resolver_alternatives_title_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static InteractionResolverAlternativesTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.interaction_resolver_alternatives_title_item, root, attachToRoot, component);
    }

    public static InteractionResolverAlternativesTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InteractionResolverAlternativesTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from
        // interaction_resolver_alternatives_title_item. A view from another layout does not yield
        // this binding type.
        return (InteractionResolverAlternativesTitleItemBinding)bind(component, view, R.layout.interaction_resolver_alternatives_title_item);
    }
}
