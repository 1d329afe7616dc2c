/*
 * Hosts the interaction resolver search screen. onCreate sets the layout, the toolbar and its up
 * arrow, installs a back handler, and adds the search fragment to its container on a fresh start.
 * Both the system back action and the toolbar's up arrow just finish the activity.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.databinding.ActivityInteractionResolverSearchBinding

class InteractionResolverSearchActivity : BaseActivity() {

    companion object {

        /**
         * Builds an explicit intent with no extras, which the caller must start itself.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, InteractionResolverSearchActivity::class.java)
        }
    }

    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is enabled from creation and tied to this activity's lifecycle, so
                // back closes the whole screen.
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityInteractionResolverSearchBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_interaction_resolver_search
        )

        // The toolbar shows the screen's label (the manifest's) and its up arrow.
        setSupportActionBar(binding.toolbarActivityInteractionResolverSearch.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initBackpress()

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = InteractionResolverSearchFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.interactionResolverSearchContainer, fragment)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow closes the activity rather than navigating to a parent screen.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
