/*
 * Binds one article entry to a row made of a root RelativeLayout with title and subtitle
 * TextViews. setItem and invalidateAll set bits in mDirtyFlags and schedule a pass.
 * executeBindings takes and clears the bits under the lock, reads title, rounded corners and text
 * from the item, and writes them to the views. The subtitle shows the item's text and is hidden
 * when that text is null or empty.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionArticleItemBindingImpl extends InteractionArticleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the content view is found by id, into slot 3. It is captured but never written by a
        // binding expression.
        sViewsWithIds.put(R.id.content, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public InteractionArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 title, 2 subtitle, 3 content. The private constructor casts them in
        // that order to match the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribeTitle.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // The first pass binds the null-item defaults: an empty title and a subtitle set to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces both any pending bits and the all-ones start value.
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
        // Id 51 is the item variable, the same id setItem announces; other ids report false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionArticleNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.fenritra.drugs.interactions.views.InteractionArticleNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is stored before its bit is set, so the pass scheduled next reads the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set by a setItem during this
            // pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.InteractionArticleNextView item = mItem;
        int ItemTextViewsubtitleAndroidVisibilityGONETextViewsubtitleAndroidVisibilityVISIBLE = 0;
        sections.RoundedCorners ItemRoundedCorners = null;
        java.lang.String ItemText = null;
        java.lang.String ItemTitle = null;
        boolean ItemTextEqualsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title, text and corners null, which binds as empty text and a
                // hidden subtitle.
                if (item != null) {
                    // read item.title
                    ItemTitle = item.getTitle();
                    // read item.roundedCorners
                    ItemRoundedCorners = item.getRoundedCorners();
                    // read item.text
                    ItemText = item.getText();
                }


                // read TextUtils.isEmpty(item.text)
                ItemTextEqualsNull = android.text.TextUtils.isEmpty(ItemText);
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemTextEqualsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.text) ? View.GONE : View.VISIBLE
                ItemTextViewsubtitleAndroidVisibilityGONETextViewsubtitleAndroidVisibilityVISIBLE = ((ItemTextEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            sections.RoundedCorners.setRoundedCorners(this.rootLayout, ItemRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, ItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, ItemText);
            // Example: text "" or null gives GONE; text "x" gives VISIBLE.
            this.subtitle.setVisibility(ItemTextViewsubtitleAndroidVisibilityGONETextViewsubtitleAndroidVisibilityVISIBLE);
        }
    }
    // dirty flag: 0x1L item changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
