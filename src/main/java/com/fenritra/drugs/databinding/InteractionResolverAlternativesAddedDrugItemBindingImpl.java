/*
 * Shows an InteractionResolverAlternativesAddedDrugNextView in
 * interaction_resolver_alternatives_added_drug_item. Title and subtitle go through setUiText,
 * level icons through setLevelIcons, and rounded corners onto the root. The item is also
 * registered as an observed field, so a property change it reports sets the dirty bit and
 * schedules a bind, just as setItem does. executeBindings reads and clears the flags under the
 * object's lock.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

/**
 * Binds interaction_resolver_alternatives_added_drug_item: every view with an id is found by its id, the root by its tag.
 */
public class InteractionResolverAlternativesAddedDrugItemBindingImpl extends InteractionResolverAlternativesAddedDrugItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight ids take slots 1 to 8 after the root, so mapBindings is given 9 slots. Only title,
    // description and levelIcons are written in executeBindings; the other views are just stored.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.endSpace, 3);
    sViewsWithIds.put(R.id.levelIcons, 4);
    sViewsWithIds.put(R.id.menuClickable, 5);
    sViewsWithIds.put(R.id.startSpace, 6);
    sViewsWithIds.put(R.id.threeDots, 7);
    sViewsWithIds.put(R.id.title, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public InteractionResolverAlternativesAddedDrugItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private InteractionResolverAlternativesAddedDrugItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the observed item and is used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Space) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.Space) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Bit 0x2 forces the first bind to fill title, description, icons and corners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.fenritra.drugs.BR.item == variableId) {
      setItem((com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView item) {
    // Moves the property listener from the old item to the new one before storing it, so changes
    // on an item that is no longer shown are not heard. A null item just removes the listener.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.fenritra.drugs.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field. Returning true tells the base class to schedule a
    // rebind.
    if (localFieldId == 0) {
      // any other property of item re-reads all that is bound to it
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a change reported during this bind leaves
      // its bit for the next one.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView item = mItem;
    com.fenritra.drugs.app.UiText itemTitle = null;
    com.fenritra.drugs.app.UiText itemSubtitle = null;
    java.util.List<com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon> itemLevelIcons = null;
    sections.RoundedCorners itemRoundedCorners = null;
    // setItem and a change on the item both set bit 0x1, so either passes this test, as does
    // invalidateAll's 0x2.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item, each adapter below is called with null for its value.
      if (item != null) {
        itemTitle = item.getTitle();
        itemSubtitle = item.getSubtitle();
        itemLevelIcons = item.getLevelIcons();
        itemRoundedCorners = item.getRoundedCorners();
      }
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
      com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.description, itemSubtitle);
      com.fenritra.drugs.views.adapters.BindingAdapters.setLevelIcons(this.levelIcons, itemLevelIcons);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
