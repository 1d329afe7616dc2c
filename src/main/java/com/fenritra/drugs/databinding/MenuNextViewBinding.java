/*
 * Declares the data-binding contract for menu_next_view. It holds three view fields (an arrow
 * image, a parent LinearLayout and a title TextView) and a bindable MenuNextView item whose setter
 * subclasses must implement. The static bind and inflate overloads all funnel into
 * ViewDataBinding.bind or inflateInternal with the menu_next_view layout id. They substitute
 * DataBindingUtil's default component when none is given and cast the result to this type.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.views.nextViews.MenuNextView;

public abstract class MenuNextViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowDown;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final TextView title;
    @Bindable
    protected MenuNextView mItem;

    /**
     * _localFieldCount tells the base class how many observable objects this binding may register
     * listeners for.
     */
    public MenuNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView arrowDown, LinearLayout parent, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowDown = arrowDown;
        this.parent = parent;
        this.title = title;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable MenuNextView item);

    @Nullable
    public MenuNextView getItem() {
        return mItem;
    }

    public static MenuNextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static MenuNextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout's id and narrows the result to this
        // type.
        return (MenuNextViewBinding) bind(component, view, com.fenritra.drugs.R.layout.menu_next_view);
    }

    @NonNull
    public static MenuNextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static MenuNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MenuNextViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@code DataBindingUtil.inflate(inflater, com.fenritra.drugs.R.layout.menu_next_view, root, attachToRoot, component)}
     */
    @Deprecated
    @NonNull
    public static MenuNextViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. When attachToRoot is true it
        // also adds the view to root.
        return (MenuNextViewBinding) ViewDataBinding.inflateInternal(inflater, com.fenritra.drugs.R.layout.menu_next_view, root, attachToRoot, component);
    }
}
