/*
 * Implements the number question binding. It maps the eight layout slots to views, watches the
 * NumberQuestionViewModel for property changes, and pushes its values into the number field, the
 * error text, the root layout and the three included bindings. Each change only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads the flags once, fetches just the
 * item properties whose bits are set, and applies them. Typing in the number field flows the other
 * way, through numberEntryTextListener into item.setValue.
 */
package com.tools.library.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.library.BR;
import com.tools.library.R;

public class NumberQuestionBindingImpl extends NumberQuestionBinding {

    /**
     * Include table and id table consumed by mapBindings in the public constructor to fill the
     * eight-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Layout slot 0 holds the title include (slot 4) and the explanation include (slot 6),
        // while layout slot 1 holds the unit switcher include (slot 5).
        sIncludes.setIncludes(0, new String[]{"question_title_view", "question_explanation_view"},
                new int[]{4, 6}, new int[]{R.layout.question_title_view, R.layout.question_explanation_view});
        sIncludes.setIncludes(1, new String[]{"question_unit_switcher_view"},
                new int[]{5}, new int[]{R.layout.question_unit_switcher_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The Space is located by its id and placed in slot 7.
        sViewsWithIds.put(R.id.space, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 is the root LinearLayout, which receives the rounded corners; slot 1 is the inner
     * LinearLayout that hosts the unit switcher include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnFocusChangeListenerImpl focusChangeListener;
    /**
     * Two-way path for the number text: whenever the field's text changes, the current string is
     * written into the view model's value. With no item bound, the edit is dropped. It is attached
     * to numberEntry only in the full-invalidation pass of executeBindings.
     */
    private androidx.databinding.InverseBindingListener numberEntryTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.value
            //         is item.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberEntry);
            // localize variables for thread safety
            com.tools.library.viewModel.question.NumberQuestionViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public NumberQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns the views and include bindings indexed
        // 0 to 7, as described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NumberQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes the argument mapping: 3 is the error text; 6, 4 and 5 are the
        // explanation, title and unit switcher includes; 2 is the number field; and 7 is the
        // space. The 5 is the count of observable slots that onFieldChange dispatches on.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[3]
                , (com.tools.library.databinding.QuestionExplanationViewBinding) bindings[6]
                , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[4]
                , (com.tools.library.databinding.QuestionUnitSwitcherViewBinding) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.Space) bindings[7]
        );
        // Clears the marker tags used to locate views during mapping, once each view has been
        // captured.
        this.errorText.setTag(null);
        // Each include becomes a child of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.includeExplanationView);
        setContainedBinding(this.includeQuestionTitle);
        setContainedBinding(this.includeUnitSwitcherView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.numberEntry.setTag(null);
        // Tags the root with this binding, so later bind calls on the same view return it instead
        // of creating another.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies all values, including the
        // one-time setup guarded by bit 0x20000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20000 is part of every mask tested in executeBindings, so
            // every block runs and any earlier partial bits add nothing.
            mDirtyFlags = 0x20000L;
        }
        // The includes are invalidated too, so their own views are fully refreshed in the same
        // rebind.
        includeQuestionTitle.invalidateAll();
        includeUnitSwitcherView.invalidateAll();
        includeExplanationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own bit is set or any include reports pending work; own flags
        // are read under the same lock that writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeQuestionTitle.hasPendingBindings()) {
            return true;
        }
        if (includeUnitSwitcherView.hasPendingBindings()) {
            return true;
        }
        if (includeExplanationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is recognized; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.tools.library.viewModel.question.NumberQuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tools.library.viewModel.question.NumberQuestionViewModel Item) {
        // Observes the new item in slot 0 before storing it, so its property changes reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 means the whole item changed. It is in every item-driven mask, so the next
            // pass re-reads all properties but skips the block that tests only 0x20000.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner, so observation inside them follows this
        // binding's owner.
        includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
        includeUnitSwitcherView.setLifecycleOwner(lifecycleOwner);
        includeExplanationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the item, 3 is the same item seen as
        // IUnitChangeable, and 1, 2 and 4 are the includes. A true result means a dirty bit was
        // set.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.tools.library.viewModel.question.NumberQuestionViewModel) object, fieldId);
            case 1:
                return onChangeIncludeUnitSwitcherView((com.tools.library.databinding.QuestionUnitSwitcherViewBinding) object, fieldId);
            case 2:
                return onChangeIncludeQuestionTitle((com.tools.library.databinding.QuestionTitleViewBinding) object, fieldId);
            case 3:
                return onChangeUnitChangeableItem((com.tools.library.viewModel.question.interfaces.IUnitChangeable) object, fieldId);
            case 4:
                return onChangeIncludeExplanationView((com.tools.library.databinding.QuestionExplanationViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.tools.library.viewModel.question.NumberQuestionViewModel Item, int fieldId) {
        // Each bindable property maps to one bit, from 0x20 for roundedCornerPosition up to
        // 0x10000 for numberErrorText. For example, a BR.value change sets 0x800, which only the
        // value read and the setText block test (mask 0x20801), so other views are left alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.roundedCornerPosition) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.numberBackgroundColor) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.hint) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.decimal) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.signed) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.numberTextColor) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.editorAction) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.unitBackgroundColor) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == BR.unitTextColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == BR.numberErrorText) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Any other field id returns false and causes no rebind.
        return false;
    }

    /**
     * Changes inside an include only set its bit; those bits (0x2, 0x4 and 0x10) lie outside the
     * 0x3ffe9 mask, so executeBindings skips all item reads and only re-executes the includes.
     */
    private boolean onChangeIncludeUnitSwitcherView(com.tools.library.databinding.QuestionUnitSwitcherViewBinding IncludeUnitSwitcherView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeQuestionTitle(com.tools.library.databinding.QuestionTitleViewBinding IncludeQuestionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is tested only within 0x20009, so an IUnitChangeable change re-registers the item
     * and hands it to the unit switcher again without re-reading other properties.
     */
    private boolean onChangeUnitChangeableItem(com.tools.library.viewModel.question.interfaces.IUnitChangeable UnitChangeableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeExplanationView(com.tools.library.databinding.QuestionExplanationViewBinding IncludeExplanationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.question.interfaces.IEditorAction.EditorAction editorAction = null;
        java.lang.String numberErrorText = null;
        int itemGetUnitTextColor = 0;
        java.lang.String title = null;
        int viewDOTGONEViewDOTVISIBLE = 0;
        // Read once into a local, so the whole pass works with one item even if setItem runs
        // meanwhile.
        com.tools.library.viewModel.question.NumberQuestionViewModel item = mItem;
        int itemGetNumberBackgroundColor = 0;
        boolean itemIsSigned = false;
        boolean viewDrawableView = false;
        boolean itemIsDecimal = false;
        android.graphics.drawable.Drawable viewDrawableViewDrawableInt = null;
        java.lang.String itemGetHint = null;
        int itemGetUnitBackgroundColor = 0;
        com.tools.library.data.model.question.NumberQuestion itemGetModel = null;
        int itemGetNumberTextColor = 0;
        com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemGetRoundedCornerPosition = null;
        java.lang.String itemGetValue = null;
        OnFocusChangeListenerImpl itemOnFocusChangeListener = null;

        // The first phase reads item values. Every block tests its property bit together with 0x1
        // and 0x20000, and every read is skipped when item is null, leaving the defaults declared
        // above.
        if ((dirtyFlags & 0x3ffe9L) != 0) {


            // Signed (0x400) and decimal (0x200) share one mask because both feed the single
            // input-type call in the apply phase.
            if (((dirtyFlags & 0x20601L) != 0)) {

                if (item != null) {
                    // read item.signed
                    itemIsSigned = item.isSigned();
                    // read item.decimal
                    itemIsDecimal = item.isDecimal();
                }
            }
            if (((dirtyFlags & 0x20101L) != 0)) {

                if (item != null) {
                    // read item.hint
                    itemGetHint = item.getHint();
                }
            }
            if (((dirtyFlags & 0x20081L) != 0)) {

                if (item != null) {
                    // read item.numberBackgroundColor
                    itemGetNumberBackgroundColor = item.getNumberBackgroundColor();
                }
            }
            if (((dirtyFlags & 0x20041L) != 0)) {

                if (item != null) {
                    // read item.title
                    title = item.getTitle();
                }
            }
            if (((dirtyFlags & 0x20021L) != 0)) {

                if (item != null) {
                    // read item.roundedCornerPosition
                    itemGetRoundedCornerPosition = item.getRoundedCornerPosition();
                }
            }
            if (((dirtyFlags & 0x28001L) != 0)) {

                if (item != null) {
                    // read item.unitTextColor
                    itemGetUnitTextColor = item.getUnitTextColor();
                }
            }
            // Error visibility follows the text: null or empty text, including when item is null,
            // gives View.GONE, and any non-empty text gives View.VISIBLE.
            if (((dirtyFlags & 0x30001L) != 0)) {

                if (item != null) {
                    // read item.numberErrorText
                    numberErrorText = item.getNumberErrorText();
                }
                // read TextUtils.isEmpty(item.getNumberErrorText())
                boolean itemGetNumberErrorTextUtilsIsEmpty = android.text.TextUtils.isEmpty(numberErrorText);
                if ((dirtyFlags & 0x30001L) != 0) {
                    if (itemGetNumberErrorTextUtilsIsEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }


                // read TextUtils.isEmpty(item.getNumberErrorText()) ? View.GONE : View.VISIBLE
                viewDOTGONEViewDOTVISIBLE = ((itemGetNumberErrorTextUtilsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x20001L) != 0)) {

                if (item != null) {
                    // read item::onFocusChange
                    itemOnFocusChangeListener = ((focusChangeListener == null) ? (focusChangeListener = new OnFocusChangeListenerImpl()) : focusChangeListener).setValue(item);
                    // read item.model
                    itemGetModel = item.getModel();
                    // read item.isUnitVisible
                    viewDrawableView = item.isUnitVisible();
                }
                // Drawable example: isUnitVisible true gives number_question_backgroud, and false
                // gives toggle_btn_bg_off; a null item leaves the flag false, so the off drawable
                // is used.
                if ((dirtyFlags & 0x20001L) != 0) {
                    if (viewDrawableView) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // read item.isUnitVisible() ? @drawable/number_question_backgroud : @drawable/toggle_btn_bg_off
                viewDrawableViewDrawableInt = ((viewDrawableView) ? (AppCompatResources.getDrawable(numberEntry.getContext(), R.drawable.number_question_backgroud)) : (AppCompatResources.getDrawable(numberEntry.getContext(), R.drawable.toggle_btn_bg_off)));
            }
            if (((dirtyFlags & 0x24001L) != 0)) {

                if (item != null) {
                    // read item.unitBackgroundColor
                    itemGetUnitBackgroundColor = item.getUnitBackgroundColor();
                }
            }
            if (((dirtyFlags & 0x21001L) != 0)) {

                if (item != null) {
                    // read item.numberTextColor
                    itemGetNumberTextColor = item.getNumberTextColor();
                }
            }
            if (((dirtyFlags & 0x20801L) != 0)) {

                if (item != null) {
                    // read item.value
                    itemGetValue = item.getValue();
                }
            }
            if (((dirtyFlags & 0x20009L) != 0)) {
                // observe item as IUnitChangeable for the unit switcher
                updateRegistration(3, item);
            }
            if (((dirtyFlags & 0x22001L) != 0)) {

                if (item != null) {
                    // read item.editorAction
                    editorAction = item.getEditorAction();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30001L) != 0) {

            this.errorText.setVisibility(viewDOTGONEViewDOTVISIBLE);
            com.tools.library.view.BindingAdapters.setText(this.errorText, numberErrorText);
        }
        if ((dirtyFlags & 0x20001L) != 0) {

            // The question's model is handed to the explanation include as its expandable item; it
            // is null when item is null.
            this.includeExplanationView.setItem(itemGetModel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.numberEntry, viewDrawableViewDrawableInt);
            this.numberEntry.setOnFocusChangeListener(itemOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            this.includeQuestionTitle.setTitle(title);
        }
        // Runs only on full invalidation: the unit switcher background, the SRC_OVER tint mode and
        // the text watcher do not read item, so they are set here rather than on each item change.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.includeUnitSwitcherView.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.unit_switcher_background));
            com.tools.library.view.BindingAdapters.backgroundTintMode(this.numberEntry, android.graphics.PorterDuff.Mode.SRC_OVER);
            // Only the inverse listener is passed, so the watcher's sole job is to report text
            // changes to numberEntryTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberEntry, null, null, null, numberEntryTextListener);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            this.includeUnitSwitcherView.setItem(item);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            this.includeUnitSwitcherView.setUnitBackgroundColor(itemGetUnitBackgroundColor);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            this.includeUnitSwitcherView.setUnitTextColor(itemGetUnitTextColor);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            // Rounded corners go on the root layout from the item's corner position; the position
            // is null when no item is bound.
            com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemGetRoundedCornerPosition, null);
        }
        // setBackgroundTintList exists only from API 21, so on older devices the number background
        // color is not applied.
        if ((dirtyFlags & 0x20081L) != 0 && getBuildSdkInt() >= 21) {

            this.numberEntry.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemGetNumberBackgroundColor));
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            com.tools.library.view.BindingAdapters.setHint(this.numberEntry, itemGetHint);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when the text already
            // matches. A value that came from numberEntryTextListener therefore does not reset the
            // field while the user types, and the two helpers below receive the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEntry, itemGetValue);
            com.tools.library.viewModel.question.NumberQuestionViewModelKt.setClearEditText(this.numberEntry, itemGetValue);
            com.tools.library.view.BindingAdapters.selectionAtEnd(this.numberEntry, itemGetValue);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            this.numberEntry.setTextColor(itemGetNumberTextColor);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            com.tools.library.viewModel.question.NumberQuestionViewModelKt.setEditorAction(this.numberEntry, editorAction);
        }
        if ((dirtyFlags & 0x20601L) != 0) {

            com.tools.library.viewModel.question.NumberQuestionViewModelKt.setNumberInputType(this.numberEntry, itemIsDecimal, itemIsSigned);
        }
        // Includes are executed after this binding has pushed its values into them, so the title,
        // item and colors set above take effect in the same pass.
        executeBindingsOn(includeQuestionTitle);
        executeBindingsOn(includeUnitSwitcherView);
        executeBindingsOn(includeExplanationView);
    }

    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener {
        /**
         * Item whose onFocusChange receives the field's focus events; it is repointed on each pass
         * that rebuilds the listener.
         */
        private com.tools.library.viewModel.question.NumberQuestionViewModel value;

        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onFocusChange(arg0, arg1);
        }

        /**
         * Returns this for a non-null item and null otherwise, so a missing item yields no
         * listener.
         */
        public com.tools.library.databinding.NumberQuestionBindingImpl.OnFocusChangeListenerImpl setValue(com.tools.library.viewModel.question.NumberQuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
