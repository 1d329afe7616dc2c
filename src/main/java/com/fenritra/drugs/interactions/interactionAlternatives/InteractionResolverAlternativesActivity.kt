/*
 * Hosts the alternatives fragment under a toolbar with an up arrow. Callers start it through
 * newIntent, which adds no extras. Both the back button and the up arrow simply finish the
 * activity.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit

import com.fenritra.drugs.R
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.databinding.ActivityInteractionResolverAlternativesBinding

class InteractionResolverAlternativesActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, InteractionResolverAlternativesActivity::class.java)
    }

    /**
     * The callback is tied to this activity's lifecycle and enabled from the start, so every back
     * press finishes the activity.
     */
    private fun initBackpress() =
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityInteractionResolverAlternativesBinding>(
            this, R.layout.activity_interaction_resolver_alternatives,
        )

        setTitle(R.string.resolver_alternatives_screen_title)
        setSupportActionBar(binding.toolbarActivityInteractionResolverAlternatives.toolbarActionbar)
        // Shows the up arrow whose press is handled by android.R.id.home in onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initBackpress()

        // On recreation the FragmentManager restores the fragment itself; adding it again would
        // stack a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    R.id.interactionResolverAlternativesContainer,
                    InteractionResolverAlternativesFragment.newInstance(),
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // Finishing returns to whichever screen started this one, the same result as the back
            // press.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
