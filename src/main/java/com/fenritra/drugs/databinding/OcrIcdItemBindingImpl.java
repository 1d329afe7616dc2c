/*
 * Binds an OcrIcdNextView item to a LinearLayout row with code, title and icdVersion TextViews and
 * a LinearLayout icdTitle container. setItem and invalidateAll record bits in mDirtyFlags under
 * the object's lock and then request a rebind. executeBindings takes a snapshot of the bits and
 * first reads every needed value from the item and its nested icdVersion. Only after that does it
 * write the values to the views. The version colour is a colour resource id, resolved through the
 * root view's context before it is set as the text colour.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class OcrIcdItemBindingImpl extends OcrIcdItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icdTitle has no bound expression, so it is found by its id and placed in slot 4; the
        // other views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icdTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public OcrIcdItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root LinearLayout, 1 code, 2 icdVersion, 3 title and
        // 4 icdTitle, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OcrIcdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only views found by tag have their tag cleared; icdTitle was found by id and needs no
        // reset.
        this.code.setTag(null);
        this.icdVersion.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Makes sure the first pass binds all views even when no item has been set yet.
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
        // 51 is the id of the "item" variable
        if (51 == variableId) {
            // Any other variable id falls through to the false result without touching state.
            setItem((com.fenritra.drugs.ocr.nextViews.OcrIcdNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.ocr.nextViews.OcrIcdNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 51 before the rebind runs.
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
            // Taking and zeroing the bits in one locked step lets a concurrent setItem mark new
            // work for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int getRootContextGetColorItemIcdVersionTextColor = 0;
        com.fenritra.drugs.ocr.nextViews.OcrIcdNextView.IcdVersion itemIcdVersion = null;
        com.fenritra.drugs.app.UiText itemIcdVersionText = null;
        int itemIcdVersionTextColor = 0;
        int itemIcdVersionVisible = 0;
        com.fenritra.drugs.app.UiText itemTitle = null;
        com.fenritra.drugs.ocr.nextViews.OcrIcdNextView item = mItem;
        com.fenritra.drugs.app.UiText itemCode = null;
        sections.RoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.icdVersionVisible
                itemIcdVersionVisible = item.icdVersionVisible();
                // read item.icdVersion
                itemIcdVersion = item.getIcdVersion();
                // read item.title
                itemTitle = item.getTitle();
                // read item.roundedCorners
                itemRoundedCorners = item.getRoundedCorners();
                // read item.code
                itemCode = item.getCode();
            }

            // With a null item or a null icdVersion, the text stays null and the colour id stays
            // 0.
            if (itemIcdVersion != null) {
                // read item.icdVersion.text
                itemIcdVersionText = itemIcdVersion.getText();
                // read item.icdVersion.textColor
                itemIcdVersionTextColor = itemIcdVersion.getTextColor();
            }
            // read getRoot().getContext().getColor(item.icdVersion.textColor)
            getRootContextGetColorItemIcdVersionTextColor = getRoot().getContext().getColor(itemIcdVersionTextColor);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All writes happen after all reads, so every view reflects the same snapshot of the
            // item.
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.code, itemCode);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.icdVersion, itemIcdVersionText);
            this.icdVersion.setTextColor(getRootContextGetColorItemIcdVersionTextColor);
            this.icdVersion.setVisibility(itemIcdVersionVisible);
            // This adapter receives the unresolved resource id, not the ARGB value computed above.
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundTintMode(this.icdVersion, itemIcdVersionTextColor);
            RoundedCorners.setRoundedCorners(this.boundView0, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
