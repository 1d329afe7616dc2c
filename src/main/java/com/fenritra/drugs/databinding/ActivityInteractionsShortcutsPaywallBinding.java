/*
 * Gives typed access to nine views of the activity_interactions_shortcuts_paywall layout through
 * data binding. Each static factory ends in one of two base-class calls:
 * ViewDataBinding.inflateInternal, which inflates the layout resource, or ViewDataBinding.bind,
 * which wraps a view tree that is already inflated. Both results are cast to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to their
 * component-taking twins. The view fields are final and set once by the constructor, which
 * ActivityInteractionsShortcutsPaywallBindingImpl calls with the views it locates in the inflated
 * tree.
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
 * Abstract: the subclass holds the dirty-flag state and the binding work, while this class keeps
 * only the view references.
 */
public abstract class ActivityInteractionsShortcutsPaywallBinding extends ViewDataBinding {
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
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * fields; ActivityInteractionsShortcutsPaywallBindingImpl passes 0. The caller must already
     * have cast each view argument to its field type.
     */
    public ActivityInteractionsShortcutsPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount, Space bottomSpace, ImageButton closeButton, ScrollView content, TextView description, ImageView loginPaywallImageAndroid, TextView pricing, TextView restorePurchase, MaterialButton startFreeTrialButton, TextView titleNative) {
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

    /**
     * Inflates with the given parent and attach flag, using the process-wide default binding
     * component.
     */
    @NonNull
    public static ActivityInteractionsShortcutsPaywallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInteractionsShortcutsPaywallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast assumes this layout resource resolves to this binding type; any other mapping
        // would fail here with ClassCastException.
        return (ActivityInteractionsShortcutsPaywallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_interactions_shortcuts_paywall, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityInteractionsShortcutsPaywallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInteractionsShortcutsPaywallBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
        // A null parent and false mean the inflated root gets no layout params from any container.
        return (ActivityInteractionsShortcutsPaywallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_interactions_shortcuts_paywall, null, false, _bindingComponent);
    }

    /**
     * view should be the root that was inflated from activity_interactions_shortcuts_paywall.
     */
    public static ActivityInteractionsShortcutsPaywallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInteractionsShortcutsPaywallBinding bind(@NonNull View view, Object _bindingComponent) {
        // ViewDataBinding.bind resolves the binding for this layout id from the view. The cast
        // depends on the same layout-to-type mapping as the inflate path.
        return (ActivityInteractionsShortcutsPaywallBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_interactions_shortcuts_paywall);
    }
}
