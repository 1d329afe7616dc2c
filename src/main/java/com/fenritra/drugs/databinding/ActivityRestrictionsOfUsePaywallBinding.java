/*
 * Gives the restrictions-of-use paywall screen typed references to its nine views, so calling code
 * needs no lookups. These are a close button, an image, a scrolling content area, title,
 * description and pricing text, a restore-purchase text and a free-trial button. The public
 * inflate and bind overloads that take no component fill in DataBindingUtil's default component.
 * They then forward to the deprecated overloads, and all of them use
 * R.layout.activity_restrictions_of_use_paywall. The references come from a concrete subclass,
 * which maps them out of the inflated tree and passes them to the constructor, where they are
 * stored once and never changed.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;

public abstract class ActivityRestrictionsOfUsePaywallBinding extends ViewDataBinding {
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final ImageButton closeButton;
    /**
     * The scrolling container. Views such as the title and description may sit inside it, but this
     * field holds only the ScrollView itself.
     */
    @NonNull
    public final ScrollView content;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView loginPaywallImageAndroid;
    @NonNull
    public final TextView pricing;
    @NonNull
    public final TextView restorePurchase;
    @NonNull
    public final MaterialButton startFreeTrialButton;
    @NonNull
    public final TextView titleNative;

    /**
     * Nine references are stored in parameter order. The local field count is forwarded to
     * ViewDataBinding, and the subclass passes 0 because nothing is observed.
     */
    public ActivityRestrictionsOfUsePaywallBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Space bottomSpace, ImageButton closeButton, ScrollView content,
            TextView description, ImageView loginPaywallImageAndroid, TextView pricing,
            TextView restorePurchase, MaterialButton startFreeTrialButton, TextView titleNative) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        this.closeButton = closeButton;
        this.content = content;
        this.description = description;
        this.loginPaywallImageAndroid = loginPaywallImageAndroid;
        this.pricing = pricing;
        this.restorePurchase = restorePurchase;
        this.startFreeTrialButton = startFreeTrialButton;
        this.titleNative = titleNative;
    }

    @NonNull
    public static ActivityRestrictionsOfUsePaywallBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached, so the caller must attach its root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRestrictionsOfUsePaywallBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Only the component is filled in here; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRestrictionsOfUsePaywallBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is fixed, so these factories can build only a paywall binding.
        return ViewDataBinding.<ActivityRestrictionsOfUsePaywallBinding>inflateInternal(inflater, R.layout.activity_restrictions_of_use_paywall, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRestrictionsOfUsePaywallBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // The same call with no parent and no attaching.
        return ViewDataBinding.<ActivityRestrictionsOfUsePaywallBinding>inflateInternal(inflater, R.layout.activity_restrictions_of_use_paywall, null, false, component);
    }

    public static ActivityRestrictionsOfUsePaywallBinding bind(@NonNull View view) {
        // The view must be the root of an inflated paywall layout, not one of its children.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRestrictionsOfUsePaywallBinding bind(@NonNull View view, Object component) {
        // The cast assumes the binding found for the paywall layout is this type.
        return (ActivityRestrictionsOfUsePaywallBinding)bind(component, view, R.layout.activity_restrictions_of_use_paywall);
    }
}
