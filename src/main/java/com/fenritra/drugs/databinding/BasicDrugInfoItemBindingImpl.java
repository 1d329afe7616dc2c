/*
 * Turns a BasicDrugInfoNextView item into the state of one row. That state covers title and
 * description text, start and end icon resources, the visibility of each of these, a disabled
 * look, an updated marker and corner rounding on the RelativeLayout root. setItem and
 * invalidateAll only set dirty bits 0x1 and 0x2 and request a rebind. executeBindings then takes
 * and clears those bits, reads every item property once, works out a visibility for each optional
 * part and writes all views in one block. The item is not observed, so changes made inside it
 * after it is set appear only after another setItem or invalidateAll.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class BasicDrugInfoItemBindingImpl extends BasicDrugInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These five views have ids but no expressions, so they are found by id and placed in
        // slots 6 to 10; slots 1 to 5 hold the tagged views bound below, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startSpace, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.endContainer, 8);
        sViewsWithIds.put(R.id.updatedText, 9);
        sViewsWithIds.put(R.id.endSpace, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BasicDrugInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all: the root, five bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BasicDrugInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so setItem never registers the item for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Only the tagged views have their tags cleared; the id-only views keep theirs.
        this.description.setTag(null);
        this.endIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startIcon.setTag(null);
        this.title.setTag(null);
        this.updatedContainer.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so that the first pass runs even before any item is given.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Uses the same single variable id 51 as the other item bindings; any other id returns
        // false and stores nothing.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView Item) {
        // The item is stored without any registration, so only this call and invalidateAll mark
        // the row dirty.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there are no callbacks to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a concurrent setItem sets fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemEndIcon = null;
        boolean itemIsChanged = false;
        int itemIsChangedViewVISIBLEViewGONE = 0;
        sections.RoundedCorners itemRoundedCorners = null;
        boolean itemEndIconNull = false;
        int itemEndIconNullViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemEndIcon = 0;
        java.lang.Integer itemStartIcon = null;
        boolean itemStartIconNull = false;
        int itemStartIconNullViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemStartIcon = 0;
        com.fenritra.drugs.app.UiText itemDescription = null;
        boolean itemDescriptionNull = false;
        int itemDescriptionNullViewGONEViewVISIBLE = 0;
        com.fenritra.drugs.app.UiText itemTitle = null;
        boolean itemTitleNull = false;
        int itemTitleNullViewGONEViewVISIBLE = 0;
        boolean itemIsDisabled = false;
        // The local copy keeps the whole pass reading one item.
        com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default. The four optional parts end up
                // GONE, both icons get resource 0, updatedContainer is hidden and nothing is
                // disabled.
                if (Item != null) {
                    // read Item.endIcon
                    itemEndIcon = Item.getEndIcon();
                    // read Item.isChanged
                    itemIsChanged = Item.isChanged();
                    // read Item.title
                    itemTitle = Item.getTitle();
                    // read Item.startIcon
                    itemStartIcon = Item.getStartIcon();
                    // read Item.roundedCorners
                    itemRoundedCorners = Item.getRoundedCorners();
                    // read Item.description
                    itemDescription = Item.getDescription();
                    // read Item.isDisabled
                    itemIsDisabled = Item.isDisabled();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // Records which branch of the isChanged choice applies, 0x800 for true and
                    // 0x400 for false, in the local copy only. The 0x3 tests below ignore these
                    // bits, so they do not change which views are written.
                    if(itemIsChanged) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read safeUnbox(Item.endIcon)
                androidxDatabindingViewDataBindingSafeUnboxItemEndIcon = ViewDataBinding.safeUnbox(itemEndIcon);
                // read Item.endIcon == null
                itemEndIconNull = (itemEndIcon) == (null);
                // read Item.isChanged ? View.VISIBLE : View.GONE
                itemIsChangedViewVISIBLEViewGONE = ((itemIsChanged) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Item.title == null
                itemTitleNull = (itemTitle) == (null);
                // read Item.startIcon == null
                itemStartIconNull = (itemStartIcon) == (null);
                // read safeUnbox(Item.startIcon)
                androidxDatabindingViewDataBindingSafeUnboxItemStartIcon = ViewDataBinding.safeUnbox(itemStartIcon);
                // read Item.description == null
                itemDescriptionNull = (itemDescription) == (null);
                // The same branch bookkeeping follows for endIcon, title, startIcon and
                // description. In each pair the higher bit marks null and the lower bit non-null;
                // for example, a null title sets 0x20 and a titled item sets 0x10.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemEndIconNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemTitleNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemStartIconNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDescriptionNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read Item.endIcon == null ? View.GONE : View.VISIBLE
                itemEndIconNullViewGONEViewVISIBLE = ((itemEndIconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Item.title == null ? View.GONE : View.VISIBLE
                itemTitleNullViewGONEViewVISIBLE = ((itemTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Item.startIcon == null ? View.GONE : View.VISIBLE
                itemStartIconNullViewGONEViewVISIBLE = ((itemStartIconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Item.description == null ? View.GONE : View.VISIBLE
                itemDescriptionNullViewGONEViewVISIBLE = ((itemDescriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view is rewritten whenever bit 0x1 or 0x2 was set, so one pass refreshes the whole
        // row rather than only the parts that changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text view gets the disabled state, then its UiText, then its visibility. The
            // description's visibility depends only on whether its UiText is null.
            com.fenritra.drugs.views.adapters.BindingAdapters.disableTextView(this.description, itemIsDisabled);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.description, itemDescription);
            this.description.setVisibility(itemDescriptionNullViewGONEViewVISIBLE);
            com.fenritra.drugs.views.adapters.BindingAdapters.disableImageView(this.endIcon, itemIsDisabled);
            this.endIcon.setVisibility(itemEndIconNullViewGONEViewVISIBLE);
            // The icon resource comes from ViewDataBinding.safeUnbox, which gives 0 for a null
            // Integer; with endIcon null this call receives 0, while the line above has already
            // set the view to GONE.
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.endIcon, androidxDatabindingViewDataBindingSafeUnboxItemEndIcon);
            // Corner rounding goes to the RelativeLayout root, with null as the third argument.
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            this.startIcon.setVisibility(itemStartIconNullViewGONEViewVISIBLE);
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.startIcon, androidxDatabindingViewDataBindingSafeUnboxItemStartIcon);
            com.fenritra.drugs.views.adapters.BindingAdapters.disableImageView(this.startIcon, itemIsDisabled);
            com.fenritra.drugs.views.adapters.BindingAdapters.disableTextView(this.title, itemIsDisabled);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
            this.title.setVisibility(itemTitleNullViewGONEViewVISIBLE);
            // The updated marker follows isChanged: true gives VISIBLE and false gives GONE, and
            // its text view is not touched here.
            this.updatedContainer.setVisibility(itemIsChangedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.description == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.description == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.title == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.title == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): item.startIcon == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): item.startIcon == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): item.endIcon == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): item.endIcon == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): item.isChanged ? View.VISIBLE : View.GONE
        flag 11 (0x800L): item.isChanged ? View.VISIBLE : View.GONE
    flag mapping end*/
}
