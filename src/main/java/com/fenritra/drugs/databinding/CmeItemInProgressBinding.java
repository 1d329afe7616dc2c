/*
 * Declares the binding type for the in-progress layout R.layout.cme_item_in_progress. It holds a
 * CmeInProgressNextView item and the inAccreditation and title views. Its static inflate and bind
 * helpers either forward to a deprecated twin with DataBindingUtil's default component, or call
 * ViewDataBinding directly and cast the result to this type.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class CmeItemInProgressBinding extends ViewDataBinding {

    @Bindable
    protected com.fenritra.drugs.views.nextViews.CmeInProgressNextView mItem;

    // Declaration of views with ID
    @NonNull
    public final TextView inAccreditation;
    @NonNull
    public final TextView title;

    /**
     * Receives views that are already located and only stores them after the base constructor
     * runs.
     */
    public CmeItemInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView inAccreditation
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Initialize fields
        this.inAccreditation = inAccreditation;
        this.title = title;

    }
    /**
     * A subclass must implement this to store the item and refresh the views.
     */
    public abstract void setItem(@Nullable com.fenritra.drugs.views.nextViews.CmeInProgressNextView Item);

    @Nullable
    public com.fenritra.drugs.views.nextViews.CmeInProgressNextView getItem() {
        return mItem;
    }

    @NonNull
    public static CmeItemInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CmeItemInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((CmeItemInProgressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cme_item_in_progress, root, attachToRoot, component));
    }

    @NonNull
    public static CmeItemInProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CmeItemInProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ((CmeItemInProgressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cme_item_in_progress, null, false, component));
    }

    public static CmeItemInProgressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CmeItemInProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout rather than inflating a new one.
        return ((CmeItemInProgressBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.cme_item_in_progress));
    }
}
