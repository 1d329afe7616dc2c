/*
 * Declares the binding for the confirm item layout. Its content area, details button, end icon,
 * shaped icon and two text views are public fields, and mItem keeps the shown item. Every static
 * inflate and bind overload routes to interaction_resolver_confirm_item, the shorter ones after
 * adding DataBindingUtil's default component. The subclass supplies setItem and the actual view
 * updates.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.AbsInteractionNextView;

public abstract class InteractionResolverConfirmItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final MaterialButton detailsInteraction;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final ShapeableImageView icon;
    @NonNull
    public final TextView subscribeTitle;
    @NonNull
    public final TextView subtitle;
    /**
     * Typed as AbsInteractionNextView, so an instance of any of its subclasses can drive this
     * layout. getItem hands back exactly what was last set, including null.
     */
    @Bindable
    protected AbsInteractionNextView mItem;

    public InteractionResolverConfirmItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, MaterialButton detailsInteraction, ImageView endIcon, ShapeableImageView icon, TextView subscribeTitle, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.detailsInteraction = detailsInteraction;
        this.endIcon = endIcon;
        this.icon = icon;
        this.subscribeTitle = subscribeTitle;
        this.subtitle = subtitle;
    }

    /**
     * Implementations store the item and mark the binding dirty; the views change only on the
     * following rebind.
     */
    public abstract void setItem(@Nullable AbsInteractionNextView item);

    @Nullable
    public AbsInteractionNextView getItem() {
        return mItem;
    }

    @NonNull
    public static InteractionResolverConfirmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InteractionResolverConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so a parent's layout params are not applied to the root, and the
        // caller must attach the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InteractionResolverConfirmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.interaction_resolver_confirm_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static InteractionResolverConfirmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here. The component argument is handed straight to
        // inflateInternal along with the root and the attach choice.
        return ViewDataBinding.inflateInternal(inflater, R.layout.interaction_resolver_confirm_item, root, attachToRoot, component);
    }

    public static InteractionResolverConfirmItemBinding bind(@NonNull View view) {
        // Meant for a view already inflated from interaction_resolver_confirm_item. It adds the
        // default component before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InteractionResolverConfirmItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (InteractionResolverConfirmItemBinding)bind(component, view, R.layout.interaction_resolver_confirm_item);
    }
}
