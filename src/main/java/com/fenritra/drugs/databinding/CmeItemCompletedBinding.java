/*
 * Declares the binding type for the completed-item layout R.layout.cme_item_completed. It holds
 * the CmeNextView item and three views with IDs, and offers static inflate and bind entry points.
 * Each entry point that takes no component forwards to its deprecated twin with DataBindingUtil's
 * default component. That twin calls ViewDataBinding to inflate or bind this layout and casts the
 * result. CmeItemCompletedBindingImpl supplies setItem and writes the item's values to the views.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class CmeItemCompletedBinding extends ViewDataBinding {

    @Bindable
    protected com.fenritra.drugs.views.nextViews.CmeNextView mItem;

    // Declaration of views with ID
    @NonNull
    public final LinearLayout cmeBottomInfo;
    @NonNull
    public final TextView inAccreditation;
    @NonNull
    public final TextView title;

    /**
     * The views arrive already located by the subclass; this constructor only stores them.
     */
    public CmeItemCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cmeBottomInfo
        , TextView inAccreditation
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Initialize fields
        this.cmeBottomInfo = cmeBottomInfo;
        this.inAccreditation = inAccreditation;
        this.title = title;

    }
    /**
     * The shown implementation stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.fenritra.drugs.views.nextViews.CmeNextView Item);

    @Nullable
    public com.fenritra.drugs.views.nextViews.CmeNextView getItem() {
        return mItem;
    }

    @NonNull
    public static CmeItemCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CmeItemCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((CmeItemCompletedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cme_item_completed, root, attachToRoot, component));
    }

    @NonNull
    public static CmeItemCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CmeItemCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row detached from any ViewGroup.
        return ((CmeItemCompletedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cme_item_completed, null, false, component));
    }

    public static CmeItemCompletedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CmeItemCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return ((CmeItemCompletedBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.cme_item_completed));
    }
}
