/*
 * Implements the reference item binding by showing an item's text, applying its rounded corners to
 * the root layout and showing the readMore view only when the item has a URL. setItem records the
 * item and raises dirty bit 0x1, and invalidateAll raises bit 0x2; both then request a rebind.
 * executeBindings later drains those bits under the object lock and, when either was set, reads
 * the item and updates the views. Every access to the dirty flag word is synchronized because the
 * setters and the binding pass can run at different times.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionReferenceItemBindingImpl extends InteractionReferenceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content is located by its id and placed in slot 3 of the bindings array.
        sViewsWithIds.put(R.id.content, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InteractionReferenceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the subtitle, 2 readMore and 3 content,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionReferenceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags of the views found through them; content, found by id, is not touched.
        this.mboundView0.setTag(null);
        this.readMore.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Queues an initial pass so the views show the no-item state even before setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones initial value is reduced to the refresh bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A remaining bit means a pass is still owed; executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 51 is recognised; other ids return false and leave the item untouched.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionReferenceNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionReferenceNextView Item) {
        // The item field is set before the dirty bit, so the pass that the bit triggers sees it.
        this.mItem = Item;
        synchronized(this) {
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
            // Snapshot and reset happen in one locked block, so a concurrent setItem is never
            // cleared without being bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sections.RoundedCorners itemRoundedCorners = null;
        java.lang.String itemText = null;
        java.lang.String itemUrl = null;
        int textViewAndroidVisibilityItemUrlTextUtilsIsEmptyItemUrlVisibleGone = 0;
        com.fenritra.drugs.interactions.views.InteractionReferenceNextView item = mItem;
        boolean itemUrlTextUtilsIsEmptyItemUrl = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves text, URL and corners null, so the subtitle is cleared and
                // readMore is hidden.
                if (item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.text
                    itemText = item.getText();
                    // read item.url
                    itemUrl = item.getUrl();
                }


                // read TextUtils.isEmpty(item.url)
                itemUrlTextUtilsIsEmptyItemUrl = android.text.TextUtils.isEmpty(itemUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUrlTextUtilsIsEmptyItemUrl) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.url) ? View.GONE : View.VISIBLE
                textViewAndroidVisibilityItemUrlTextUtilsIsEmptyItemUrlVisibleGone = ((itemUrlTextUtilsIsEmptyItemUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked case: a url of "" or null makes TextUtils.isEmpty true and readMore GONE, while
        // any non-empty url gives VISIBLE. Here the URL only drives this visibility test and is
        // not put into any view.
        if ((dirtyFlags & 0x3L) != 0) {

            // The corners go on the root RelativeLayout, not on content.
            sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            this.readMore.setVisibility(textViewAndroidVisibilityItemUrlTextUtilsIsEmptyItemUrlVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
