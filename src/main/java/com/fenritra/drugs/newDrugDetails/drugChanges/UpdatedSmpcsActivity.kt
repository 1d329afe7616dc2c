/*
 * Hosts UpdatedSmpcsFragment under a toolbar for one drug. It reads the drug uuid, name, optional
 * active ingredient and a show-navigate-to-drug flag from intent extras. The companion builders
 * write exactly those extra keys, so callers should start the screen through them. On first
 * creation, onCreate reads the keys back and adds the fragment to the container; on recreation,
 * the fragment manager restores the fragment instead. The Up button simply finishes the activity.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.databinding.ActivityUpdatedSmpcsBinding
import com.fenritra.drugs.extensions.onGestureNavigationStateChanged
import com.fenritra.drugs.utils.ThemeUtils

class UpdatedSmpcsActivity : Hilt_UpdatedSmpcsActivity() {

    lateinit var binding: ActivityUpdatedSmpcsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_updated_smpcs
        )

        val toolbar = binding.toolbarActionbarUpdatedSmpcs.toolbarActionbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment, and adding one again would stack a second copy.
        if (savedInstanceState == null) {
            val drugUuid = intent.getStringExtra("drug_uuid")
            val drugName = intent.getStringExtra("drug_name")
            val activeIngredient = intent.getStringExtra("active_ingredient")
            // Defaults to true when the extra is absent, which matches the builders' default
            // parameter value.
            val showNavigateToDrug = intent.getBooleanExtra("show_navigate_to_drug", true)
            // The !! operators throw if drug_uuid or drug_name is missing. The String-based
            // builder always supplies both from non-null parameters.
            val fragment = UpdatedSmpcsFragment.newInstance(drugUuid!!, drugName!!, activeIngredient, showNavigateToDrug)
            title = drugName
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, null)
                .commit()
        }

        // Recolours the navigation bar only when gesture navigation is off. The last argument is
        // true in light mode and false in dark mode.
        findViewById<View>(android.R.id.content).onGestureNavigationStateChanged { gestureNavigation ->
            if (!gestureNavigation) setNavigationBarColor(
                binding.root,
                R.color.smpc_bottomsheet_backgroud,
                !ThemeUtils.isDarkMode(this)
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * Builds the intent with the matching getUpdatedSmpcsActivityIntent overload and starts it
         * from the given context.
         */
        fun launchUpdatedSmpcsActivity(
            context: Context,
            drugId: String,
            drugName: String,
            activeIngredient: String?,
            showNavigateToDrug: Boolean = true,
        ) {
            val intent = getUpdatedSmpcsActivityIntent(context, drugId, drugName, activeIngredient, showNavigateToDrug)
            context.startActivity(intent)
        }

        fun launchUpdatedSmpcsActivity(
            context: Context,
            drugInfo: DrugInfo,
            showNavigateToDrug: Boolean = true,
        ) {
            context.startActivity(getUpdatedSmpcsActivityIntent(context, drugInfo, showNavigateToDrug))
        }

        fun getUpdatedSmpcsActivityIntent(
            context: Context,
            drugId: String,
            drugName: String,
            activeIngredient: String?,
            showNavigateToDrug: Boolean = true,
        ) = Intent(context, UpdatedSmpcsActivity::class.java)
            .putExtra("drug_uuid", drugId)
            .putExtra("drug_name", drugName)
            .putExtra("active_ingredient", activeIngredient)
            .putExtra("show_navigate_to_drug", showNavigateToDrug)

        /**
         * Copies drugId, registeredName and activeIngredient into the same keys the String-based
         * builder uses, so onCreate treats both entry points alike. It also stores the whole
         * DrugInfo under drug_info.
         */
        fun getUpdatedSmpcsActivityIntent(
            context: Context,
            drugInfo: DrugInfo,
            showNavigateToDrug: Boolean = true,
        ) = Intent(context, UpdatedSmpcsActivity::class.java)
            .putExtra("drug_info", drugInfo)
            .putExtra("drug_uuid", drugInfo.drugId)
            .putExtra("drug_name", drugInfo.registeredName)
            .putExtra("active_ingredient", drugInfo.activeIngredient)
            .putExtra("show_navigate_to_drug", showNavigateToDrug)
    }
}
