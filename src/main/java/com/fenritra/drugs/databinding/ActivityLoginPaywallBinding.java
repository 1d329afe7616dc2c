/*
 * Gives typed access to the activity_login_paywall layout, whose nine bound views have the same
 * names and types as those of ActivityInteractionsShortcutsPaywallBinding. The public inflate and
 * bind overloads either delegate with DataBindingUtil.getDefaultComponent() or call
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with R.layout.activity_login_paywall.
 * They cast the result to this abstract type. ActivityLoginPaywallBindingImpl supplies the
 * concrete instance and passes the located views into the constructor, which stores each one in a
 * final field.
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

/**
 * Holds only view references; dirty tracking and executeBindings live in
 * ActivityLoginPaywallBindingImpl.
 */
public abstract class ActivityLoginPaywallBinding extends ViewDataBinding {
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final ImageButton closeButton;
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
     * The subclass passes 0 as _localFieldCount, so the base class tracks no observable fields for
     * this layout.
     */
    public ActivityLoginPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount, Space bottomSpace, ImageButton closeButton, ScrollView content, TextView description, ImageView loginPaywallImageAndroid, TextView pricing, TextView restorePurchase, MaterialButton startFreeTrialButton, TextView titleNative) {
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
    public static ActivityLoginPaywallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginPaywallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast holds only while R.layout.activity_login_paywall maps to this binding type;
        // otherwise it throws ClassCastException.
        return (ActivityLoginPaywallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_paywall, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityLoginPaywallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root still has to be placed in a container by the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginPaywallBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
        // A null parent with false means the root gets no layout params from a container.
        return (ActivityLoginPaywallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_paywall, null, false, _bindingComponent);
    }

    /**
     * view is expected to be the root of an inflated activity_login_paywall tree.
     */
    public static ActivityLoginPaywallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginPaywallBinding bind(@NonNull View view, Object _bindingComponent) {
        // Resolves the binding from the existing view by layout id, then casts as the inflate path
        // does.
        return (ActivityLoginPaywallBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_login_paywall);
    }
}
