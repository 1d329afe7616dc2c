/*
 * Binds a SubscribeCTANewsfeedNextView item onto a rounded RelativeLayout that holds a title and a
 * description TextView. setItem stores the item, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes a snapshot of those bits, clears
 * them and, when either is set, reads the title, description, description size and rounded corners
 * from the item using the root view's Context, then pushes them onto the views. A text that comes
 * back null hides its TextView with GONE. The item is never registered for observation, so changes
 * inside it show only after setItem or invalidateAll is called again.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenritra.drugs.R;

public class SubscribeNewsfeedCtaBindingImpl extends SubscribeNewsfeedCtaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are found by id: imageView5 fills bindings slot 3
        // and content fills slot 4, which matches the casts passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public SubscribeNewsfeedCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, the two text views at 1 and 2, and the id-mapped views at 3 and
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubscribeNewsfeedCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is registered; the superclass receives
        // the content layout, the image and both text views in its own parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags on the bound views removes the markers that mapBindings used to locate
        // them.
        this.mboundView0.setTag(null);
        this.subscribeDescription.setTag(null);
        this.subscribeTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if setItem is
        // never called; with a null item this hides both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that setItem and executeBindings use, so a concurrent
        // snapshot sees either the old bits or the full-invalidation bit.
        synchronized(this) {
                // Plain assignment is enough: bit 0x2 alone passes the 0x3 mask that guards every
                // binding step.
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
        // Only variable id 51 is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException in the cast.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.SubscribeCTANewsfeedNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.SubscribeCTANewsfeedNextView Item) {
        // The field itself is written outside the lock; only the dirty bit is guarded.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property 51 before the rebind is requested.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
  
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setItem that lands afterwards sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.SubscribeCTANewsfeedNextView item = mItem;
        java.lang.String subscribeNewsfeedItemDescriptionBoolean0EmptyStringItemGetDescriptionResGetRootContext = null;
        java.lang.String subscribeNewsfeedItemTitleBoolean0EmptyStringItemGetTitleResGetRootContext = null;
        boolean subscribeNewsfeedItemTitleNull = false;
        int subscribeNewsfeedItemDescriptionNullViewGONEViewVISIBLE = 0;
        int subscribeNewsfeedItemTitleNullViewGONEViewVISIBLE = 0;
        sections.RoundedCorners subscribeNewsfeedItemGetRoundedCorners = null;
        boolean subscribeNewsfeedItemDescriptionNull = false;
        float subscribeNewsfeedItemGetDescriptionDimGetRootContext = 0;

        // Mask 0x3 covers a new item (0x1) and full invalidation (0x2); both take the same path
        // because every value depends only on item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null texts, size 0 and null
                // corners, so both text views end up GONE.
                if (item != null) {
                    // read item.getDescriptionRes(getRoot().getContext())
                    subscribeNewsfeedItemDescriptionBoolean0EmptyStringItemGetDescriptionResGetRootContext = item.getDescriptionRes(getRoot().getContext());
                    // read item.getTitleRes(getRoot().getContext())
                    subscribeNewsfeedItemTitleBoolean0EmptyStringItemGetTitleResGetRootContext = item.getTitleRes(getRoot().getContext());
                    // read item.getDescriptionDim(getRoot().getContext())
                    subscribeNewsfeedItemGetDescriptionDimGetRootContext = item.getDescriptionDim(getRoot().getContext());
                    // read item.getRoundedCorners()
                    subscribeNewsfeedItemGetRoundedCorners = item.getRoundedCorners();
                }


                // read item.getDescriptionRes(getRoot().getContext()) == null
                subscribeNewsfeedItemDescriptionNull = (subscribeNewsfeedItemDescriptionBoolean0EmptyStringItemGetDescriptionResGetRootContext) == (null);
                // read item.getTitleRes(getRoot().getContext()) == null
                subscribeNewsfeedItemTitleNull = (subscribeNewsfeedItemTitleBoolean0EmptyStringItemGetTitleResGetRootContext) == (null);
            // Records the outcome of each null check only in the local snapshot, using the bits
            // listed in the flag mapping; mDirtyFlags is unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(subscribeNewsfeedItemDescriptionNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(subscribeNewsfeedItemTitleNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.getDescriptionRes(getRoot().getContext()) == null ? View.GONE : View.VISIBLE
                subscribeNewsfeedItemDescriptionNullViewGONEViewVISIBLE = ((subscribeNewsfeedItemDescriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.getTitleRes(getRoot().getContext()) == null ? View.GONE : View.VISIBLE
                subscribeNewsfeedItemTitleNullViewGONEViewVISIBLE = ((subscribeNewsfeedItemTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Corners come from the item, and the pro_green colour resource is resolved against
            // the root view and passed as the third argument.
            RoundedCorners.setRoundedCorners(this.mboundView0, subscribeNewsfeedItemGetRoundedCorners, ViewDataBinding.getColorFromResource(mboundView0, R.color.pro_green));
            // Null text is handed to the adapter as well, alongside the GONE visibility computed
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeDescription, subscribeNewsfeedItemDescriptionBoolean0EmptyStringItemGetDescriptionResGetRootContext);
            this.subscribeDescription.setVisibility(subscribeNewsfeedItemDescriptionNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setTextSize(this.subscribeDescription, subscribeNewsfeedItemGetDescriptionDimGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, subscribeNewsfeedItemTitleBoolean0EmptyStringItemGetTitleResGetRootContext);
            this.subscribeTitle.setVisibility(subscribeNewsfeedItemTitleNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.getTitleRes(getRoot().getContext()) != null
        flag 3 (0x8L): item.getTitleRes(getRoot().getContext()) == null
        flag 4 (0x10L): item.getDescriptionRes(getRoot().getContext()) != null
        flag 5 (0x20L): item.getDescriptionRes(getRoot().getContext()) == null
    flag mapping end*/
}
