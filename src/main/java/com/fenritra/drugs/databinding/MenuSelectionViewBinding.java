/*
 * Declares the data-binding contract for menu_selection_view. It holds four view fields: the
 * chosen-item text, the selector button, the selector row and the title. It also holds two
 * bindable variables, a MenuSelectionNextView item and an IcdViewModel, whose setters subclasses
 * supply. The static bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal
 * with the menu_selection_view layout id, using DataBindingUtil's default component when none is
 * passed.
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

import com.fenritra.drugs.viewModels.IcdViewModel;
import com.fenritra.drugs.views.nextViews.MenuSelectionNextView;

public abstract class MenuSelectionViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView menuItemChosen;
    @NonNull
    public final ImageView menuSelectorBtn;
    @NonNull
    public final LinearLayout menuSelectorLl;
    @NonNull
    public final TextView title;
    /**
     * Set by the implementation's setItem and returned by getItem; it stays null until set.
     */
    @Bindable
    protected MenuSelectionNextView mItem;
    /**
     * Set through setViewModel and returned by getViewModel; it is null until set.
     */
    @Bindable
    protected IcdViewModel mViewModel;

    /**
     * _localFieldCount is how many observable objects the base class may register change listeners
     * for.
     */
    public MenuSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView menuItemChosen, ImageView menuSelectorBtn, LinearLayout menuSelectorLl, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuItemChosen = menuItemChosen;
        this.menuSelectorBtn = menuSelectorBtn;
        this.menuSelectorLl = menuSelectorLl;
        this.title = title;
    }

    public abstract void setItem(@Nullable MenuSelectionNextView item);

    @Nullable
    public MenuSelectionNextView getItem() {
        return mItem;
    }

    @Nullable
    public IcdViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so the implementation decides how a new view model affects the bindings.
     */
    public abstract void setViewModel(@Nullable IcdViewModel viewModel);

    public static MenuSelectionViewBinding bind(@NonNull View view) {
        // Uses the default component, then the two-argument bind narrows the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static MenuSelectionViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (MenuSelectionViewBinding) bind(component, view, com.fenritra.drugs.R.layout.menu_selection_view);
    }

    @NonNull
    public static MenuSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static MenuSelectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MenuSelectionViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Supplies the default component so the four-argument overload does the inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@code DataBindingUtil.inflate(inflater, com.fenritra.drugs.R.layout.menu_selection_view, root, attachToRoot, component)}
     */
    @Deprecated
    @NonNull
    public static MenuSelectionViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates menu_selection_view and creates its binding. It adds the view
        // to root only when attachToRoot is true.
        return (MenuSelectionViewBinding) ViewDataBinding.inflateInternal(inflater, com.fenritra.drugs.R.layout.menu_selection_view, root, attachToRoot, component);
    }
}
