/*
 * Declares the view fields and the bindable item for the upgrade_subscription_yearly_next_view
 * layout, leaving setItem to a concrete subclass. The static inflate and bind helpers all route
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). Callers hold the
 * concrete binding through this type and set the item, after which the subclass schedules the view
 * update.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.UpgradeToYearlySubscription;

public abstract class UpgradeSubscriptionYearlyNextViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Assigned only through the subclass's setItem; getItem returns whatever was last assigned,
     * including null.
     */
    @Bindable
    protected UpgradeToYearlySubscription mItem;

    /**
     * The views arrive already located by the subclass constructor; _localFieldCount tells the
     * base class how many observable fields it may register.
     */
    public UpgradeSubscriptionYearlyNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    LinearLayout content, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setItem(UpgradeToYearlySubscription item);

    public UpgradeToYearlySubscription getItem() {
        return mItem;
    }

    @NonNull
    public static UpgradeSubscriptionYearlyNextViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
     * view is also added to it.
     */
    @NonNull
    public static UpgradeSubscriptionYearlyNextViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpgradeSubscriptionYearlyNextViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                   boolean attachToRoot,
                                                                   Object bindingComponent) {
        return inflateInternal(inflater, R.layout.upgrade_subscription_yearly_next_view, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    @Deprecated
    public static UpgradeSubscriptionYearlyNextViewBinding inflate(LayoutInflater inflater,
                                                                   Object bindingComponent) {
        return inflateInternal(inflater, R.layout.upgrade_subscription_yearly_next_view, null, false,
                bindingComponent);
    }

    /**
     * Binds an existing view inflated from upgrade_subscription_yearly_next_view; the cast assumes
     * the returned binding is of this type.
     */
    public static UpgradeSubscriptionYearlyNextViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpgradeSubscriptionYearlyNextViewBinding bind(View view, Object component) {
        return (UpgradeSubscriptionYearlyNextViewBinding) bind(component, view,
                R.layout.upgrade_subscription_yearly_next_view);
    }
}
