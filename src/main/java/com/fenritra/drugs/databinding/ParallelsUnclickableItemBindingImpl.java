/*
 * Binds a ParallelsInfoUnClickableNextView item onto the parallels_unclickable_item views. The
 * constructor maps the layout's eight views into an array, hands them to the base class, clears
 * their tags and calls invalidateAll, so the first rebind shows whatever item is set. setItem and
 * invalidateAll record pending work as bits in mDirtyFlags under the object lock, then ask for a
 * rebind. executeBindings takes and clears those bits, reads the item once, derives a visibility
 * for each optional field, and applies text, icon, corners and disabled styling in one pass. The
 * item is not observed, so changes inside it show only after setItem or invalidateAll is called
 * again.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class ParallelsUnclickableItemBindingImpl extends ParallelsUnclickableItemBinding {

    /**
     * There are no included layouts, so mapBindings walks only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to array slots for views that have an id but no binding: slots 5 to 7. Slots 0 to 4
     * hold the root, startIcon, title, description and endIcon.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startSpace, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.endSpace, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ParallelsUnclickableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: one slot for each view, indexed 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ParallelsUnclickableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable fields. Each cast
        // must agree with the slot that mapBindings filled, or it fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view. They are not needed after
        // mapping.
        this.description.setTag(null);
        this.endIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startIcon.setTag(null);
        this.title.setTag(null);
        // Marks the root view with this binding, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer. invalidateAll resets it to 0x2,
        // which still passes the 0x3 test in executeBindings, so the first pass applies
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A pending 0x1 is replaced by 0x2, and
                // executeBindings treats both alike because both fall inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by the constructor, means the views do not yet
            // show the current item.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only id this binding accepts, and it is routed to setItem. Any other id
        // returns false, so the caller can tell the variable belongs elsewhere. A value of the
        // wrong type fails the cast with ClassCastException.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.ParallelsInfoUnClickableNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.ParallelsInfoUnClickableNextView Item) {
        // The item is stored before bit 0x1 is raised, so the rebind that follows reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks with the same id, 51, that setVariable accepts.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered, so no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock. A setItem that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCountVisibility = 0;
        java.lang.String itemCount = null;
        com.fenritra.drugs.app.UiText itemTitleUiText = null;
        boolean ItemDisabledItemIsDisabled = false;
        int itemStartIconVisibility = 0;
        com.fenritra.drugs.app.UiText itemDescriptionUiText = null;
        int itemDescriptionVisibility = 0;
        int safeUnboxItemStartIconInt = 0;
        sections.RoundedCorners itemRoundedCorners = null;
        int itemTitleVisibility = 0;
        java.lang.Integer itemStartIcon = null;
        // Reads mItem once into a local, so the whole pass works on a single item even if setItem
        // runs meanwhile.
        com.fenritra.drugs.newDrugDetails.views.ParallelsInfoUnClickableNextView item = mItem;

        // Runs when the item changed (0x1) or everything was invalidated (0x2); 0x3 is the union
        // of the two bits.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read is skipped. Title, count, start icon and description
                // then stay null, so the four visibility rules below all yield GONE, and
                // isDisabled stays false. The count rule is the inverse of the others only in
                // wording: a non-null count gives VISIBLE.
                if (item != null) {
                    // read item.title
                    itemTitleUiText = item.getTitle();
                    // read item.count
                    itemCount = item.getCount();
                    // read item.startIcon
                    itemStartIcon = item.getStartIcon();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.description
                    itemDescriptionUiText = item.getDescription();
                    // read item.isDisabled()
                    ItemDisabledItemIsDisabled = item.isDisabled();
                }


                // read (item.title) == (null)
                boolean itemTitleJavaLangObjectNull = (itemTitleUiText) == (null);
                // read (item.count) != (null)
                boolean itemCountJavaLangObjectNull = (itemCount) != (null);
                // read (item.startIcon) == (null)
                boolean itemStartIconJavaLangObjectNull = (itemStartIcon) == (null);
                // read safeUnbox(item.startIcon)
                safeUnboxItemStartIconInt = androidx.databinding.ViewDataBinding.safeUnbox(itemStartIcon);
                // read (item.description) == (null)
                boolean itemDescriptionJavaLangObjectNull = (itemDescriptionUiText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCountJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStartIconJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.title) == (null) ? View.GONE : View.VISIBLE
                itemTitleVisibility = ((itemTitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.count) != (null) ? View.VISIBLE : View.GONE
                itemCountVisibility = ((itemCountJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.startIcon) == (null) ? View.GONE : View.VISIBLE
                itemStartIconVisibility = ((itemStartIconJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.description) == (null) ? View.GONE : View.VISIBLE
                itemDescriptionVisibility = ((itemDescriptionJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies every derived value in a single block, so all views of the row change together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same isDisabled value drives the disable adapters on description, endIcon,
            // startIcon and title, so one flag switches all four views.
            com.fenritra.drugs.views.adapters.BindingAdapters.disableTextView(this.description, ItemDisabledItemIsDisabled);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.description, itemDescriptionUiText);
            this.description.setVisibility(itemDescriptionVisibility);
            // endIcon is a TextView that shows the count string. It also gets
            // disableParallelsCounter in addition to disableTextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endIcon, itemCount);
            com.fenritra.drugs.views.adapters.BindingAdapters.disableTextView(this.endIcon, ItemDisabledItemIsDisabled);
            com.fenritra.drugs.views.adapters.BindingAdapters.disableParallelsCounter(this.endIcon, ItemDisabledItemIsDisabled);
            this.endIcon.setVisibility(itemCountVisibility);
            // Corners are applied to the root RelativeLayout with a null third argument, whereas
            // the paywall binding passes a background color there.
            sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            this.startIcon.setVisibility(itemStartIconVisibility);
            // When startIcon is null, safeUnbox yields 0, so setBackgroundRes receives 0 while the
            // view has already been set to GONE.
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.startIcon, safeUnboxItemStartIconInt);
            com.fenritra.drugs.views.adapters.BindingAdapters.disableImageView(this.startIcon, ItemDisabledItemIsDisabled);
            com.fenritra.drugs.views.adapters.BindingAdapters.disableTextView(this.title, ItemDisabledItemIsDisabled);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitleUiText);
            this.title.setVisibility(itemTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.description == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.description == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.count != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.count != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.title == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): item.title == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): item.startIcon == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): item.startIcon == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
