/*
 * Holds the state every display item shares: a fixed id, a hidden flag that sections switch, and
 * the section id and visibility lists that a Section writes into each item it holds. Subclasses
 * pass the id, hidden flag and item conditions up through the constructor, and the section fields
 * start null.
 */
package com.tools.library.data.model.item;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import java.util.HashMap;
import java.util.List;

/**
 * Shared state of the display items (headers, results, timelines ...): id, hidden flag, section and
 * visibility conditions. These items are their own row view models.
 */
public abstract class AbstractItemModel extends BaseObservable implements IItemModel {

    private final String id;
    private boolean isHidden;
    private String sectionId;
    /**
     * Stays null unless the owning Section was built with visibility conditions.
     */
    private List<HashMap<String, Object>> sectionVisibleOn;
    private List<HashMap<String, Object>> itemVisibleOn;

    @SuppressWarnings("unchecked")
    protected AbstractItemModel(@NonNull String id, boolean isHidden, List<? extends HashMap<String, ?>> itemVisibleOn) {
        this.id = id;
        this.isHidden = isHidden;
        // The cast only changes the static type; the caller's list is kept as it is, not copied.
        this.itemVisibleOn = (List<HashMap<String, Object>>) itemVisibleOn;
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        // Section calls this on each of its objects when it hides or shows them.
        this.isHidden = isHidden;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return sectionVisibleOn;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> visibleOn) {
        sectionVisibleOn = visibleOn;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return itemVisibleOn;
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> visibleOn) {
        itemVisibleOn = visibleOn;
    }
}
