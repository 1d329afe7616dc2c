/*
 * Concrete binding for the collapsible newsfeed layout. Unlike the other bindings here, it
 * observes its item, so property changes raised by the item reach onFieldChange without a new
 * setItem. Three dirty bits drive executeBindings: 0x1 when the item is set or changes as a whole,
 * 0x2 for field 39 only, and 0x4 from invalidateAll. Bits 0x1 and 0x4 rebind everything: texts,
 * button tint, corners and the expanded/completed state. Bit 0x2 alone refreshes only the
 * expanded/completed state through collapsedAndCompletedState.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public class NewsfeedCollapsibleNextViewBindingImpl extends NewsfeedCollapsibleNextViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four slots are found by id. Slots 0 to 3 (root, title, description text, button) are
        // located by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleAndIcon, 4);
        sViewsWithIds.put(R.id.state, 5);
        sViewsWithIds.put(R.id.chevron, 6);
        sViewsWithIds.put(R.id.buttonAndText, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public NewsfeedCollapsibleNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsfeedCollapsibleNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the item, which setItem registers
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags that mapBindings matched on for these four views once lookup is done.
        this.button.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, which the 0x5 and 0x7 masks both include, so a full rebind
                // follows. This also replaces the all-ones value from the field initialiser during
                // construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView Item) {
        // Registers the new item in local slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other localFieldId returns false.
                return onChangeItem((com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView Item, int fieldId) {
        // Field id 0 marks bit 0x1, the same as setting a new item, so every view is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // Field 39 marks only bit 0x2. Any other field id returns false and schedules nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemButtonColor = 0;
        int itemButtonTint = 0;
        com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextView item = mItem;
        boolean itemIsExpanded = false;
        sections.RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.app.UiText itemTitle = null;
        boolean itemIsCompleted = false;
        com.fenritra.drugs.app.UiText itemButtonText = null;
        com.fenritra.drugs.app.UiText itemDescription = null;

        // Example for a field 39 change: the flags are 0x2, so 0x2 & 0x7 enters here, 0x2 & 0x5 is
        // zero, and only isExpanded and isCompleted are read again.
        if ((dirtyFlags & 0x7L) != 0) {


            // Bits 0x1 or 0x4. Without an item, itemButtonColor stays 0 and is still passed to
            // getColor below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.buttonColor
                    int itemButtonColorRead = item.getButtonColor();
                    // read item.buttonText
                    com.fenritra.drugs.app.UiText itemButtonTextRead = item.getButtonText();
                    // read item.title
                    com.fenritra.drugs.app.UiText itemTitleRead = item.getTitle();
                    // read item.roundedCorners
                    sections.RoundedCorners itemRoundedCornersRead = item.getRoundedCorners();
                    // read item.description
                    com.fenritra.drugs.app.UiText itemDescriptionRead = item.getDescription();
                    itemButtonColor = itemButtonColorRead;
                    itemButtonText = itemButtonTextRead;
                    itemTitle = itemTitleRead;
                    itemRoundedCorners = itemRoundedCornersRead;
                    itemDescription = itemDescriptionRead;
                }


                // resolve the button color resource
                itemButtonTint = getRoot().getContext().getColor(itemButtonColor);
            }
            // These are read on any dirty bit, including 0x2 alone, because
            // collapsedAndCompletedState needs both values each time it runs.
            if (item != null) {
                // read item.isExpanded
                itemIsExpanded = item.isExpanded();
                // read item.isCompleted
                itemIsCompleted = item.isCompleted();
            }
        }
        // Texts, button tint and corners change only with bit 0x1 or 0x4, matching where their
        // values were read above.
        if ((dirtyFlags & 0x5L) != 0) {

            // The background tint is applied only when getBuildSdkInt() reports 21 or more. On
            // lower levels the button text is still updated.
            if(getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemButtonTint));
            }
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.button, itemButtonText);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView2, itemDescription);
            RoundedCorners.setRoundedCorners(this.rootView, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
        }
        // Runs on any of the three bits. With a null item both flags are false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenritra.drugs.views.nextViews.NewsfeedCollapsibleNextViewKt.collapsedAndCompletedState(this.rootView, itemIsExpanded, itemIsCompleted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item property change
        flag 2 (0x4L): null
    flag mapping end*/
}
