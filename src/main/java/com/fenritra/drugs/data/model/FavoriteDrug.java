/*
 * Favorited entry, identified by the pair of id and type, that tracks how often it was opened and
 * when it was added or removed. Add and remove times are epoch seconds; an entry counts as added
 * while it has an add time and no remove time. toogleAdded switches between the two states, and
 * equals and hashCode use only id and type, so an entry keeps its identity in sets and maps while
 * it changes state.
 */
package com.fenritra.drugs.data.model;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents a favorited entity with a composite key
 * (id + type).
 */
public class FavoriteDrug {
    /**
     * With SOURCE retention the annotation exists only for lint checks; at runtime any int can
     * still be passed as a type.
     */
    @IntDef({TYPE_DRUG, TYPE_TOOL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FavoriteType {}

    public static final int TYPE_DRUG = 0;
    public static final int TYPE_TOOL = 1;

    public static final String FAVORITES = "favorites";

    /**
     * Fixed at construction, since equals and hashCode depend on it.
     */
    private final String id;

    @FavoriteType
    private int type;

    /**
     * openCount starts at 0 and only grows through increaseOpenCount.
     */
    private int openCount;
    private Long dateTimeAdded;
    /**
     * Both times are null until the first flag call; a null dateTimeRemoved is what marks the
     * entry as active.
     */
    private Long dateTimeRemoved;

    public FavoriteDrug(@NonNull String id, @FavoriteType int type) {
        this.id = id;
        this.type = type;
    }

    private String getTypeString(@FavoriteType int type) {
        return "drug";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof FavoriteDrug)) {
            return false;
        }

        FavoriteDrug another = (FavoriteDrug) obj;
        // Two favorites match only when id and type both match, so the same id as drug and as tool
        // are separate entries.
        return another.id.equals(this.id) && another.type == this.type;
    }

    public void flagAsAdded() {
        // Stored as epoch seconds, not milliseconds.
        this.dateTimeAdded = System.currentTimeMillis() / 1000L;
        // Clearing the removal time is what makes isAdded true again after an earlier removal.
        this.dateTimeRemoved = null;
    }

    public void flagAsRemoved() {
        // dateTimeAdded is kept, so the entry records both when it was added and when it was
        // removed.
        this.dateTimeRemoved = System.currentTimeMillis() / 1000L;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getOpenCount() {
        return openCount;
    }

    public Long getTimeAdded() {
        return dateTimeAdded;
    }

    public Long getTimeRemoved() {
        return dateTimeRemoved;
    }

    @FavoriteType
    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Matches equals: an id as TYPE_DRUG hashes to id.hashCode(), and as TYPE_TOOL to one
        // more.
        return id.hashCode() + type;
    }

    public void increaseOpenCount() {
        openCount++;
    }

    public boolean isAdded() {
        return this.dateTimeAdded != null && this.dateTimeRemoved == null;
    }

    @Override
    public String toString() {
        return "FavoriteDrug with id: " + id + " of type: " + getTypeString(type);
    }

    public void toogleAdded() {
        // A never-added entry has a null add time, so isAdded is false and the first toggle adds
        // it.
        if (isAdded()) {
            flagAsRemoved();
        } else {
            flagAsAdded();
        }
    }

}
