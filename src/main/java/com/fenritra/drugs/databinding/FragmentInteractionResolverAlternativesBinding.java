package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the single list of fragment_interaction_resolver_alternatives. The inflate and bind
 * factories return the subclass the data binding library maps to this layout.
 */
public abstract class FragmentInteractionResolverAlternativesBinding extends ViewDataBinding {

    // recyclerViewInteractionResolverAlternatives
    @NonNull
    public final RecyclerView recyclerViewInteractionResolverAlternatives;

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_resolver_alternatives}.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_resolver_alternatives}.
     * @return The generated binding.
     */
    @NonNull
    public static FragmentInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil, which is null unless one was
        // set there.
        return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_resolver_alternatives}
     * with an optional binding component.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_resolver_alternatives}.
     * @param bindingComponent The binding component to use.
     * @return The generated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object bindingComponent) {
        // Without a parent the root stays unattached and receives no LayoutParams from a
        // container.
        return (FragmentInteractionResolverAlternativesBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionResolverAlternativesBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.fragment_interaction_resolver_alternatives, null, false, bindingComponent);
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_resolver_alternatives}.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_resolver_alternatives}.
     * @param root The parent to associate with this View's LayoutParams. This may be null.
     * @param attachToRoot True if the given {@code root} View will be the parent of the inflated
     *                     hierarchy.
     * @return The generated binding.
     */
    @NonNull
    public static FragmentInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_resolver_alternatives}
     * with an optional binding component.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_resolver_alternatives}.
     * @param root The parent to associate with this View's LayoutParams. This may be null.
     * @param attachToRoot True if the given {@code root} View will be the parent of the inflated
     *                     hierarchy.
     * @param bindingComponent The binding component to use.
     * @return The generated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionResolverAlternativesBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                                         @Nullable Object bindingComponent) {
        // attachToRoot true adds the hierarchy to root; false uses root only to build
        // LayoutParams.
        return (FragmentInteractionResolverAlternativesBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionResolverAlternativesBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.fragment_interaction_resolver_alternatives, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a View to a new fragment_interaction_resolver_alternatives instance.
     *
     * @param view The root View of the inflated layout.
     * @return The Binding instance bound to the View.
     */
    @NonNull
    public static FragmentInteractionResolverAlternativesBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_interaction_resolver_alternatives.
        return bind(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a View to a new fragment_interaction_resolver_alternatives instance.
     *
     * @param view The root View of the inflated layout.
     * @param bindingComponent The binding component to use.
     * @return The Binding instance bound to the View.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionResolverAlternativesBinding bind(@NonNull View view,
                                                                      @Nullable Object bindingComponent) {
        // The layout id passed here decides which binding class is built for the view.
        return (FragmentInteractionResolverAlternativesBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionResolverAlternativesBinding>bind(bindingComponent, view, com.fenritra.drugs.R.layout.fragment_interaction_resolver_alternatives);
    }

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged, and the list arrives already cast
     * by the subclass.
     */
    public FragmentInteractionResolverAlternativesBinding(@Nullable Object _bindingComponent,
                                                          @NonNull View _root, int _localFieldCount
        , RecyclerView recyclerViewInteractionResolverAlternatives
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewInteractionResolverAlternatives = recyclerViewInteractionResolverAlternatives;
    }
}
