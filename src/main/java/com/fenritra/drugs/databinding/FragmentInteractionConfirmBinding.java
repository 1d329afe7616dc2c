package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the three views of fragment_interaction_confirm. The inflate and bind factories below
 * return whichever subclass the data binding library maps to this layout.
 */
public abstract class FragmentInteractionConfirmBinding extends ViewDataBinding {

    // bottomSpace
    @NonNull
    public final Space bottomSpace;

    // confirmReplace
    @NonNull
    public final MaterialButton confirmReplace;

    // recyclerViewInteractionConfirm
    @NonNull
    public final RecyclerView recyclerViewInteractionConfirm;

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_confirm}.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_confirm}.
     * @return The generated binding.
     */
    @NonNull
    public static FragmentInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil, which is null unless one has
        // been set there.
        return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_confirm}
     * with an optional binding component.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_confirm}.
     * @param bindingComponent The binding component to use.
     * @return The generated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // With no parent, the inflated root gets no LayoutParams from a container and is left
        // unattached.
        return (FragmentInteractionConfirmBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionConfirmBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.fragment_interaction_confirm, null, false, bindingComponent);
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_confirm}.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_confirm}.
     * @param root The parent to associate with this View's LayoutParams. This may be null.
     * @param attachToRoot True if the given {@code root} View will be the parent of the inflated
     *                     hierarchy.
     * @return The generated binding.
     */
    @NonNull
    public static FragmentInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_confirm}
     * with an optional binding component.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_confirm}.
     * @param root The parent to associate with this View's LayoutParams. This may be null.
     * @param attachToRoot True if the given {@code root} View will be the parent of the inflated
     *                     hierarchy.
     * @param bindingComponent The binding component to use.
     * @return The generated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the hierarchy is added to root; otherwise root only supplies
        // LayoutParams.
        return (FragmentInteractionConfirmBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionConfirmBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.fragment_interaction_confirm, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a View to a new fragment_interaction_confirm instance.
     *
     * @param view The root View of the inflated layout.
     * @return The Binding instance bound to the View.
     */
    @NonNull
    public static FragmentInteractionConfirmBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_interaction_confirm.
        return bind(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a View to a new fragment_interaction_confirm instance.
     *
     * @param view The root View of the inflated layout.
     * @param bindingComponent The binding component to use.
     * @return The Binding instance bound to the View.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionConfirmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here decides which binding class is built for the view.
        return (FragmentInteractionConfirmBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionConfirmBinding>bind(bindingComponent, view, com.fenritra.drugs.R.layout.fragment_interaction_confirm);
    }

    /**
     * Subclasses pass views already cast from their mapped slots. Parameter order here is
     * bottomSpace, confirmReplace, then the list, whatever their slot numbers.
     */
    public FragmentInteractionConfirmBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , Space bottomSpace
        , MaterialButton confirmReplace
        , RecyclerView recyclerViewInteractionConfirm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        this.confirmReplace = confirmReplace;
        this.recyclerViewInteractionConfirm = recyclerViewInteractionConfirm;
    }
}
