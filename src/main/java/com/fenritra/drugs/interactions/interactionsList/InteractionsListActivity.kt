/*
 * Hosts the interactions list screen. newIntent packs the registration id, the drug-or-substance
 * flag, the names, the applied filter and the origin into extras. onCreate reads them back to
 * title the toolbar. On first creation only, it builds an InteractionsListFragment from the same
 * values and places it in the container. Back and the toolbar's up arrow both just finish the
 * activity. The extra keys written in newIntent must stay identical to those read in onCreate.
 */
package com.fenritra.drugs.interactions.interactionsList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import com.fenritra.drugs.R
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.databinding.ActivityInteractionsListBinding

class InteractionsListActivity : BaseActivity() {

    companion object {
        /**
         * registrationId and interactionsListFrom must be non-null, because onCreate reads both
         * back with !! and would throw if one were missing. The names and the filter may be null.
         */
        fun newIntent(
            context: Context,
            registrationId: String,
            isDrug: Boolean,
            drugName: String?,
            substanceName: String?,
            appliedFilter: String?,
            interactionsListFrom: String
        ): Intent {
            return Intent(context, InteractionsListActivity::class.java).apply {
                putExtra("registration_id", registrationId)
                putExtra("is_drug", isDrug)
                putExtra("drug_name", drugName)
                putExtra("substance_name", substanceName)
                putExtra("applied_filter", appliedFilter)
                putExtra("interactions_list_from", interactionsListFrom)
            }
        }
    }

    /**
     * The callback is enabled from the start and tied to this activity's lifecycle, so a back
     * press that reaches it ends the activity with finish().
     */
    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityInteractionsListBinding>(
            this,
            R.layout.activity_interactions_list
        )

        // The toolbar must be installed as the action bar before supportActionBar is read below.
        // Otherwise supportActionBar is null, and the ?. calls set no title or up arrow.
        binding.toolbarActivityInteractionResolverAlternatives.toolbarActionbar.apply {
            setSupportActionBar(this)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initBackpress()

        val drugName = intent.getStringExtra("drug_name")
        val substanceName = intent.getStringExtra("substance_name")

        // Set on every creation, as a recreated bar starts from the default label. Covers both a
        // null and an empty drug name. Then the substance name becomes the title and no subtitle
        // is set.
        if (TextUtils.isEmpty(drugName)) {
            supportActionBar?.title = substanceName
        } else {
            supportActionBar?.title = drugName
            supportActionBar?.subtitle = substanceName
        }

        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, and replacing it here would discard that fragment's state.
        if (savedInstanceState == null) {
            val registrationId = intent.getStringExtra("registration_id")!!
            // Falls back to false when the extra is missing, which selects the substance lookup.
            val isDrug = intent.getBooleanExtra("is_drug", false)
            val appliedFilter = intent.getStringExtra("applied_filter")

            val interactionsListFrom = intent.getStringExtra("interactions_list_from")!!

            val fragment = InteractionsListFragment.newInstance(
                registrationId,
                isDrug,
                drugName,
                substanceName,
                appliedFilter,
                interactionsListFrom
            )
            supportFragmentManager.beginTransaction().replace(R.id.interactionsListContainer, fragment).commit()
        }
    }

    /**
     * Handles the up arrow enabled above by finishing, the same as back, and returns true to mark
     * the event as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
