/*
 * Fills an ICD set row from a Set: the code and title texts, a version badge whose text, text
 * color, tint and visibility come from the item, and rounded corners on the root layout. setItem
 * and invalidateAll only set dirty bits and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads every getter once and writes every view. The item itself
 * is not observed, so changes inside a Set show only after setItem or invalidateAll runs again.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

import sections.RoundedCorners;

public class Icd10SetItemBindingImpl extends Icd10SetItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only icdTitle is found by id, into slot 4; the other views reach slots 0 to 3 through
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icdTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 means a new item and bit 0x2 means refresh everything; the constructor's
     * invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public Icd10SetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: root layout 0, code 1, icdVersion 2, title 3, icdTitle 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Icd10SetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is registered for observation, which is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the views mapped without an id; icdTitle, located by id, keeps its
        // tag.
        this.code.setTag(null);
        this.icdVersion.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the row is written even if setItem is never called; in that
        // case the texts are null and the badge is hidden.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 51 is accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.data.entity.Set) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.fenritra.drugs.data.entity.Set Item) {
        this.mItem = Item;
        synchronized(this) {
            // The same lock guards the read-and-clear in executeBindings, so a bit set during a
            // pass is not lost.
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
        // Copying and zeroing in one step means a setItem that arrives mid-pass leaves fresh bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String icdVersion = null;
        java.lang.String itemName = null;
        int itemIcdBadgeBorderColor = 0;
        java.lang.String itemSet = null;
        boolean itemShowIcdVersion = false;
        com.fenritra.drugs.data.entity.Set item = mItem;
        RoundedCorners rootRoundedCornersAndroidSupportV4MediaSessionActionClickListenerNullUtilsAdapts = null;
        int itemIcdBadgeTextColor = 0;
        int iconVisibilityAndroidViewViewVISIBILITYGONEAndroidViewViewVISIBILITYVISIBLE = 0;

        // Either 0x1 or 0x2 recomputes every value. With a null item the defaults stay: null code,
        // version and title, colors 0, and itemShowIcdVersion false, which gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getSet()
                    itemSet = item.getSet();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getIcdBadgeBorderColor()
                    itemIcdBadgeBorderColor = item.getIcdBadgeBorderColor();
                    // read item.getShowIcdVersion(getRoot().getContext())
                    itemShowIcdVersion = item.getShowIcdVersion(getRoot().getContext());
                    // read item.getIcdVersion(getRoot().getContext())
                    icdVersion = item.getIcdVersion(getRoot().getContext());
                    // read item.getIcdBadgeTextColor(getRoot().getContext())
                    itemIcdBadgeTextColor = item.getIcdBadgeTextColor(getRoot().getContext());
                    // read item.getRoundedCorners()
                    rootRoundedCornersAndroidSupportV4MediaSessionActionClickListenerNullUtilsAdapts = item.getRoundedCorners();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemShowIcdVersion) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read ItemShowIcdVersion ? View.VISIBLE : View.GONE
                    iconVisibilityAndroidViewViewVISIBILITYGONEAndroidViewViewVISIBILITYVISIBLE = ((itemShowIcdVersion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, itemSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icdVersion, icdVersion);
            this.icdVersion.setTextColor(itemIcdBadgeTextColor);
            this.icdVersion.setVisibility(iconVisibilityAndroidViewViewVISIBILITYGONEAndroidViewViewVISIBILITYVISIBLE);
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundTintMode(this.icdVersion, itemIcdBadgeBorderColor);
            // The item's corner settings go to RoundedCorners together with a null third argument;
            // a null item passes null settings.
            RoundedCorners.setRoundedCorners(this.rootLayout, rootRoundedCornersAndroidSupportV4MediaSessionActionClickListenerNullUtilsAdapts, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
}
