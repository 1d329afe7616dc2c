package com.fenritra.drugs.activities

/**
 * Saves the edited profile once the view model has validated it.
 */
interface ProfileSaveDelegate {
    fun onProfileSave()
}
