/*
 * Binds one AtcParallelsNextView item to a row: three text views showing the item's
 * displayAtcCode, count and description, plus corner rounding on the LinearLayout root. setItem
 * stores the item, registers it for change callbacks and sets dirty bit 0x1. invalidateAll sets
 * bit 0x2, and the item's whole-object change callback also sets 0x1. executeBindings takes and
 * clears these bits; when either bit is set it reads the four item properties once and writes all
 * four views together.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AtcParallelsItemBindingImpl extends AtcParallelsItemBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds the four views only through
     * their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the inflated root into a four-slot array, with the root at 0 and the three text views
     * after it, and hands that array to the private constructor.
     */
    public AtcParallelsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AtcParallelsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared, and setItem later uses it for the observed item; slots
        // 1, 3 and 2 become code, drugsCounter and title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used for mapping are cleared once the views have been captured.
        this.code.setTag(null);
        this.drugsCounter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called last so that the first pass binds everything; it replaces the all-ones starting
        // value of mDirtyFlags with just 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so a full
                // invalidation rebinds all four views even when no item is set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 51 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.AtcParallelsNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.AtcParallelsNextView Item) {
        // Registers the item in local field slot 0, so its change callbacks reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 51 that setVariable accepts, then schedules a
        // rebind instead of binding at once.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so callbacks for any other slot are
                // ignored.
                return onChangeItem((com.fenritra.drugs.newDrugDetails.views.AtcParallelsNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.newDrugDetails.views.AtcParallelsNextView Item, int fieldId) {
        // field id 0 stands for a change of the whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the binding is dirty and needs a rebind;
            // any field id other than 0 returns false and leaves the views as they are.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use, so a setItem that
        // arrives during this pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextCharSequenceItemDisplayAtcCode = null;
        com.fenritra.drugs.app.UiText itemDescription = null;
        java.lang.String androidTextCharSequenceItemCount = null;
        // The local copy keeps the whole pass on one item even if mItem is replaced meanwhile.
        com.fenritra.drugs.newDrugDetails.views.AtcParallelsNextView Item = mItem;
        sections.RoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null, so the text views get null text and the
                // title gets a null UiText.
                if (Item != null) {
                    // read Item.roundedCorners
                    itemRoundedCorners = Item.getRoundedCorners();
                    // read Item.displayAtcCode
                    androidTextCharSequenceItemDisplayAtcCode = Item.getDisplayAtcCode();
                    // read Item.description
                    itemDescription = Item.getDescription();
                    // read Item.count
                    androidTextCharSequenceItemCount = Item.getCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, androidTextCharSequenceItemDisplayAtcCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugsCounter, androidTextCharSequenceItemCount);
            // The root LinearLayout takes the item's corner setting, with null passed as the third
            // argument.
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
