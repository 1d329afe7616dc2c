/*
 * Declares the binding for the OCR ICD description row: it exposes a title TextView, stores the
 * bound OcrIcdDescriptionNextView in mItem, and provides static factories. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with R.layout.ocr_icd_description_item. bind casts the
 * base-class result for a view already inflated from that layout, and a subclass must implement
 * setItem.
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
import com.fenritra.drugs.ocr.nextViews.OcrIcdDescriptionNextView;

public abstract class OcrIcdDescriptionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @Bindable
    protected OcrIcdDescriptionNextView mItem;
    /**
     * The subclass passes in the title view it located in the layout; it is stored once and
     * exposed as a final field.
     */
    public OcrIcdDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setItem(@Nullable OcrIcdDescriptionNextView item);
    @Nullable
    public OcrIcdDescriptionNextView getItem() {
        // Null until setItem has stored an item.
        return mItem;
    }
    @NonNull
    public static OcrIcdDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OcrIcdDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OcrIcdDescriptionItemBinding>inflateInternal(inflater, R.layout.ocr_icd_description_item, root, attachToRoot, component);
    }
    @NonNull
    public static OcrIcdDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OcrIcdDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attach set to false, so the caller must place the returned root
        // in a container.
        return ViewDataBinding.<OcrIcdDescriptionItemBinding>inflateInternal(inflater, R.layout.ocr_icd_description_item, null, false, component);
    }
    public static OcrIcdDescriptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OcrIcdDescriptionItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from ocr_icd_description_item and casts the base-class
        // result to this type.
        return (OcrIcdDescriptionItemBinding)bind(component, view, R.layout.ocr_icd_description_item);
    }
}
