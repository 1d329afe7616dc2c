/*
 * Abstract data-binding base for the buttons_item layout, whose only exposed view is a
 * RecyclerView, plus one bindable ButtonsNextView item. Subclasses implement setItem, while
 * getItem reads the protected field they fill. The static inflate and bind overloads all resolve
 * to ViewDataBinding.inflateInternal or bind with R.layout.buttons_item. The component defaults to
 * DataBindingUtil.getDefaultComponent() when it is not given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;
import com.fenritra.drugs.newDrugDetails.views.ButtonsNextView;

public abstract class ButtonsItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView restrictionsRecyclerView;

    @Bindable
    protected ButtonsNextView mItem;

    /**
     * The local field count says how many observable slots the subclass watches through
     * onFieldChange.
     */
    public ButtonsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView restrictionsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.restrictionsRecyclerView = restrictionsRecyclerView;
    }

    public abstract void setItem(ButtonsNextView item);

    public ButtonsNextView getItem() {
        return mItem;
    }

    @NonNull
    public static ButtonsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is filled in, then the call forwards to the overload that
        // takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which layout is inflated; attachToRoot with a null root is passed
        // through unchanged.
        return ViewDataBinding.<ButtonsItemBinding>inflateInternal(inflater, R.layout.buttons_item, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ButtonsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false produce an unattached tree.
        return ViewDataBinding.<ButtonsItemBinding>inflateInternal(inflater, R.layout.buttons_item, null, false,
                component);
    }

    /**
     * This is for a view already inflated from buttons_item.
     */
    public static ButtonsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so the view must come from the buttons_item
        // layout.
        return (ButtonsItemBinding) bind(component, view, R.layout.buttons_item);
    }
}
