/*
 * Wires the search bar's top-row icons. One method shows the action icon as a star that asks the
 * shared view model to open the drugs destination. The other makes the settings icon open settings
 * on tap, and admin settings on long press when those are visible. No state is kept.
 */
package com.fenritra.drugs.app

import android.content.Intent
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.AdminSettingsActivity
import com.fenritra.drugs.activities.SettingsActivity
import com.fenritra.drugs.databinding.SearchViewLayoutBinding
import com.fenritra.drugs.fragments.SettingsFragment
import com.fenritra.drugs.viewModels.SharedViewModel

class TopBarIconManager {

    fun setupDrugsFavoritesIcon(
        searchView: SearchViewLayoutBinding,
        sharedViewModel: SharedViewModel,
    ) {
        searchView.searchActionIcon.visibility = View.VISIBLE
        searchView.searchActionIcon.setImageResource(R.drawable.ic_star)
        searchView.searchActionIcon.setOnClickListener {
            sharedViewModel.openFragment(R.id.drugs, false)
        }
    }

    fun setupSettingsIconListener(searchView: SearchViewLayoutBinding) {
        val context = searchView.searchView.context
        searchView.settingsIcon.setOnClickListener {
            SettingsActivity.launchSettingsActivity(context)
        }
        // Checked once at setup, so a later change to admin visibility only takes effect when this
        // method runs again.
        if (SettingsFragment.areAdminSettingsVisible(context)) {
            searchView.settingsIcon.setOnLongClickListener {
                if (Build.VERSION.SDK_INT >= 30) {
                    it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                }
                context.startActivity(Intent(context, AdminSettingsActivity::class.java))
                // Returning true consumes the long press, so the tap listener does not also fire
                // on release.
                true
            }
        }
    }
}
