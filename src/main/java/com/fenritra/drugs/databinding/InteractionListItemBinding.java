/*
 * Declares the typed view holder for the interaction_list_item layout. The row container, a
 * shapeable icon, a right chevron and a title are public final fields, alongside the
 * InteractionListNextView item they show. The static inflate and bind overloads chain to
 * ViewDataBinding with that layout id, using the default binding component when none is passed.
 * The subclass implements setItem and the binding pass.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenritra.drugs.R;

public abstract class InteractionListItemBinding extends ViewDataBinding {

    /**
     * Last item passed to setItem and returned by getItem; null before the first call.
     */
    @Bindable
    protected com.fenritra.drugs.interactions.views.InteractionListNextView mItem;

    @NonNull
    public static InteractionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InteractionListItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates detached with no parent; the caller adds the root view itself.
        return InteractionListItemBinding.inflate(inflater, null, false, component);
    }

    @NonNull
    public static InteractionListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InteractionListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the library building a binding of this type for
        // interaction_list_item.
        return (InteractionListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.interaction_list_item, root, attachToRoot, component);
    }

    public static InteractionListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InteractionListItemBinding bind(@NonNull View view, Object component) {
        return (InteractionListItemBinding) ViewDataBinding.bind(component, view, R.layout.interaction_list_item);
    }

    /**
     * The parameter order (container, icon, chevron, title) must match the slot casts in the
     * subclass constructor.
     */
    public InteractionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout icAlternativeItem
        , ShapeableImageView icon
        , ImageView rightChevron
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAlternativeItem = icAlternativeItem;
        this.icon = icon;
        this.rightChevron = rightChevron;
        this.title = title;
    }
    public abstract void setItem(com.fenritra.drugs.interactions.views.InteractionListNextView item);
    public com.fenritra.drugs.interactions.views.InteractionListNextView getItem() {
        return mItem;
    }

    @NonNull
    public final LinearLayout icAlternativeItem;
    @NonNull
    public final ShapeableImageView icon;
    @NonNull
    public final ImageView rightChevron;
    @NonNull
    public final TextView title;
}
