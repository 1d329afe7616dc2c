/*
 * Declares the binding type for the fragment_info_screen layout. Its static bind and inflate
 * overloads build an instance through ViewDataBinding using that layout id. It holds the
 * InfoScreenViewModel set by the concrete subclass and exposes the layout's RecyclerView as
 * infoItemContainer.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tools.library.R;
import com.tools.library.viewModel.InfoScreenViewModel;

public abstract class FragmentInfoScreenBinding extends ViewDataBinding {

    public static FragmentInfoScreenBinding bind(@NonNull View view) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent(); the deprecated
        // overloads take the component explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInfoScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's binding was created for fragment_info_screen.
        return (FragmentInfoScreenBinding)bind(component, view, R.layout.fragment_info_screen);
    }

    @NonNull
    public static FragmentInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInfoScreenBinding)inflateInternal(inflater, R.layout.fragment_info_screen, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInfoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root view that is not attached to any
        // parent.
        return (FragmentInfoScreenBinding)inflateInternal(inflater, R.layout.fragment_info_screen, null, false, component);
    }

    /**
     * The subclass must store the model and request a rebind; getViewModel only returns the stored
     * field.
     */
    public abstract void setViewModel(InfoScreenViewModel viewModel);

    public InfoScreenViewModel getViewModel() {
        return this.mViewModel;
    }

    @Bindable
    protected InfoScreenViewModel mViewModel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView infoItemContainer;

    /**
     * The subclass passes the RecyclerView it found in the layout, which is then kept in the final
     * public field.
     */
    public FragmentInfoScreenBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.infoItemContainer = recyclerView;
    }
    
}
