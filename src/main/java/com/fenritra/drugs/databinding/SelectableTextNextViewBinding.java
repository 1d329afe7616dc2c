/*
 * Declares the binding for the selectable_text_next_view layout: it holds the icon, subtitle and
 * title views and the bound SelectableTextNextView item, while a concrete subclass supplies
 * setItem and the binding logic. The static inflate and bind helpers without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, and those call into
 * ViewDataBinding with this layout's resource id.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.SelectableTextNextView;

public abstract class SelectableTextNextViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectableIcon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * Bound item, read by getItem and written by the subclass's setItem; it stays null until
     * setItem is called.
     */
    @Bindable
    protected SelectableTextNextView mItem;

    /**
     * The local field count goes to ViewDataBinding and sets how many observable objects the
     * subclass may register; the views are kept as public final fields for direct access.
     */
    public SelectableTextNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView selectableIcon, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectableIcon = selectableIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setItem(@Nullable SelectableTextNextView item);

    @Nullable
    public SelectableTextNextView getItem() {
        return mItem;
    }

    @NonNull
    public static SelectableTextNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectableTextNextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectableTextNextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectableTextNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; when attachToRoot is false
        // the root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<SelectableTextNextViewBinding>inflateInternal(inflater, R.layout.selectable_text_next_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SelectableTextNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectableTextNextViewBinding>inflateInternal(inflater, R.layout.selectable_text_next_view, null, false, component);
    }
    @Deprecated
    public static SelectableTextNextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for an already inflated view;
        // the result is cast to this type.
        return (SelectableTextNextViewBinding)bind(component, view, R.layout.selectable_text_next_view);
    }
}
