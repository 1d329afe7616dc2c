/*
 * Hosts the recent-changes drug list: it inflates a data-bound layout, installs its toolbar as the
 * action bar with an up button, and puts the list fragment into the container. The fragment and
 * title are set only on a first launch, while the gesture-navigation callback is registered on
 * every creation. Callers start it through the companion's intent builder.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityDrugsWithUpdatedSmpcsBinding
import com.fenritra.drugs.extensions.onGestureNavigationStateChanged
import com.fenritra.drugs.utils.ThemeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrugsWithRecentChangesActivity : Hilt_DrugsWithRecentChangesActivity() {

	lateinit var binding: ActivityDrugsWithUpdatedSmpcsBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_drugs_with_updated_smpcs)

		setSupportActionBar(binding.toolbarActionbarDrugsWithUpdatedSmpcs.toolbarActionbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		// A non-null bundle means the fragment manager restores the existing fragment, so
		// replacing only on first creation avoids building a second copy.
		if (savedInstanceState == null) {
			val fragment = DrugsWithRecentChangesFragment.newInstance()
			setTitle(getString(R.string.smpc_updates_drug_list_header_title))

			supportFragmentManager.beginTransaction()
				.replace(R.id.container, fragment, null)
				.commit()
		}

		val rootView = findViewById<View>(android.R.id.content)
		rootView.onGestureNavigationStateChanged { isOn -> onGestureNavigationChanged(isOn) }
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			android.R.id.home -> {
				// The up arrow closes this screen rather than navigating to a parent; returning
				// true marks the item as handled.
				finish()
			}
			else -> return super.onOptionsItemSelected(item)
		}
		return true
	}

    private fun onGestureNavigationChanged(isOn: Boolean) {
        // The bar color is applied only when gesture navigation is off; the last argument is true
        // in light mode.
        if (!isOn) {
            setNavigationBarColor(
                binding.root,
                R.color.smpc_bottomsheet_backgroud,
                !ThemeUtils.isDarkMode(this),
            )
        }
    }
	companion object {

		fun getDrugsWithRecentChangesActivity(context: Context): Intent {
			return Intent(context, DrugsWithRecentChangesActivity::class.java)
		}

		fun launchDrugsWithRecentChangesActivity(context: Context) {
			context.startActivity(getDrugsWithRecentChangesActivity(context))
		}
	}
}
