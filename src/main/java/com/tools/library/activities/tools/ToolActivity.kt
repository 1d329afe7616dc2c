/*
 * Shows one tool screen by hosting a ToolActivityFragment built from the tool id, title and
 * optional subtitle passed as intent extras. The createIntent helpers write those extras, and
 * onCreate reads them and adds the fragment under the tag "ToolActivityFragment". The toolFragment
 * getter checks the id against ToolID and then finds the fragment by that same tag. The toolbar's
 * up button finishes the activity.
 */
package com.tools.library.activities.tools

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem

import com.tools.library.R
import com.tools.library.fragments.tools.ToolActivityFragment
import com.tools.library.network.entity.ToolID

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ToolActivity : Hilt_ToolActivity() {

    companion object {
        fun createIntent(context: Context, toolId: String, toolTitle: String) =
            Intent(context, ToolActivity::class.java)
                .putExtra("tool_id", toolId)
                .apply {
                    putExtra("tool_title", toolTitle)
                }

        fun createIntent(context: Context, toolId: String, toolTitle: String, toolSubtitle: String?) =
            Intent(context, ToolActivity::class.java)
                .putExtra("tool_id", toolId)
                .apply {
                    putExtra("tool_title", toolTitle)
                    // An empty subtitle is left out, so onCreate takes the two-argument fragment
                    // path.
                    if (!TextUtils.isEmpty(toolSubtitle)) putExtra("tool_subtitle", toolSubtitle)
                }
    }

    val toolFragment: ToolActivityFragment
        get() {
            // This throws if the activity was started without a "tool_id" extra.
            val toolId = intent.getStringExtra("tool_id")!!
            // The lookup result is discarded; it only rejects ids that ToolID.fromId does not
            // recognise.
            ToolID.fromId(toolId) ?: throw Resources.NotFoundException("Tool with id $toolId, not defined in ToolID enum.")
            // The cast throws if no fragment with this tag has been added yet.
            return supportFragmentManager.findFragmentByTag("ToolActivityFragment") as ToolActivityFragment
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools)
        setSupportActionBar(findViewById(R.id.toolbar_actionbar))

        // If there is a support action bar, add the back button
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val intent = intent
            val toolId = intent.getStringExtra("tool_id")!!
            val toolTitle = intent.getStringExtra("tool_title")!!
            val toolSubtitle = intent.getStringExtra("tool_subtitle")
            val toolFragment = if (TextUtils.isEmpty(toolSubtitle)) {
                ToolActivityFragment.createFragment(toolId, toolTitle)
            } else {
                ToolActivityFragment.createFragment(toolId, toolTitle, toolSubtitle!!)
            }
            supportFragmentManager.beginTransaction()
                    .add(R.id.frame_layout, toolFragment, "ToolActivityFragment")
                    .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPreferences = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity but still returns the superclass result.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
