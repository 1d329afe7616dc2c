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
 * Holds the views of fragment_interaction_drugs_list: the list, the continueSelected button and a
 * bottom spacer. The factories return the subclass mapped to this layout.
 */
public abstract class FragmentInteractionDrugsListBinding extends ViewDataBinding {

    // bottomSpace
    @NonNull
    public final Space bottomSpace;

    // continueSelected
    @NonNull
    public final MaterialButton continueSelected;

    // recyclerViewInteractionDrugsList
    @NonNull
    public final RecyclerView recyclerViewInteractionDrugsList;

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_drugs_list}.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_drugs_list}.
     * @return The generated binding.
     */
    @NonNull
    public static FragmentInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil; it is null unless one was
        // registered there.
        return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_drugs_list}
     * with an optional binding component.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_drugs_list}.
     * @param bindingComponent The binding component to use.
     * @return The generated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        // No parent: the root is not attached and gets no LayoutParams from a container.
        return (FragmentInteractionDrugsListBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionDrugsListBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.fragment_interaction_drugs_list, null, false, bindingComponent);
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_drugs_list}.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_drugs_list}.
     * @param root The parent to associate with this View's LayoutParams. This may be null.
     * @param attachToRoot True if the given {@code root} View will be the parent of the inflated
     *                     hierarchy.
     * @return The generated binding.
     */
    @NonNull
    public static FragmentInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy specified by {@code R.layout.fragment_interaction_drugs_list}
     * with an optional binding component.
     *
     * @param inflater The LayoutInflater used to inflate the View hierarchy described by
     *                 {@code R.layout.fragment_interaction_drugs_list}.
     * @param root The parent to associate with this View's LayoutParams. This may be null.
     * @param attachToRoot True if the given {@code root} View will be the parent of the inflated
     *                     hierarchy.
     * @param bindingComponent The binding component to use.
     * @return The generated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionDrugsListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated hierarchy to root; false uses root only for
        // LayoutParams.
        return (FragmentInteractionDrugsListBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionDrugsListBinding>inflateInternal(inflater, com.fenritra.drugs.R.layout.fragment_interaction_drugs_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind a View to a new fragment_interaction_drugs_list instance.
     *
     * @param view The root View of the inflated layout.
     * @return The Binding instance bound to the View.
     */
    @NonNull
    public static FragmentInteractionDrugsListBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a View to a new fragment_interaction_drugs_list instance.
     *
     * @param view The root View of the inflated layout.
     * @param bindingComponent The binding component to use.
     * @return The Binding instance bound to the View.
     */
    @NonNull
    @Deprecated
    public static FragmentInteractionDrugsListBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_interaction_drugs_list. The layout id
        // picks the binding class.
        return (FragmentInteractionDrugsListBinding)androidx.databinding.ViewDataBinding.<FragmentInteractionDrugsListBinding>bind(bindingComponent, view, com.fenritra.drugs.R.layout.fragment_interaction_drugs_list);
    }

    /**
     * Views arrive already cast by the subclass in the order bottomSpace, continueSelected, list,
     * independent of their slot numbers.
     */
    public FragmentInteractionDrugsListBinding(@Nullable Object _bindingComponent,
                                               @NonNull View _root, int _localFieldCount
        , Space bottomSpace
        , MaterialButton continueSelected
        , RecyclerView recyclerViewInteractionDrugsList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        this.continueSelected = continueSelected;
        this.recyclerViewInteractionDrugsList = recyclerViewInteractionDrugsList;
    }
}
