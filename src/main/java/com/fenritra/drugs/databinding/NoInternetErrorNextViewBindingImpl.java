/*
 * Fills the no-internet error layout from a NoInternetErrorNextView. The root LinearLayout gets
 * the item's rounded corners, and an ImageView gets the item's image as its background. Two
 * TextViews show the title and description, and the try-again Button takes the item's colour and
 * label. setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under the lock, reads every item property in one step and writes
 * all six view properties together.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NoInternetErrorNextViewBindingImpl extends NoInternetErrorNextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id here; mapBindings finds all five views through
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NoInternetErrorNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views: slots 0 to 3 are the root, the image and the two text views, and
        // slot 4 is the Button handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NoInternetErrorNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Each view's tag is cleared once the view has been captured, and setRootTag then records
        // this binding on the root view.
        this.tryAgainButton.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 so the first pass binds every view, even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Any 0x1 bit it
                // overwrites does not matter, because the 0x3 mask below treats 0x2 as covering
                // the item too.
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
        // Accepts variable id 51 only, matching the id announced in setItem. Anything else returns
        // false so the caller can tell the variable does not belong to this binding.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.NoInternetErrorNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.NoInternetErrorNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; because executeBindings tests 0x3, this alone
            // rewrites all six view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock keeps a concurrent setItem from being
            // lost: its bit lands after the copy and triggers another pass.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.NoInternetErrorNextView item = mItem;
        com.fenritra.drugs.app.UiText androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;
        // Primitive results start at 0. With a null item, the button colour and image resource are
        // both passed as 0 and the three texts as null.
        int androidxDatabindingViewDataBindingSafeUnboxItemButtonColor = 0;
        sections.RoundedCorners androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = null;
        com.fenritra.drugs.app.UiText androidxDatabindingViewDataBindingSafeUnboxItemButtonText = null;
        com.fenritra.drugs.app.UiText androidxDatabindingViewDataBindingSafeUnboxItemDescription = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemImage = 0;

        // Example: setItem(x) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is 0x1, so all six getters
        // run once, in the order shown.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    androidxDatabindingViewDataBindingSafeUnboxItemTitle = item.getTitle();
                    // read item.buttonColor
                    androidxDatabindingViewDataBindingSafeUnboxItemButtonColor = item.getButtonColor();
                    // read item.image
                    androidxDatabindingViewDataBindingSafeUnboxItemImage = item.getImage();
                    // read item.roundedCorners
                    androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = item.getRoundedCorners();
                    // read item.description
                    androidxDatabindingViewDataBindingSafeUnboxItemDescription = item.getDescription();
                    // read item.buttonText
                    androidxDatabindingViewDataBindingSafeUnboxItemButtonText = item.getButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RoundedCorners.setRoundedCorners(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners, (java.lang.Integer)null);
            // The image is applied as the ImageView's background resource through the adapter, not
            // as its source drawable.
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemImage);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxItemDescription);
            // The Button receives two adapter calls in the same pass: one with the item's colour
            // and one, below, with its label.
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundTintMode(this.tryAgainButton, androidxDatabindingViewDataBindingSafeUnboxItemButtonColor);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.tryAgainButton, androidxDatabindingViewDataBindingSafeUnboxItemButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
