/*
 * Declares the binding type for the fragment_score_info layout. Its static bind and inflate
 * overloads build an instance through ViewDataBinding using that layout id. It holds the
 * ScoreInfoViewModel set by the subclass and exposes two views from the layout:
 * fragmentScoreOkButton and the RecyclerView scoreResultItemContainer.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.library.R;
import com.tools.library.viewModel.ScoreInfoViewModel;

public abstract class FragmentScoreInfoBinding extends ViewDataBinding {

    public static FragmentScoreInfoBinding bind(@NonNull View view) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent(); the deprecated
        // overloads take the component explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's binding was created for fragment_score_info.
        return (FragmentScoreInfoBinding)bind(component, view, R.layout.fragment_score_info);
    }

    @NonNull
    public static FragmentScoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentScoreInfoBinding)inflateInternal(inflater, R.layout.fragment_score_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root view that is not attached to any
        // parent.
        return (FragmentScoreInfoBinding)inflateInternal(inflater, R.layout.fragment_score_info, null, false, component);
    }

    /**
     * The subclass must store the model and request a rebind; getViewModel only returns the stored
     * field.
     */
    public abstract void setViewModel(ScoreInfoViewModel viewModel);

    public ScoreInfoViewModel getViewModel() {
        return this.mViewModel;
    }

    @Bindable
    protected ScoreInfoViewModel mViewModel;

    /**
     * This field is typed as a LinearLayout; the Button that receives the click listener is held
     * separately by the subclass.
     */
    @NonNull
    public final android.widget.LinearLayout fragmentScoreOkButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView scoreResultItemContainer;

    /**
     * The argument order is the LinearLayout first, then the RecyclerView; the subclass must pass
     * its views in this order.
     */
    public FragmentScoreInfoBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentScoreOkButton = linearLayout;
        this.scoreResultItemContainer = recyclerView;
    }
    
}
