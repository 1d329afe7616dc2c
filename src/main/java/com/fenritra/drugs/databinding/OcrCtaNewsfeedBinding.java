/*
 * Declares the binding for the OCR call-to-action newsfeed layout: it exposes the subscribe title
 * TextView, keeps the bound OcrCTANewsfeedNextView in mItem, and supplies static inflate and bind
 * factories. Every inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.ocr_cta_newsfeed. bind casts the base-class result for a view already inflated from
 * that layout, and setItem is left to the subclass.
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

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.OcrCTANewsfeedNextView;

public abstract class OcrCtaNewsfeedBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass located, and final afterwards.
     */
    @NonNull
    public final TextView subscribeTitle;
    @Bindable
    protected OcrCTANewsfeedNextView mItem;
    public OcrCtaNewsfeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView subscribeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscribeTitle = subscribeTitle;
    }
    public abstract void setItem(@Nullable OcrCTANewsfeedNextView item);
    @Nullable
    public OcrCTANewsfeedNextView getItem() {
        // Null until the subclass's setItem has stored an item.
        return mItem;
    }
    @NonNull
    public static OcrCtaNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one was installed
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OcrCtaNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OcrCtaNewsfeedBinding>inflateInternal(inflater, R.layout.ocr_cta_newsfeed, root, attachToRoot, component);
    }
    @NonNull
    public static OcrCtaNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OcrCtaNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the returned root must be added to a container by the
        // caller.
        return ViewDataBinding.<OcrCtaNewsfeedBinding>inflateInternal(inflater, R.layout.ocr_cta_newsfeed, null, false, component);
    }
    public static OcrCtaNewsfeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OcrCtaNewsfeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from ocr_cta_newsfeed, casting the base-class result to
        // this type.
        return (OcrCtaNewsfeedBinding)bind(component, view, R.layout.ocr_cta_newsfeed);
    }
}
