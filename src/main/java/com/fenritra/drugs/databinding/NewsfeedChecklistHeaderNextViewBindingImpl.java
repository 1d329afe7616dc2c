/*
 * Concrete binding for the checklist header. The constructor finds the layout's views once. Each
 * rebind then copies the item's title into the text view, puts its rounded corners on the root
 * layout, and sends clicks on the icon back to the item. setItem and invalidateAll only record
 * dirty bits in mDirtyFlags and request a rebind; executeBindings later takes those bits under the
 * lock and updates the views. The item is not observed, so changes inside it appear only after
 * setItem or invalidateAll is called again.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public class NewsfeedChecklistHeaderNextViewBindingImpl extends NewsfeedChecklistHeaderNextViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two spaces are looked up by id. The other three of the five slots (root, title,
        // icon) are located by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startSpace, 3);
        sViewsWithIds.put(R.id.endSpace, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    public NewsfeedChecklistHeaderNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsfeedChecklistHeaderNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false. The casts follow the mapBindings slots, for example bindings[4] is endSpace and
        // bindings[1] is title.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free once
        // lookup is done.
        this.iconX.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones. This replaces it with 0x2,
        // so the first executeBindings still passes the 0x3 mask and binds every view, even with
        // no item.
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
        // Only id 51 is accepted. Any other id returns false and leaves the binding unchanged. A
        // value of the wrong type fails at the cast.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the binding itself are notified now, but the views change only when the
        // requested executeBindings runs.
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
            // Copying and clearing the flags in one locked block means a setItem that arrives
            // during this pass sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sections.RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.app.UiText itemTitle = null;
        OnClickListenerImpl itemViewOnClickAndroidViewViewOnClickListener = null;
        com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView item = mItem;

        // Either bit counts. After setItem the flags are 0x1 and after invalidateAll they are 0x2,
        // and both give a non-zero result against 0x3. With a null item every local stays null, so
        // the views are bound to null values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.roundedCorners
                itemRoundedCorners = item.getRoundedCorners();

                // reuse the click listener, pointed at the current item
                itemViewOnClickAndroidViewViewOnClickListener = ((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the item is null the listener passed here is null, which removes any click
            // handler left over from an earlier item.
            this.iconX.setOnClickListener(itemViewOnClickAndroidViewViewOnClickListener);
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView value;
        /**
         * The same instance is reused and repointed on every rebind. Returning null for a null
         * value makes the caller clear the listener instead of installing one with nothing to
         * forward to.
         */
        public OnClickListenerImpl setValue(com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

}
