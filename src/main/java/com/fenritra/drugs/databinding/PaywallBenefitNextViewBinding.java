/*
 * Declares the typed view holder for the paywall_benefit_next_view layout. It exposes seven
 * non-null views and a bindable PaywallBenefitNextView item. Instances come from the inflate
 * overloads, which inflate R.layout.paywall_benefit_next_view, or from bind on a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component on. setItem is abstract, so a concrete subclass decides how the item reaches the
 * views; getItem returns the stored item, which is null until one is set.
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
import com.fenritra.drugs.views.nextViews.PaywallBenefitNextView;

public abstract class PaywallBenefitNextViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView badge;

    @NonNull
    public final ImageView basic;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LinearLayout endIcons;

    @NonNull
    public final ImageView pro;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Last item given to setItem. The subclass also registers it for change callbacks in slot 0.
     */
    @Bindable
    protected PaywallBenefitNextView mItem;

    /**
     * Keeps the views exactly as passed. The subclass supplies them from its bindings array and
     * passes 1 as the local field count, for the observed item.
     */
    public PaywallBenefitNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView badge, ImageView basic, LinearLayout content, LinearLayout endIcons, ImageView pro,
        TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.basic = basic;
        this.content = content;
        this.endIcons = endIcons;
        this.pro = pro;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setItem(@Nullable PaywallBenefitNextView item);

    @Nullable
    public PaywallBenefitNextView getItem() {
        return mItem;
    }

    @NonNull
    public static PaywallBenefitNextViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaywallBenefitNextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaywallBenefitNextViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call, so this layout id fixes the XML the binding
        // wraps.
        return ViewDataBinding.<PaywallBenefitNextViewBinding>inflateInternal(inflater, R.layout.paywall_benefit_next_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PaywallBenefitNextViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach: the caller adds the root view itself.
        return ViewDataBinding.<PaywallBenefitNextViewBinding>inflateInternal(inflater, R.layout.paywall_benefit_next_view, null, false, component);
    }

    public static PaywallBenefitNextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaywallBenefitNextViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for views inflated from paywall_benefit_next_view, the layout id
        // used in the lookup.
        return (PaywallBenefitNextViewBinding)bind(component, view, R.layout.paywall_benefit_next_view);
    }
}
