/*
 * Declares the binding for the double_headline_next_view layout: two headline text views and a
 * DoubleHeadlineNextView item variable. Static inflate and bind methods produce an instance for
 * that layout through ViewDataBinding, using either the default or a given component. A subclass
 * implements setItem and copies item values into the two views.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.DoubleHeadlineNextView;

public abstract class DoubleHeadlineNextViewBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DoubleHeadlineNextView mItem;

    /**
     * title1 and title2 arrive already found by the subclass and are stored once in final fields.
     */
    public DoubleHeadlineNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , final android.widget.TextView title1
        , final android.widget.TextView title2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title1 = title1;
        this.title2 = title2;
    }
    public abstract void setItem(@Nullable DoubleHeadlineNextView Item);
    /**
     * Returns the last item given to setItem, or null before the first call.
     */
    @Nullable
    public DoubleHeadlineNextView getItem() {
        return mItem;
    }
    // views
    @NonNull
    public final android.widget.TextView title1;
    @NonNull
    public final android.widget.TextView title2;

    @NonNull
    public static DoubleHeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DoubleHeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DoubleHeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DoubleHeadlineNextViewBinding>inflateInternal(inflater, R.layout.double_headline_next_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DoubleHeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root when attachToRoot is true; otherwise root only serves as
        // the parent for layout params.
        return ViewDataBinding.<DoubleHeadlineNextViewBinding>inflateInternal(inflater, R.layout.double_headline_next_view, root, attachToRoot, component);
    }

    @Nullable
    public static DoubleHeadlineNextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DoubleHeadlineNextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view, which holds only when view is the root of
        // double_headline_next_view.
        return (DoubleHeadlineNextViewBinding)bind(component, view, R.layout.double_headline_next_view);
    }

}
