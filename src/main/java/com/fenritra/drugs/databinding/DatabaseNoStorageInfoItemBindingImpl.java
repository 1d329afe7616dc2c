/*
 * Keeps the not-enough-space info views in step with a DatabaseNotEnoughSpaceNextView. setItem
 * registers the item in observer slot 0, sets bit 0x1 and requests a rebind, and a whole-item
 * change notification sets the same bit. executeBindings snapshots and clears the bits. It then
 * writes two formatted sizes into subtitle2 and subtitle3 and wires openSettings to the item's
 * onButtonClicked through a reused OnClickListenerImpl. The title, subtitle1, close and start icon
 * are located only by id and are never written here.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;

public class DatabaseNoStorageInfoItemBindingImpl extends DatabaseNoStorageInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression. mapBindings places each at the given
        // index, after the tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle1, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.startIcon, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind with a non-null item and reused afterwards. Only its target item
     * changes.
     */
    @Nullable
    private OnClickListenerImpl itemButtonClickListener;

    // Dirty bits: 0x1 item, 0x2 rebind all
    private long mDirtyFlags = -1L;

    public DatabaseNoStorageInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in total: 0 to 3 found by tag and 4 to 7 by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DatabaseNoStorageInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as follows: close 6, openSettings 3, startIcon 7, subtitle1 5, subtitle2 1,
        // subtitle3 2, title 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tag-located views have their tags cleared. The four id-located views are left
        // untouched.
        this.mboundView0.setTag(null);
        this.openSettings.setTag(null);
        this.subtitle2.setTag(null);
        this.subtitle3.setTag(null);
        setRootTag(root);
        // Sets rebind-all, so the first pass sets the listener and both texts even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.DatabaseNotEnoughSpaceNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.DatabaseNotEnoughSpaceNextView Item) {
        // Moves change callbacks in slot 0 from the old item to the new one.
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
                return onChangeItem((com.fenritra.drugs.views.nextViews.DatabaseNotEnoughSpaceNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.DatabaseNotEnoughSpaceNextView Item, int fieldId) {
        // Only field id 0 causes a rebind. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives mid-binding schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.DatabaseNotEnoughSpaceNextView item = mItem;
        UiText itemFormattedReadableDbSize = null;
        OnClickListenerImpl itemButtonClickListener = null;
        UiText itemFormattedPhoneFreeSpace = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three locals stay null, so the button loses its listener
                // and both subtitles receive null.
                if (item != null) {
                    // read item.formattedReadableDbSize
                    itemFormattedReadableDbSize = item.getFormattedReadableDbSize();
                    // read item::onButtonClicked
                    itemButtonClickListener = ((this.itemButtonClickListener == null) ? (this.itemButtonClickListener = new OnClickListenerImpl()) : this.itemButtonClickListener).setValue(item);
                    // read item.formattedPhoneFreeSpace
                    itemFormattedPhoneFreeSpace = item.getFormattedPhoneFreeSpace();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener, so a cleared item's row cannot forward
            // clicks.
            this.openSettings.setOnClickListener(itemButtonClickListener);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.subtitle2, itemFormattedReadableDbSize);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.subtitle3, itemFormattedPhoneFreeSpace);
        }
    }
    /**
     * Forwards clicks to whichever item setValue last stored, so one instance serves successive
     * items.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenritra.drugs.views.nextViews.DatabaseNotEnoughSpaceNextView value;
        public OnClickListenerImpl setValue(com.fenritra.drugs.views.nextViews.DatabaseNotEnoughSpaceNextView value) {
            this.value = value;
            // Returns null for a null item, so the caller attaches no listener to the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This is reached only through a view it was attached to, which happens only after
            // setValue received a non-null item.
            value.onButtonClicked(arg0);
        }
    }
}
