package com.fenritra.drugs.activities;

/**
 * Holds a final reference to a ManufacturerActivity and has no behaviour of its own.
 */
public final class ManufacturerHolder {
    public final ManufacturerActivity activity;

    public ManufacturerHolder(ManufacturerActivity activity) {
        this.activity = activity;
    }
}
