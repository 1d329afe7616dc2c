/*
 * Declares the bindable NoSmpcNextView item and the LinearLayout view of the view_no_smpc layout,
 * leaving setItem to a concrete subclass. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.NoSmpcNextView;

public abstract class ViewNoSmpcBinding extends ViewDataBinding {

    /**
     * In ViewNoSmpcBindingImpl this is the layout's root view itself.
     */
    @NonNull
    public final LinearLayout noSmpcLl;

    /**
     * Holds the last item passed to setItem, possibly null; getItem returns it unchanged.
     */
    @Bindable
    protected NoSmpcNextView mItem;

    public ViewNoSmpcBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout noSmpcLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noSmpcLl = noSmpcLl;
    }

    public abstract void setItem(NoSmpcNextView item);

    public NoSmpcNextView getItem() {
        return mItem;
    }

    @NonNull
    public static ViewNoSmpcBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only provides
     * layout parameters.
     */
    @NonNull
    public static ViewNoSmpcBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNoSmpcBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot,
                                            Object bindingComponent) {
        return inflateInternal(inflater, R.layout.view_no_smpc, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewNoSmpcBinding inflate(LayoutInflater inflater,
                                            Object bindingComponent) {
        return inflateInternal(inflater, R.layout.view_no_smpc, null, false,
                bindingComponent);
    }

    public static ViewNoSmpcBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base binding for view; the view must come from view_no_smpc for the result to be
     * this type.
     */
    @Deprecated
    public static ViewNoSmpcBinding bind(View view, Object component) {
        return (ViewNoSmpcBinding) bind(component, view,
                R.layout.view_no_smpc);
    }
}
