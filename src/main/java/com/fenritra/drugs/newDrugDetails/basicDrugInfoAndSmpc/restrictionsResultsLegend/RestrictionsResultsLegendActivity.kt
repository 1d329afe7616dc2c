/*
 * Shows a screen built from the restrictions results legend layout, with its own toolbar whose up
 * arrow closes the screen. Callers open it through the companion launcher.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityRestrictionsResultsLegendBinding
import com.tools.library.activities.BaseActivity

class RestrictionsResultsLegendActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityRestrictionsResultsLegendBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_restrictions_results_legend,
            )

        setTitle(R.string.restrictions_of_use_results_legend_title)

        // The toolbar comes from a layout included in the binding, and it must be set as the
        // support action bar first, or supportActionBar stays null and the up arrow call below
        // does nothing.
        val toolbar = binding.toolbarActivityRestrictionsResultLegend.toolbarActionbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow finishes this activity rather than going to a declared parent, so the
            // user returns to whatever started it.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun launchRestrictionsResultsLegendActivity(context: Context) {
            // No extras are added, so the screen needs no arguments to start.
            context.startActivity(Intent(context, RestrictionsResultsLegendActivity::class.java))
        }
    }
}
