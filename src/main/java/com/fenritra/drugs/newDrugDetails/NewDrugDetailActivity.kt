/*
 * Hosts one drug-detail fragment under a toolbar and builds it from intent extras. Callers create
 * the launch intent with newIntent. Both onCreate and onNewIntent hand the current intent to
 * setupDrugDetailFragment, which reads the same keys back and swaps the fragment into the
 * container. The keys written in newIntent and read in setupDrugDetailFragment must stay
 * identical; otherwise the reader falls back to defaults or nulls without any error.
 */
package com.fenritra.drugs.newDrugDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.fenritra.drugs.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewDrugDetailActivity : Hilt_NewDrugDetailActivity() {

    companion object {
        /**
         * Stores every argument under a string key. Nullable strings are stored as null extras, so
         * reading them back yields null.
         */
        fun newIntent(
            context: Context,
            drugUuid: String,
            drugName: String,
            activeIngredient: String?,
            startTabIndex: Int,
            atc: String?,
            showAddToIc: Boolean,
            hasPdf: Boolean,
            hasSmpc: Boolean,
            smpcUrl: String?,
            insuranceListCode: String?,
            isSupplement: Boolean,
        ): Intent =
            Intent(context, NewDrugDetailActivity::class.java)
                .putExtra("drug_uuid", drugUuid)
                .putExtra("drug_name", drugName)
                .putExtra("drug_active_ingredient", activeIngredient)
                .putExtra("start_index", startTabIndex)
                .putExtra("atc", atc)
                .putExtra("show_add_to_ic", showAddToIc)
                .putExtra("has_pdf", hasPdf)
                .putExtra("has_smpc", hasSmpc)
                .putExtra("smpc_url", smpcUrl)
                .putExtra("insurance_list_code", insuranceListCode)
                .putExtra("is_supplement", isSupplement)
    }

    private fun setupDrugDetailFragment(intent: Intent) {
        val drugUuid = intent.getStringExtra("drug_uuid")
        val drugName = intent.getStringExtra("drug_name")
        val drugActiveIngredient = intent.getStringExtra("drug_active_ingredient")
        val startIndex = intent.getIntExtra("start_index", 0)
        val atc = intent.getStringExtra("atc")
        // Defaults apply only when an extra is absent, which never happens for intents from
        // newIntent because it sets every key. showAddToIc defaults to true, while the other flags
        // default to false.
        val showAddToIc = intent.getBooleanExtra("show_add_to_ic", true)
        val hasPdf = intent.getBooleanExtra("has_pdf", false)
        val hasSmpc = intent.getBooleanExtra("has_smpc", false)
        val smpcUrl = intent.getStringExtra("smpc_url")
        val insuranceListCode = intent.getStringExtra("insurance_list_code")
        val isSupplement = intent.getBooleanExtra("is_supplement", false)
        // drugUuid and drugName are non-null parameters of newIntent, so these !! checks pass for
        // its intents. An intent lacking either key throws NullPointerException here.
        val fragment = NewDrugDetailFragment.newInstance(
            drugUuid!!,
            drugName!!,
            drugActiveIngredient,
            startIndex,
            atc,
            showAddToIc,
            hasPdf,
            hasSmpc,
            smpcUrl,
            insuranceListCode,
            isSupplement,
        )

        supportFragmentManager.commit {
            replace(R.id.container2, fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_drug_detail)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // After a configuration change the fragment manager restores the existing fragment, so
        // building one here would discard that restored state.
        if (savedInstanceState == null) {
            setupDrugDetailFragment(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls see its extras, then replaces the shown
        // fragment with one built for the new drug.
        setIntent(intent)

        setupDrugDetailFragment(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up arrow is handled like Back, and the superclass result is still
            // returned afterward.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
