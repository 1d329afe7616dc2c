/*
 * Declares the binding type for the therapeutic_protocols_item layout: a bindable
 * TherapeuticProtocolsNextView item plus public final references to the layout's text, icon,
 * spacer and container views. The constructor stores views already located by the subclass. The
 * static inflate and bind overloads add DataBindingUtil's default component when none is given and
 * hand over to ViewDataBinding, and the subclass implements setItem to push the item into the
 * views.
 */
package com.fenritra.drugs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.newDrugDetails.views.TherapeuticProtocolsNextView;

public abstract class TherapeuticProtocolsItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected TherapeuticProtocolsNextView mItem;
    /**
     * Public so callers can reach these views directly, including ones the subclass never fills
     * from the item, such as content and the spacers.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView details;
    @NonNull
    public final Space endSpace;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final Space startSpace;
    @NonNull
    public final TextView title;

    /**
     * The subclass passes in views already cast from the mapBindings array, and this constructor
     * keeps them fixed for the binding's lifetime.
     */
    public TherapeuticProtocolsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content
        , TextView description
        , TextView details
        , Space endSpace
        , ImageView startIcon
        , Space startSpace
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.description = description;
        this.details = details;
        this.endSpace = endSpace;
        this.startIcon = startIcon;
        this.startSpace = startSpace;
        this.title = title;
    }
    public abstract void setItem(@Nullable TherapeuticProtocolsNextView Item);
    @Nullable
    public TherapeuticProtocolsNextView getItem() {
        return mItem;
    }
    @NonNull
    public static TherapeuticProtocolsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TherapeuticProtocolsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TherapeuticProtocolsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the returned root to a
        // container.
        return (TherapeuticProtocolsItemBinding)ViewDataBinding.inflateInternal(inflater, com.fenritra.drugs.R.layout.therapeutic_protocols_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TherapeuticProtocolsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TherapeuticProtocolsItemBinding)ViewDataBinding.inflateInternal(inflater, com.fenritra.drugs.R.layout.therapeutic_protocols_item, root, attachToRoot, bindingComponent);
    }
    public static TherapeuticProtocolsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TherapeuticProtocolsItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Finds the binding for view under the therapeutic_protocols_item layout id and casts it
        // to this type.
        return (TherapeuticProtocolsItemBinding)bind(bindingComponent, view, com.fenritra.drugs.R.layout.therapeutic_protocols_item);
    }
}
