/*
 * Hosts the interaction resolver drug list screen: it inflates a data-bound layout with a toolbar,
 * turns that toolbar into the action bar, and places InteractionResolverDrugsFragment in the
 * layout's container. The toolbar's up arrow and the system back action both just finish the
 * activity.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit

import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionDrugsListBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionResolverDrugsActivity : Hilt_InteractionResolverDrugsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityInteractionDrugsListBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_interaction_drugs_list
        )

        setTitle(R.string.resolver_drugs_screen_title)

        val toolbarActionbar: Toolbar = binding.toolbarActivityInteractionDrugsList.toolbarActionbar
        setSupportActionBar(toolbarActionbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initBackpress()

        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again here would stack a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    R.id.interactionDrugsListContainer,
                    InteractionResolverDrugsFragment.newInstance()
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The up arrow finishes this activity instead of navigating to a declared parent, so it
        // behaves the same as back.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initBackpress() {
        // The callback is enabled from the start and tied to this activity's lifecycle, so every
        // back press ends the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    companion object {
        /**
         * The intent carries no extras, so the screen needs no input to start.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, InteractionResolverDrugsActivity::class.java)
        }
    }
}
