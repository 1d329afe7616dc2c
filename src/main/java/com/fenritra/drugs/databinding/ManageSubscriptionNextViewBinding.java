/*
 * Declares the data-binding holder for manage_subscription_next_view, exposing its content
 * container, icon and title views plus a bindable ManageSubscriptionNextView item. The static
 * inflate and bind overloads all pass this layout's ID to the data binding library, use
 * DataBindingUtil's default component when the caller passes none, and cast the result to this
 * type. The concrete subclass supplies setItem and turns the item into view values.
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
import com.fenritra.drugs.views.nextViews.ManageSubscriptionNextView;

public abstract class ManageSubscriptionNextViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    @Bindable
    protected ManageSubscriptionNextView mItem;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks. It is passed
     * straight to ViewDataBinding together with the component and the root.
     */
    public ManageSubscriptionNextViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout content, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setItem(@Nullable ManageSubscriptionNextView item);

    /**
     * Returns null until setItem has been called, or after setItem was given null.
     */
    @Nullable
    public ManageSubscriptionNextView getItem() {
        return mItem;
    }

    public static ManageSubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ManageSubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManageSubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ManageSubscriptionNextViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_subscription_next_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ManageSubscriptionNextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ManageSubscriptionNextViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_subscription_next_view, null, false, component);
    }

    public static ManageSubscriptionNextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument lets a caller pass a specific DataBindingComponent for binding
     * adapters; the plain bind above uses the default component.
     */
    @Deprecated
    public static ManageSubscriptionNextViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ManageSubscriptionNextViewBinding)bind(component, view, R.layout.manage_subscription_next_view);
    }
}
