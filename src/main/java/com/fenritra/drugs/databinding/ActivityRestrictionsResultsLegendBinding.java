/*
 * Gives the restrictions results legend screen a fragment container and the nested binding of its
 * included toolbar. The static factories inflate R.layout.activity_restrictions_results_legend or
 * attach to an existing root of that layout. The default-component overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding's helpers. A subclass supplies both references through the constructor.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenritra.drugs.R;

public abstract class ActivityRestrictionsResultsLegendBinding extends ViewDataBinding {
    /**
     * This view is the host where a fragment is placed. The field gives access to the container,
     * not to any fragment inside it.
     */
    @NonNull
    public final FragmentContainerView restrictionsResultsLegend;
    /**
     * This is a nested binding, not a View; the toolbar's views are reached through it.
     */
    @NonNull
    public final ToolbarActionbarMainBinding toolbarActivityRestrictionsResultLegend;

    /**
     * Stores both references. The local field count goes unchanged to ViewDataBinding.
     */
    public ActivityRestrictionsResultsLegendBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FragmentContainerView restrictionsResultsLegend,
            ToolbarActionbarMainBinding toolbarActivityRestrictionsResultLegend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.restrictionsResultsLegend = restrictionsResultsLegend;
        this.toolbarActivityRestrictionsResultLegend = toolbarActivityRestrictionsResultLegend;
    }

    @NonNull
    public static ActivityRestrictionsResultsLegendBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree that the caller must attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRestrictionsResultsLegendBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; the other arguments pass through as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRestrictionsResultsLegendBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is fixed to the legend screen for every inflate path.
        return ViewDataBinding.<ActivityRestrictionsResultsLegendBinding>inflateInternal(inflater, R.layout.activity_restrictions_results_legend, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRestrictionsResultsLegendBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // No parent and no attaching.
        return ViewDataBinding.<ActivityRestrictionsResultsLegendBinding>inflateInternal(inflater, R.layout.activity_restrictions_results_legend, null, false, component);
    }

    public static ActivityRestrictionsResultsLegendBinding bind(@NonNull View view) {
        // The view must already be the root of the legend layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRestrictionsResultsLegendBinding bind(@NonNull View view, Object component) {
        // The cast assumes the binding found for this layout is of this type.
        return (ActivityRestrictionsResultsLegendBinding)bind(component, view, R.layout.activity_restrictions_results_legend);
    }
}
