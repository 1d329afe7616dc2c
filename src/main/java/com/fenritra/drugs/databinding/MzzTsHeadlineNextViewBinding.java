/*
 * Declares the data-binding contract for mzz_ts_headline_next_view. It holds one TextView field,
 * basicHeader, and a bindable MzzTsHeadlineNextView item whose setter subclasses implement. Each
 * static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this
 * layout's id. They fill in DataBindingUtil's default component when none is given and narrow the
 * result to this type.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.newDrugDetails.views.MzzTsHeadlineNextView;

public abstract class MzzTsHeadlineNextViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView basicHeader;
    /**
     * Written by the implementation's setItem and returned by getItem; it is null until set.
     */
    @Bindable
    protected MzzTsHeadlineNextView mItem;

    /**
     * _localFieldCount sets how many observable objects the base class can track for this binding.
     */
    public MzzTsHeadlineNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView basicHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicHeader = basicHeader;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable MzzTsHeadlineNextView item);

    @Nullable
    public MzzTsHeadlineNextView getItem() {
        return mItem;
    }

    public static MzzTsHeadlineNextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static MzzTsHeadlineNextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout and narrows the general result to this type.
        return (MzzTsHeadlineNextViewBinding) bind(component, view, com.fenritra.drugs.R.layout.mzz_ts_headline_next_view);
    }

    @NonNull
    public static MzzTsHeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static MzzTsHeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the view gets no layout params from a container.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MzzTsHeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@code DataBindingUtil.inflate(inflater, com.fenritra.drugs.R.layout.mzz_ts_headline_next_view, root, attachToRoot, component)}
     */
    @Deprecated
    @NonNull
    public static MzzTsHeadlineNextViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, inflateInternal also adds the inflated view to root.
        return (MzzTsHeadlineNextViewBinding) ViewDataBinding.inflateInternal(inflater, com.fenritra.drugs.R.layout.mzz_ts_headline_next_view, root, attachToRoot, component);
    }
}
