/*
 * Declares the binding type for the fine_print_item layout. Its static bind and inflate overloads
 * build an instance through ViewDataBinding using that layout id, and it holds the FinePrintModel
 * that the concrete subclass renders.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.data.model.item.FinePrintModel;

public abstract class FinePrintItemBinding extends ViewDataBinding {

    public static FinePrintItemBinding bind(@NonNull View view) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent(); the deprecated
        // overloads take the component explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinePrintItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's binding was created for fine_print_item.
        return (FinePrintItemBinding)bind(component, view, R.layout.fine_print_item);
    }

    @NonNull
    public static FinePrintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FinePrintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FinePrintItemBinding)inflateInternal(inflater, R.layout.fine_print_item, root, attachToRoot, component);
    }

    @NonNull
    public static FinePrintItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FinePrintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root view that is not attached to any
        // parent.
        return (FinePrintItemBinding)inflateInternal(inflater, R.layout.fine_print_item, null, false, component);
    }

    /**
     * The subclass must store the model and schedule a rebind; getItem only returns the stored
     * field.
     */
    public abstract void setItem(FinePrintModel item);

    public FinePrintModel getItem() {
        return this.mItem;
    }

    @Bindable
    protected FinePrintModel mItem;

    public FinePrintItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
    
}
