/*
 * Declares the typed view holder for the interaction_item layout. The content container, end icon,
 * shapeable icon, title and subtitle are public final fields, alongside the AbsInteractionNextView
 * item they display. Each static inflate and bind overload ends in one call into ViewDataBinding
 * with that layout id, supplying the default binding component when the caller gives none. The
 * result is cast to this binding type.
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

public abstract class InteractionItemBinding extends ViewDataBinding {

    /**
     * Held as the abstract view type, so any AbsInteractionNextView subtype can be shown; null
     * until setItem is called.
     */
    @Bindable
    protected com.fenritra.drugs.interactions.views.AbsInteractionNextView mItem;

    @NonNull
    public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return InteractionItemBinding.inflate(inflater, null, false, component);
    }

    @NonNull
    public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root at once; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InteractionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (InteractionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.interaction_item, root, attachToRoot, component);
    }

    public static InteractionItemBinding bind(@NonNull View view) {
        // Wraps a view that was inflated elsewhere from interaction_item.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InteractionItemBinding bind(@NonNull View view, Object component) {
        return (InteractionItemBinding) ViewDataBinding.bind(component, view, R.layout.interaction_item);
    }

    public InteractionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content
        , ImageView endIcon
        , ShapeableImageView icon
        , TextView subscribeTitle
        , TextView subtitle
    ) {
        // Fields are assigned after super because the base constructor takes only the component,
        // the root and the field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.endIcon = endIcon;
        this.icon = icon;
        this.subscribeTitle = subscribeTitle;
        this.subtitle = subtitle;
    }
    public abstract void setItem(com.fenritra.drugs.interactions.views.AbsInteractionNextView item);
    public com.fenritra.drugs.interactions.views.AbsInteractionNextView getItem() {
        return mItem;
    }

    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final ShapeableImageView icon;
    @NonNull
    public final TextView subscribeTitle;
    @NonNull
    public final TextView subtitle;
}
