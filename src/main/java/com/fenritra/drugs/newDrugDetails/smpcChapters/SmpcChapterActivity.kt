/*
 * Hosts the chapter fragment in a screen with a toolbar, and opens that screen from an intent
 * built in the companion. The companion writes the drug id, name, chapter id, add-to-interactions
 * flag and an optional shortcut category into extras. onCreate reads them back under the same keys
 * and passes them to SmpcChaptersFragment.newInstance. The intent keys must stay in step on both
 * sides.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.databinding.ActivitySmpcChapterBinding
import com.fenritra.drugs.extensions.onGestureNavigationStateChanged
import com.fenritra.drugs.utils.ThemeUtils

class SmpcChapterActivity : BaseActivity() {

    companion object {
        fun getSmpcChapterIntent(
            context: Context,
            drugId: String,
            drugName: String,
            spcChapter: SmpcChapterType,
            selectedShortcutCategoryId: String?,
            showAddToIc: Boolean = true,
        ): Intent {
            // The chapter is stored as its id string and rebuilt in onCreate through
            // SmpcChapterType.valueOf, so the id and valueOf must round-trip.
            return Intent(context, SmpcChapterActivity::class.java)
                .putExtra("drug_uuid", drugId)
                .putExtra("drug_name", drugName)
                .putExtra("chapter", spcChapter.id)
                .putExtra("show_add_to_icx", showAddToIc)
                .putExtra("selected_shortcut_category_id", selectedShortcutCategoryId)
        }

        fun launchSmpcChapterActivity(
            context: Context,
            drugId: String,
            drugName: String,
            spcChapter: SmpcChapterType,
            selectedShortcutCategoryId: String?,
            showAddToIc: Boolean = true,
        ) {
            // Builds the intent from the same builder, so the extras are identical whether a
            // caller launches the screen or takes the intent.
            val intent = getSmpcChapterIntent(
                context,
                drugId,
                drugName,
                spcChapter,
                selectedShortcutCategoryId,
                showAddToIc,
            )

            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivitySmpcChapterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_smpc_chapter)

        val toolbar = binding.toolbarActivitySmcChapter.toolbarActionbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs only on first creation; on recreation the fragment manager restores the fragment,
        // and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            val drugId = intent.getStringExtra("drug_uuid")
            // The `!!` makes a missing chapter extra throw here, before anything is shown.
            val chapterType = intent.getStringExtra("chapter")!!.let { SmpcChapterType.Companion.valueOf(it) }
            val drugName = intent.getStringExtra("drug_name")
            val selectedShortcutCategoryId = intent.getStringExtra("selected_shortcut_category_id")
            // The default of true matches the builder's default for showAddToIc.
            val showAddToIC = intent.getBooleanExtra("show_add_to_icx", true)

            // drugId and drugName are asserted non-null, so an intent built without them crashes
            // here.
            val smpcChaptersFragment = SmpcChaptersFragment.newInstance(drugId!!, drugName!!, chapterType!!, selectedShortcutCategoryId, showAddToIC)
            // The title is set only in the first-creation branch, next to the fragment.
            setTitle(chapterType.title)

            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, smpcChaptersFragment, null)
                commit()
            }
        }

        // The navigation bar colour is changed only when gesture navigation is off, and the last
        // argument depends on whether dark mode is on.
        findViewById<View>(android.R.id.content).onGestureNavigationStateChanged { gestureNavigation ->
            if (!gestureNavigation) {
                setNavigationBarColor(
                    binding.root,
                    R.color.smpc_bottomsheet_backgroud,
                    !ThemeUtils.isDarkMode(this),
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes this screen with finish() and reports the event as
            // handled.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
