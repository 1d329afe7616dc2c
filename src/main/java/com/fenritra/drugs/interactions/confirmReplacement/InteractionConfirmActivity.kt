/*
 * Hosts InteractionConfirmFragment under a toolbar titled with the resolver confirm string.
 * Callers start it through newIntent, which adds no extras. The up arrow and the back press both
 * simply finish the activity. The fragment is added only on a fresh start, because after
 * recreation the FragmentManager restores the one that already exists.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit

import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionConfirmBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionConfirmActivity : Hilt_InteractionConfirmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityInteractionConfirmBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_interaction_confirm,
        )

        // The title is set before the toolbar becomes the action bar, so the toolbar shows it.
        setTitle(R.string.resolver_confirm_screen_title)

        val toolbarActionBar = binding.toolbarActivityInteractionConfirm.toolbarActionbar
        setSupportActionBar(toolbarActionBar)
        // The up arrow this shows is handled as android.R.id.home in onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initBackpress()

        // Adding the fragment again after a configuration change would put a second copy in the
        // container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // The fragment receives the activity itself as its Context.
                add(R.id.interactionConfirmContainer, InteractionConfirmFragment.newInstance(this@InteractionConfirmActivity))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Closes the screen instead of navigating to a parent activity, matching the back
            // press.
            finish()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )
    }

    companion object {
        /**
         * Carries no extras, so the screen takes its data from elsewhere rather than from the
         * intent.
         */
        fun newIntent(context: Context) = Intent(context, InteractionConfirmActivity::class.java)
    }
}
