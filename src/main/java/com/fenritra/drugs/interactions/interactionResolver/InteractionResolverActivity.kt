/*
 * Hosts the interaction resolver screen by inflating a data-bound layout, installing its toolbar
 * as the action bar with an up arrow, and adding InteractionResolverFragment to the container only
 * on first creation. The toolbar's home item and the back press both finish the activity.
 */
package com.fenritra.drugs.interactions.interactionResolver

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityInteractionResolverBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionResolverActivity : Hilt_InteractionResolverActivity() {

    companion object {

        /**
         * Builds an explicit intent with no extras, so the screen needs no arguments from its
         * caller.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, InteractionResolverActivity::class.java)
        }
    }

    private fun initBackpress() {
        // An enabled callback registered with this activity as its lifecycle owner; when it
        // handles back, it finishes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityInteractionResolverBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_interaction_resolver)

        setTitle(R.string.resolver_feature_name)
        val toolbar = binding.toolbarActivityInteractionResolver.toolbarActionbar
        setSupportActionBar(toolbar)
        // The safe call skips enabling the up arrow when no action bar is present.
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
        }

        initBackpress()

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would put a second copy in the container.
        if (savedInstanceState == null) {
            val interactionResolverFragment: Fragment =
                InteractionResolverFragment.newInstance(this)
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.interactionResolverContainer,
                    interactionResolverFragment
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the up arrow enabled above; returning true marks the selection as consumed.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
