package com.fenritra.drugs.data.model.impl

/**
 * Told by AdModel when the stored ads changed.
 */
interface OnAdsUpdateListener {
    fun onAdsUpdated()
}
