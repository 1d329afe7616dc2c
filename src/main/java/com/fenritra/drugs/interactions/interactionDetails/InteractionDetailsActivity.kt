/*
 * Shows the details of one interaction. newIntent stores the Interaction as a JSON string extra,
 * and onCreate parses it back to build InteractionDetailsFragment. Both the back press and the
 * toolbar Up button simply finish the activity.
 */
package com.fenritra.drugs.interactions.interactionDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionDetailsBinding
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionDetailsActivity : Hilt_InteractionDetailsActivity() {

    companion object {
        fun newIntent(context: Context, interaction: Interaction): Intent {
            val intent = Intent(context, InteractionDetailsActivity::class.java)
            // The extra key must match the one read in onCreate.
            intent.putExtra("serialized_interaction", Gson().toJson(interaction))
            return intent
        }
    }

    private fun initBackpress() {
        // The callback is enabled from the start and tied to this activity's lifecycle, so back
        // always finishes it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityInteractionDetailsBinding>(
            this,
            R.layout.activity_interaction_details
        )
        setTitle(R.string.ic_interaction_title)
        setSupportActionBar(binding.toolbarActivityInteractionDetails.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This throws if the activity was started without the extra, for example not through
        // newIntent.
        val serializedInteraction = intent.getStringExtra("serialized_interaction")!!
        initBackpress()

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = InteractionDetailsFragment.newInstance(
                Gson().fromJson(serializedInteraction, Interaction::class.java),
            )
            supportFragmentManager.commit {
                add(R.id.interactionDetailsContainer, fragment)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow enabled in onCreate closes the screen, just like back.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
