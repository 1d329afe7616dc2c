/*
 * Gives the questionnaire screen typed access to six of its views, so the code using it needs no
 * view lookups. The static factories either inflate that screen's layout or attach to a tree that
 * is already inflated. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads. Those pass R.layout.activity_questionnaire to
 * ViewDataBinding's helpers, which build the concrete binding. A subclass supplies the view
 * references through the constructor, and this class only stores them.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;

public abstract class ActivityQuestionnaireBinding extends ViewDataBinding {
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final RecyclerView countrySelectorRecyclerView;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final Space topSpace;

    /**
     * Each view is kept exactly as passed and never reassigned. The local field count goes
     * unchanged to ViewDataBinding and sets how many observable fields the binding can track.
     */
    public ActivityQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Space bottomSpace, Button continueButton, RecyclerView countrySelectorRecyclerView,
            Button skipButton, TextView title, Space topSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        this.continueButton = continueButton;
        this.countrySelectorRecyclerView = countrySelectorRecyclerView;
        this.skipButton = skipButton;
        this.title = title;
        this.topSpace = topSpace;
    }

    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached, and the caller attaches it, for example
        // through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, so the result matches what the deprecated overload gives
        // when passed that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Every inflate overload ends here or in the next method, so activity_questionnaire is the
        // only layout this class inflates.
        return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent and false give a tree that is attached to nothing.
        return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, null, false, component);
    }

    public static ActivityQuestionnaireBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_questionnaire layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionnaireBinding bind(@NonNull View view, Object component) {
        // The cast assumes the binding found for this layout is of this type.
        return (ActivityQuestionnaireBinding)bind(component, view, R.layout.activity_questionnaire);
    }
}
