/*
 * Declares the binding for the settings_subscribe_cta layout, holding its content container,
 * image, title and description views plus the bound SubscribeCTASettingsNextView item. A concrete
 * subclass implements setItem and applies the item to the views. The inflate and bind helpers
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the layout id to ViewDataBinding to inflate or bind.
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

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.SubscribeCTASettingsNextView;

public abstract class SettingsSubscribeCtaBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final TextView subscribeDescription;
    @NonNull
    public final TextView subscribeTitle;

    /**
     * Bound item returned by getItem; it is written only by the subclass's setItem and is null
     * until then.
     */
    @Bindable
    protected SubscribeCTASettingsNextView mItem;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects the subclass may
     * register; the four views are exposed as public final fields.
     */
    public SettingsSubscribeCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, ImageView imageView5, TextView subscribeDescription, TextView subscribeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imageView5 = imageView5;
        this.subscribeDescription = subscribeDescription;
        this.subscribeTitle = subscribeTitle;
    }

    public abstract void setItem(@Nullable SubscribeCTASettingsNextView item);

    @Nullable
    public SubscribeCTASettingsNextView getItem() {
        return mItem;
    }

    @NonNull
    public static SettingsSubscribeCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsSubscribeCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsSubscribeCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsSubscribeCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the inflated view itself.
        return ViewDataBinding.<SettingsSubscribeCtaBinding>inflateInternal(inflater, R.layout.settings_subscribe_cta, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SettingsSubscribeCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingsSubscribeCtaBinding>inflateInternal(inflater, R.layout.settings_subscribe_cta, null, false, component);
    }
    @Deprecated
    public static SettingsSubscribeCtaBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding to create for an already inflated view; the result is
        // cast to this type.
        return (SettingsSubscribeCtaBinding)bind(component, view, R.layout.settings_subscribe_cta);
    }
}
