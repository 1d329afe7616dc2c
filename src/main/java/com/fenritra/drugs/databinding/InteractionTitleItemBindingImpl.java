/*
 * Binds an AbsInteractionNextView item onto a title row: a rounded root LinearLayout, a colored
 * ShapeableImageView icon, a title TextView and an end ImageView that is visible only when the
 * item asks for a chevron. Callers pass the item to setItem, or to setVariable with id 51, which
 * sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and clears mDirtyFlags
 * under the object's lock, then pushes the item's values into the views. Bit 0x2, set by
 * invalidateAll, also applies the icon's fixed corner style, so that runs on the first pass and
 * after any later full invalidation.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionTitleItemBindingImpl extends InteractionTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.content to binding slot 4, the only view located by id rather than by a binding
     * tag in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // State field: 0x1 = item changed, 0x2 = full rebind pending.
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's five views into an array (slots 0 to 4) and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public InteractionTitleItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InteractionTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags data binding used to locate these views leaves them free for other
        // uses; setRootTag then marks the root with this binding so bind() can find it again.
        this.endIcon.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subscribeTitle.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned and replaces the field's -1 start value with 0x2, so
        // the first executeBindings does a full bind, including the icon's corner style.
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
            // Any remaining bit counts as pending, whether it came from setItem or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the same id setItem reports through notifyPropertyChanged; any other id is
        // rejected by returning false, and the binding is left unchanged.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.AbsInteractionNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.AbsInteractionNextView Item) {
        // No observer is registered on the item, so changes made inside it later are not seen;
        // call setItem again to refresh the row.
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
        // Reading and zeroing the flags in one locked step means a setItem that arrives during
        // binding sets fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.app.UiText itemTitleGetValue = null;
        boolean itemShowChevron = false;
        int itemShowEndIconViewVISIBLEViewGONE = 0;
        int itemColor = 0;
        com.fenritra.drugs.interactions.views.AbsInteractionNextView item = mItem;
        sections.RoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: the end icon becomes GONE, the
                // icon background is built from color 0, and a null title and null corners go to
                // the adapters.
                if (item != null) {
                    // read item.title
                    itemTitleGetValue = item.getTitle();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.showChevron
                    itemShowChevron = item.getShowChevron();
                    // read item.getColor(root.context)
                    itemColor = item.getColor(getRoot().getContext());
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemShowChevron) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item.showChevron ? View.VISIBLE : View.GONE
                itemShowEndIconViewVISIBLEViewGONE = ((itemShowChevron) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.endIcon.setVisibility(itemShowEndIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, androidx.databinding.adapters.Converters.convertColorToDrawable(itemColor));
            RoundedCorners.setRoundedCorners(this.rootLayout, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.subscribeTitle, itemTitleGetValue);
        }
        // Only a full rebind reaches this step; setItem alone sets bit 0x1 and skips it, because
        // the icon's corner style does not depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.imageViewRoundedCorners(this.icon, sections.RoundedCorners.BOTH);
        }
    }
}
