/*
 * Declares the typed view holder for the interaction_article_item layout: the content container,
 * title and subtitle views as public final fields, plus the article item they show. The static
 * inflate and bind overloads funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, filling in the default binding component when none is given. The subclass
 * supplies setItem and the binding logic.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public abstract class InteractionArticleItemBinding extends ViewDataBinding {

    /**
     * Current item, written by the subclass's setItem and read by getItem; null until one is set.
     */
    @Bindable
    protected com.fenritra.drugs.interactions.views.InteractionArticleNextView mItem;

    @NonNull
    public static InteractionArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InteractionArticleItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to add the root view.
        return InteractionArticleItemBinding.inflate(inflater, null, false, component);
    }

    @NonNull
    public static InteractionArticleItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InteractionArticleItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (InteractionArticleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.interaction_article_item, root, attachToRoot, component);
    }

    public static InteractionArticleItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InteractionArticleItemBinding bind(@NonNull View view, Object component) {
        // Binds an existing view; the layout id tells the library which binding to build for it.
        return (InteractionArticleItemBinding) ViewDataBinding.bind(component, view, R.layout.interaction_article_item);
    }

    public InteractionArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content
        , TextView subscribeTitle
        , TextView subtitle
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the views are
        // assigned only after the super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.subscribeTitle = subscribeTitle;
        this.subtitle = subtitle;
    }
    public abstract void setItem(com.fenritra.drugs.interactions.views.InteractionArticleNextView item);
    public com.fenritra.drugs.interactions.views.InteractionArticleNextView getItem() {
        return mItem;
    }

    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView subscribeTitle;
    @NonNull
    public final TextView subtitle;
}
