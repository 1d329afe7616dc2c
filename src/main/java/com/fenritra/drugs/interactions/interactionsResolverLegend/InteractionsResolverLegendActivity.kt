/*
 * Hosts the resolver legend screen. onCreate inflates the data-bound layout, sets the screen title
 * and installs the layout's toolbar as the action bar with an up arrow. Pressing that arrow
 * finishes the activity, and newIntent builds the intent that launches it.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionsResolverLegendBinding
import com.tools.library.activities.BaseActivity

class InteractionsResolverLegendActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through DataBindingUtil returns a binding, which is how the toolbar is reached
        // below.
        val binding = DataBindingUtil.setContentView<ActivityInteractionsResolverLegendBinding>(
            this, R.layout.activity_interactions_resolver_legend)
        setTitle(R.string.resolver_legend_screen_title)
        // The toolbar has to be installed as the support action bar first, otherwise
        // supportActionBar would have no bar to enable the up arrow on.
        with(binding.toolbarActivityInteractionClassificationsResolver.toolbarActionbar) {
            setSupportActionBar(this)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow simply finishes this activity, returning to whatever screen launched
            // it.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * The intent carries no extras, so the screen needs no arguments to start.
         */
        fun newIntent(context: Context) = Intent(context, InteractionsResolverLegendActivity::class.java)
    }
}
