/*
 * Gives the referral screen typed references to its image, two text views and button, plus the
 * nested binding of its included toolbar. Factories either inflate activity_referral or bind to a
 * root that is already inflated. The default-component overloads delegate to the deprecated ones,
 * which call ViewDataBinding's helpers with that layout id. The concrete subclass builds the view
 * references and passes them into the constructor.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;

public abstract class ActivityReferralBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton referralButton;
    @NonNull
    public final ImageView referralImage;
    @NonNull
    public final TextView referralSubtitle;
    @NonNull
    public final TextView referralTitle;
    /**
     * This is a binding, not a View. The toolbar's own views are reached through it, and its root
     * is the included view in this screen.
     */
    @NonNull
    public final ToolbarActionbarMainBinding toolbarActivityReferral;

    /**
     * Only stores the references. The local field count is passed to ViewDataBinding, and the
     * subclass supplies 1 for the observed toolbar binding.
     */
    public ActivityReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton referralButton, ImageView referralImage, TextView referralSubtitle,
            TextView referralTitle, ToolbarActionbarMainBinding toolbarActivityReferral) {
        super(_bindingComponent, _root, _localFieldCount);
        this.referralButton = referralButton;
        this.referralImage = referralImage;
        this.referralSubtitle = referralSubtitle;
        this.referralTitle = referralTitle;
        this.toolbarActivityReferral = toolbarActivityReferral;
    }

    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, ready for setContentView or addView by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The boolean decides whether the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // All inflate paths end here or below with R.layout.activity_referral.
        return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Null parent and false: nothing is attached.
        return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, null, false, component);
    }

    public static ActivityReferralBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_referral layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReferralBinding bind(@NonNull View view, Object component) {
        // The cast assumes the binding returned for this layout is a referral binding.
        return (ActivityReferralBinding)bind(component, view, R.layout.activity_referral);
    }
}
