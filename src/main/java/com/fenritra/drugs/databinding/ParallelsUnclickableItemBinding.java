/*
 * Declares the typed view holder for the parallels_unclickable_item layout. It exposes seven
 * non-null view references and a bindable ParallelsInfoUnClickableNextView item. Callers get an
 * instance from the inflate overloads, which inflate R.layout.parallels_unclickable_item, or from
 * bind, which wraps a view already inflated from that layout. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads that take one. setItem
 * is abstract, so a concrete subclass pushes the item onto the views; getItem returns the stored
 * item, which is null until one is set.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.ParallelsInfoUnClickableNextView;

public abstract class ParallelsUnclickableItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView endIcon;

    @NonNull
    public final Space endSpace;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final Space startSpace;

    @NonNull
    public final TextView title;

    /**
     * Holds the last item given to setItem. getItem returns it unchanged.
     */
    @Bindable
    protected ParallelsInfoUnClickableNextView mItem;

    /**
     * Keeps the views exactly as the subclass looked them up, without checks. _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    public ParallelsUnclickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout content, TextView description, TextView endIcon, Space endSpace, ImageView startIcon,
        Space startSpace, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.description = description;
        this.endIcon = endIcon;
        this.endSpace = endSpace;
        this.startIcon = startIcon;
        this.startSpace = startSpace;
        this.title = title;
    }

    public abstract void setItem(@Nullable ParallelsInfoUnClickableNextView item);

    @Nullable
    public ParallelsInfoUnClickableNextView getItem() {
        return mItem;
    }

    @NonNull
    public static ParallelsUnclickableItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. When attachToRoot is true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ParallelsUnclickableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ParallelsUnclickableItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in this call, so this layout id decides which XML the
        // binding wraps.
        return ViewDataBinding.<ParallelsUnclickableItemBinding>inflateInternal(inflater, R.layout.parallels_unclickable_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ParallelsUnclickableItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // where it is needed.
        return ViewDataBinding.<ParallelsUnclickableItemBinding>inflateInternal(inflater, R.layout.parallels_unclickable_item, null, false, component);
    }

    public static ParallelsUnclickableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParallelsUnclickableItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from parallels_unclickable_item, the layout id
        // passed to the lookup.
        return (ParallelsUnclickableItemBinding)bind(component, view, R.layout.parallels_unclickable_item);
    }
}
