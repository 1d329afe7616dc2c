package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of fragment_interaction_details. The interactionDetails field is the layout root
 * itself, not a child.
 */
public abstract class FragmentInteractionDetailsBinding extends ViewDataBinding {

    // interactionDetails
    @NonNull
    public final ConstraintLayout interactionDetails;

    // recyclerViewInteractionDetails
    @NonNull
    public final RecyclerView recyclerViewInteractionDetails;

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_details}.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_details}.
     * @return The generated binding.
     */
    @NonNull
    public static FragmentInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil, which stays null unless one
        // was set there.
        return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_details}
     * with an optional binding component.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_details}.
     * @param bindingComponent The binding component to use.
     * @return The generated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // No parent is given, so the root is left unattached and gets no LayoutParams from a
        // container.
        return (FragmentInteractionDetailsBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionDetailsBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.fragment_interaction_details, null, false, bindingComponent);
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_details}.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_details}.
     * @param root The parent to associate with this View's LayoutParams. This may be null.
     * @param attachToRoot True if the given {@code root} View will be the parent of the inflated
     *                     hierarchy.
     * @return The generated binding.
     */
    @NonNull
    public static FragmentInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_details}
     * with an optional binding component.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_details}.
     * @param root The parent to associate with this View's LayoutParams. This may be null.
     * @param attachToRoot True if the given {@code root} View will be the parent of the inflated
     *                     hierarchy.
     * @param bindingComponent The binding component to use.
     * @return The generated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the hierarchy is added to root; with false, root only supplies
        // LayoutParams.
        return (FragmentInteractionDetailsBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionDetailsBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.fragment_interaction_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a View to a new fragment_interaction_details instance.
     *
     * @param view The root View of the inflated layout.
     * @return The Binding instance bound to the View.
     */
    @NonNull
    public static FragmentInteractionDetailsBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_interaction_details, or no matching
        // binding is built.
        return bind(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a View to a new fragment_interaction_details instance.
     *
     * @param view The root View of the inflated layout.
     * @param bindingComponent The binding component to use.
     * @return The Binding instance bound to the View.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here selects the binding class for this view.
        return (FragmentInteractionDetailsBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionDetailsBinding>bind(bindingComponent, view, com.fenritra.drugs.R.layout.fragment_interaction_details);
    }

    /**
     * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 because
     * nothing is observed.
     */
    public FragmentInteractionDetailsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ConstraintLayout interactionDetails
        , RecyclerView recyclerViewInteractionDetails
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.interactionDetails = interactionDetails;
        this.recyclerViewInteractionDetails = recyclerViewInteractionDetails;
    }
}
