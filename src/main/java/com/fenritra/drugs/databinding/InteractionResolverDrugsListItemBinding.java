/*
 * Declares the binding for a drug-list item row. The two clickable LinearLayouts, the content
 * area, the start and three-dots icons and two text views are public fields, and mItem holds the
 * row's item. All inflate and bind overloads resolve to interaction_resolver_drugs_list_item, the
 * short forms filling in DataBindingUtil's default component. setItem is left to the subclass,
 * which also observes the item for changes.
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
import com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView;

public abstract class InteractionResolverDrugsListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout contentClickable;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout menuClickable;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView threeDots;
    @NonNull
    public final TextView title;
    /**
     * Holds the item last given to setItem. getItem returns it unchanged, so it is null until the
     * first setItem call.
     */
    @Bindable
    protected InteractionResolverDrugListNextView mItem;

    public InteractionResolverDrugsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, LinearLayout contentClickable, TextView description, LinearLayout menuClickable, ImageView startIcon, ImageView threeDots, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.contentClickable = contentClickable;
        this.description = description;
        this.menuClickable = menuClickable;
        this.startIcon = startIcon;
        this.threeDots = threeDots;
        this.title = title;
    }

    /**
     * Implementations store the item, start observing it and mark the binding dirty so that the
     * next rebind refreshes the row.
     */
    public abstract void setItem(@Nullable InteractionResolverDrugListNextView item);

    @Nullable
    public InteractionResolverDrugListNextView getItem() {
        return mItem;
    }

    @NonNull
    public static InteractionResolverDrugsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets its layout params apply to the root view. attachToRoot decides
        // whether the root is added to that parent at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InteractionResolverDrugsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InteractionResolverDrugsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller adds the root view
        // wherever it is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.interaction_resolver_drugs_list_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static InteractionResolverDrugsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.interaction_resolver_drugs_list_item, root, attachToRoot, component);
    }

    public static InteractionResolverDrugsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InteractionResolverDrugsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from interaction_resolver_drugs_list_item; a view from
        // another layout does not produce this binding type.
        return (InteractionResolverDrugsListItemBinding)bind(component, view, R.layout.interaction_resolver_drugs_list_item);
    }
}
