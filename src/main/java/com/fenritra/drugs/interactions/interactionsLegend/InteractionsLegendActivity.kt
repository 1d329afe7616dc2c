/*
 * Shows the interaction results key screen. onCreate inflates the legend layout, sets the title
 * from a string resource, and installs the toolbar with an up arrow. Choosing up finishes the
 * activity, and other menu items go to the base class.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionsLegendBinding
import com.tools.library.activities.BaseActivity

class InteractionsLegendActivity : BaseActivity() {

    companion object {

        /**
         * Starts the screen directly from the given context, with no extras.
         */
        fun launchInteractionClassificationsActivity(context: Context) {
            context.startActivity(Intent(context, InteractionsLegendActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityInteractionsLegendBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_interactions_legend)

        // The title is set before the toolbar becomes the action bar, which then shows it.
        setTitle(R.string.ic_results_key_title)

        val toolbarActionbar = binding.toolbarActivityInteractionClassifications.toolbarActionbar
        setSupportActionBar(toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow simply closes this screen.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
