/*
 * Declares the binding for the database_try_again_item layout: the four views it exposes, the
 * observable item variable, and static factories that inflate or bind that layout through
 * ViewDataBinding. The work of setItem and of pushing item values into the views is left to a
 * subclass. Every factory ends in inflateInternal or bind with R.layout.database_try_again_item.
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

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.DatabaseTryAgainPromptNextView;

public abstract class DatabaseTryAgainItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DatabaseTryAgainPromptNextView mItem;

    /**
     * The views arrive already located by the subclass; _localFieldCount is the number of observed
     * objects the subclass tracks.
     */
    public DatabaseTryAgainItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , final android.widget.ImageButton close
        , final android.widget.Button startDownloadbutton
        , final android.widget.ImageView startIcon
        , final android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.startDownloadbutton = startDownloadbutton;
        this.startIcon = startIcon;
        this.title = title;
    }
    public abstract void setItem(@Nullable DatabaseTryAgainPromptNextView Item);
    /**
     * Returns the item last passed to setItem, or null before any call.
     */
    @Nullable
    public DatabaseTryAgainPromptNextView getItem() {
        return mItem;
    }
    // views
    @NonNull
    public final android.widget.ImageButton close;
    @NonNull
    public final android.widget.Button startDownloadbutton;
    @NonNull
    public final android.widget.ImageView startIcon;
    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public static DatabaseTryAgainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached.
     */
    @NonNull
    public static DatabaseTryAgainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatabaseTryAgainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<DatabaseTryAgainItemBinding>inflateInternal(inflater, R.layout.database_try_again_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DatabaseTryAgainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DatabaseTryAgainItemBinding>inflateInternal(inflater, R.layout.database_try_again_item, root, attachToRoot, component);
    }

    @Nullable
    public static DatabaseTryAgainItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DatabaseTryAgainItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of database_try_again_item, since the lookup is keyed
        // by that layout id.
        return (DatabaseTryAgainItemBinding)bind(component, view, R.layout.database_try_again_item);
    }

}
