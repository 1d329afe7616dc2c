/*
 * Declares the binding for the discount_countdown_next_view layout: a countdown with number and
 * label text views for days, hours and minutes, their grouping layouts, two separators, an offer
 * text, and the DiscountCountdownNextView item variable. Static factories inflate or bind that
 * layout through ViewDataBinding with the default or a given component. The subclass supplies
 * setItem and the code that fills the views. The twelve view fields are set once in the
 * constructor and are final.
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
import com.fenritra.drugs.views.nextViews.DiscountCountdownNextView;

public abstract class DiscountCountdownNextViewBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DiscountCountdownNextView mItem;

    /**
     * Views are passed in from the subclass's mapBindings array; the parameter order here, not the
     * slot numbers, decides which field each view lands in.
     */
    public DiscountCountdownNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , final android.widget.TextView days
        , final android.widget.TextView daysInfo
        , final android.widget.LinearLayout daysLL
        , final android.widget.TextView hours
        , final android.widget.TextView hoursInfo
        , final android.widget.LinearLayout hoursLL
        , final android.widget.TextView minutes
        , final android.widget.TextView minutesInfo
        , final android.widget.LinearLayout minutesLL
        , final android.widget.TextView offer
        , final android.widget.TextView separator1
        , final android.widget.TextView separator2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.days = days;
        this.daysInfo = daysInfo;
        this.daysLL = daysLL;
        this.hours = hours;
        this.hoursInfo = hoursInfo;
        this.hoursLL = hoursLL;
        this.minutes = minutes;
        this.minutesInfo = minutesInfo;
        this.minutesLL = minutesLL;
        this.offer = offer;
        this.separator1 = separator1;
        this.separator2 = separator2;
    }
    public abstract void setItem(@Nullable DiscountCountdownNextView Item);
    /**
     * Holds whatever setItem stored last, and is null until then.
     */
    @Nullable
    public DiscountCountdownNextView getItem() {
        return mItem;
    }
    // views
    @NonNull
    public final android.widget.TextView days;
    @NonNull
    public final android.widget.TextView daysInfo;
    /**
     * daysLL, hoursLL, minutesLL and both separators are exposed for code, but the subclass gives
     * them no values from the item.
     */
    @NonNull
    public final android.widget.LinearLayout daysLL;
    @NonNull
    public final android.widget.TextView hours;
    @NonNull
    public final android.widget.TextView hoursInfo;
    @NonNull
    public final android.widget.LinearLayout hoursLL;
    @NonNull
    public final android.widget.TextView minutes;
    @NonNull
    public final android.widget.TextView minutesInfo;
    @NonNull
    public final android.widget.LinearLayout minutesLL;
    @NonNull
    public final android.widget.TextView offer;
    @NonNull
    public final android.widget.TextView separator1;
    @NonNull
    public final android.widget.TextView separator2;

    @NonNull
    public static DiscountCountdownNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root is not attached and takes no layout params from a
     * parent.
     */
    @NonNull
    public static DiscountCountdownNextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscountCountdownNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The deprecated overloads let the caller choose the binding component; the non-deprecated
        // ones pass DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<DiscountCountdownNextViewBinding>inflateInternal(inflater, R.layout.discount_countdown_next_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DiscountCountdownNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DiscountCountdownNextViewBinding>inflateInternal(inflater, R.layout.discount_countdown_next_view, root, attachToRoot, component);
    }

    @Nullable
    public static DiscountCountdownNextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static DiscountCountdownNextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view, cast on the assumption that the view
        // came from discount_countdown_next_view.
        return (DiscountCountdownNextViewBinding)bind(component, view, R.layout.discount_countdown_next_view);
    }

}
