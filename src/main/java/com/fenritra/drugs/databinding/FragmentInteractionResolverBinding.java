package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the single list of fragment_interaction_resolver. The factories return the subclass mapped
 * to this layout.
 */
public abstract class FragmentInteractionResolverBinding extends ViewDataBinding {

    // recyclerViewInteractionResolver
    @NonNull
    public final RecyclerView recyclerViewInteractionResolver;

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_resolver}.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_resolver}.
     * @return The generated binding.
     */
    @NonNull
    public static FragmentInteractionResolverBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil; it is null unless one was set
        // there.
        return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_resolver}
     * with an optional binding component.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_resolver}.
     * @param bindingComponent The binding component to use.
     * @return The generated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionResolverBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        // With no parent, the inflated root is not attached and gets no container LayoutParams.
        return (FragmentInteractionResolverBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionResolverBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.fragment_interaction_resolver, null, false, bindingComponent);
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_resolver}.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_resolver}.
     * @param root The parent to associate with this View's LayoutParams. This may be null.
     * @param attachToRoot True if the given {@code root} View will be the parent of the inflated
     *                     hierarchy.
     * @return The generated binding.
     */
    @NonNull
    public static FragmentInteractionResolverBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_resolver}
     * with an optional binding component.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_resolver}.
     * @param root The parent to associate with this View's LayoutParams. This may be null.
     * @param attachToRoot True if the given {@code root} View will be the parent of the inflated
     *                     hierarchy.
     * @param bindingComponent The binding component to use.
     * @return The generated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionResolverBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object bindingComponent) {
        // attachToRoot true adds the hierarchy to root; false uses root only for LayoutParams.
        return (FragmentInteractionResolverBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionResolverBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.fragment_interaction_resolver, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a View to a new fragment_interaction_resolver instance.
     *
     * @param view The root View of the inflated layout.
     * @return The Binding instance bound to the View.
     */
    @NonNull
    public static FragmentInteractionResolverBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_interaction_resolver.
        return bind(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a View to a new fragment_interaction_resolver instance.
     *
     * @param view The root View of the inflated layout.
     * @param bindingComponent The binding component to use.
     * @return The Binding instance bound to the View.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionResolverBinding bind(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        // The layout id passed here selects the binding class for the view.
        return (FragmentInteractionResolverBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionResolverBinding>bind(bindingComponent, view, com.fenritra.drugs.R.layout.fragment_interaction_resolver);
    }

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the list view arrives already cast
     * by the subclass.
     */
    public FragmentInteractionResolverBinding(@Nullable Object _bindingComponent,
                                              @NonNull View _root, int _localFieldCount
        , RecyclerView recyclerViewInteractionResolver
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewInteractionResolver = recyclerViewInteractionResolver;
    }
}
