/*
 * Binds the data collection layout, a LinearLayout root that hosts the included toolbar at slot 2,
 * a switch at slot 1 and two text views at slots 3 and 4. Construction maps the tree, registers
 * the toolbar as a contained binding and queues a full pass. Flag 0x2 means a full rebind and
 * drives the only expression. That expression loads the ic_timeline drawable with
 * AppCompatResources and sets it as the switch's start drawable through
 * BindingAdapters.setVectorDrawableStart. Flag 0x1 records a toolbar change; both flags are
 * handled under the instance lock, and every pass ends by rebinding the toolbar.
 */
package com.fenritra.drugs.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.view.View;

public class ActivityDataCollectionBindingImpl extends ActivityDataCollectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Here the include is declared on the root (slot 0), with its binding placed in slot 2;
        // the switch reaches slot 1 without an entry in the id table below.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {2},
            new int[] {com.fenritra.drugs.R.layout.toolbar_actionbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritra.drugs.R.id.textView6, 3);
        sViewsWithIds.put(com.fenritra.drugs.R.id.textView8, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDataCollectionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDataCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The switch carries an expression, so the tag used to locate it is cleared after mapping.
        this.switchCollectData.setTag(null);
        setContainedBinding(this.toolbarActivityDataCollection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; the toolbar is invalidated separately so its
                // own pending work is queued too.
                mDirtyFlags = 0x2L;
        }
        toolbarActivityDataCollection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarActivityDataCollection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarActivityDataCollection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivityDataCollection((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActivityDataCollection(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActivityDataCollection, int fieldId) {
        // Field id 0 stands for the toolbar binding as a whole changing; any other field id is not
        // tracked and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted, then cleared, under the lock, so a flag another thread
            // sets after this point survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable toolbarActivityDataCollectionSwitchCollectDataViewUtilsAndroidGetDrawableViewIntToolbarActivityDataCollectionSwitchCollectDataAndroidDrawableIcTimeline = null;
        android.content.Context toolbarActivityDataCollectionSwitchCollectDataContext = null;

        // Example: after invalidateAll the snapshot is 0x2, so the drawable is loaded and applied;
        // a toolbar-only change leaves 0x1, which skips both blocks and only rebinds the toolbar.
        if ((dirtyFlags & 0x2L) != 0) {



                toolbarActivityDataCollectionSwitchCollectDataContext = switchCollectData.getContext();
                toolbarActivityDataCollectionSwitchCollectDataViewUtilsAndroidGetDrawableViewIntToolbarActivityDataCollectionSwitchCollectDataAndroidDrawableIcTimeline = AppCompatResources.getDrawable(toolbarActivityDataCollectionSwitchCollectDataContext, com.fenritra.drugs.R.drawable.ic_timeline);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.tools.library.view.BindingAdapters.setVectorDrawableStart(this.switchCollectData, toolbarActivityDataCollectionSwitchCollectDataViewUtilsAndroidGetDrawableViewIntToolbarActivityDataCollectionSwitchCollectDataAndroidDrawableIcTimeline);
        }
        executeBindingsOn(toolbarActivityDataCollection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarActivityDataCollection
        flag 1 (0x2L): null
    flag mapping end*/
}
