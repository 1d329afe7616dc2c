/*
 * Shows an admin screen for editing A/B test flags and saves the edits when the screen leaves the
 * foreground. onCreate gets section rows from ABEditViewModel and binds them to a RecyclerView
 * through a SectionAdapter that maps each row class to its layout. In onPause, each toggle and
 * number row is compared with the value the view model holds. Differing values are written into
 * the nested "android" object of the matching suggestion block in the flags JSON, and the JSON is
 * stored back only if at least one value changed.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityAbeditBinding
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.viewModels.ABEditViewModel
import com.fenritra.drugs.views.nextViews.ABNumberNextView
import com.fenritra.drugs.views.nextViews.ABToggleButtonNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

class ABEditActivity : BaseActivity() {
    private lateinit var binding: ActivityAbeditBinding
    private lateinit var viewModel: ABEditViewModel
    /**
     * Stays null until onCreate builds the adapter and attaches it to the list.
     */
    private var adapter: SectionAdapter? = null

    /**
     * Walks root, then "newsfeedToolSuggest", then "android", and sets the property there; if
     * either key is missing, the chain stops at null and nothing is written.
     */
    private fun JsonObject.updateToolsAbValue(
        property: String,
        value: Boolean?,
    ) {
        this
            .get("newsfeedToolSuggest")
            ?.asJsonObject
            ?.get("android")
            ?.asJsonObject
            ?.addProperty(property, value)
    }

    private fun JsonObject.updateDrugsAbValue(
        property: String,
        value: Boolean?,
    ) {
        this
            .get("newsfeedDrugSuggest")
            ?.asJsonObject
            ?.get("android")
            ?.asJsonObject
            ?.addProperty(property, value)
    }

    private fun JsonObject.updateCmeAbValue(
        property: String,
        value: Boolean?,
    ) {
        this
            .get("newsfeedCMESuggest")
            ?.asJsonObject
            ?.get("android")
            ?.asJsonObject
            ?.addProperty(property, value)
    }

    /**
     * String overload: numbers are stored as JSON strings, not numbers, and blank input is stored
     * as "0".
     */
    private fun JsonObject.updateDrugsAbValue(
        property: String,
        value: String?,
    ) {
        this
            .get("newsfeedDrugSuggest")
            ?.asJsonObject
            ?.get("android")
            ?.asJsonObject
            ?.addProperty(property, value.toStringOrZero())
    }

    private fun JsonObject.updateCmeAbValue(
        property: String,
        value: String?,
    ) {
        this
            .get("newsfeedCMESuggest")
            ?.asJsonObject
            ?.get("android")
            ?.asJsonObject
            ?.addProperty(property, value.toStringOrZero())
    }

    /**
     * Turns null or "" into 0 so it can be compared with the view model's integers;
     * Integer.parseInt throws NumberFormatException on non-numeric text such as "abc".
     */
    private fun String?.toIntOrZero() =
        if (!TextUtils.isEmpty(this)) {
            Integer.parseInt(this!!)
        } else {
            0
        }

    /**
     * Mirrors toIntOrZero for storage: null or "" becomes "0", while "12" stays "12".
     */
    private fun String?.toStringOrZero() =
        if (!TextUtils.isEmpty(this)) {
            this!!
        } else {
            "0"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before findViewById, or the toolbar lookup returns null.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_abedit)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        this.setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        title = "AB Edit"
        // ViewModelProvider keeps the same view model across configuration changes, so the values
        // it loaded for comparison in onPause are not reloaded on rotation.
        viewModel = ViewModelProvider(this).get(ABEditViewModel::class.java)

        val items = ArrayList<Section2>()
        val recyclerView: RecyclerView = binding.recyclerViewViewABItems

        // The list holds the tool section and then the CME section, and the rows appear in that
        // order.
        items.add(viewModel.getToolSection())
        items.add(viewModel.getCmeSection())

        // Each map call registers a row class with its layout; a row whose class is not registered
        // here has no layout to inflate.
        adapter =
            SectionAdapter(items, adminListDiffCallback)
                .map(TextNextView::class.java, TextNextView.layout)
                .map(ABNumberNextView::class.java, ABNumberNextView.layout)
                .map(ABToggleButtonNextView::class.java, ABToggleButtonNextView.layout)
                .map(HeadlineNextView::class.java, HeadlineNextView.layout)
                .map(FooterNextView::class.java, FooterNextView.layout)
                .map(SpaceNextView::class.java, SpaceNextView.layout)
                .into(recyclerView)
    }

    override fun onPause() {
        super.onPause()
        // A null result turns every update below into a no-op through the safe calls, but if
        // valuesChanged is true, setABFlagsJson is still called with null.
        val abTestJson = ABTestUtil.getABFlagsJson(this@ABEditActivity)
        var valuesChanged = false

        if (viewModel.areToolsEnabled != viewModel.showTools.checked) {
            valuesChanged = true
            abTestJson?.updateToolsAbValue("isEnabled", viewModel.showTools.checked)
        }

        if (viewModel.areDrugsEnabled != viewModel.showDrugs.checked) {
            valuesChanged = true
            abTestJson?.updateDrugsAbValue("isEnabled", viewModel.showDrugs.checked)
        }

        if (viewModel.areCMEsEnabled != viewModel.showCMEs.checked) {
            valuesChanged = true
            abTestJson?.updateCmeAbValue("isEnabled", viewModel.showCMEs.checked)
        }

        // Example: the view model holds 5 recent items and the field is cleared, so toIntOrZero
        // gives 0; they differ, and "0" is written as a string under "recentItems".
        if (viewModel.numberOfFavoriteDrugs !=
            viewModel.numberOfFavoriteDrugsView.number.toIntOrZero()
        ) {
            valuesChanged = true
            abTestJson?.updateDrugsAbValue(
                "favoriteItems",
                viewModel.numberOfFavoriteDrugsView.number,
            )
        }

        if (viewModel.numberOfSuggestedItems !=
            viewModel.numberOfSuggestedItemsView.number.toIntOrZero()
        ) {
            valuesChanged = true
            abTestJson?.updateCmeAbValue(
                "suggestedItems",
                viewModel.numberOfSuggestedItemsView.number,
            )
        }

        if (viewModel.numberOfRecentItems !=
            viewModel.numberOfRecentItemsView.number.toIntOrZero()
        ) {
            valuesChanged = true
            abTestJson?.updateDrugsAbValue(
                "recentItems",
                viewModel.numberOfRecentItemsView.number,
            )
        }

        if (viewModel.numberOfIOnProgressItems !=
            viewModel.numberOfIOnProgressItemsView.number.toIntOrZero()
        ) {
            valuesChanged = true
            abTestJson?.updateCmeAbValue(
                "inProgressItems",
                viewModel.numberOfIOnProgressItemsView.number,
            )
        }

        // Writes only when something differed, so leaving the screen without edits keeps the
        // stored JSON as it was.
        if (valuesChanged) {
            ABTestUtil.setABFlagsJson(
                this@ABEditActivity,
                ABTestUtil.ABTestJsonType.USER_DEFINED,
                abTestJson,
            )
        }
    }

    /**
     * finish() moves the activity through onPause, so going up also saves any edits; returning
     * true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /**
         * Tells DiffUtil how to match rows across list updates: rows are paired by type and title,
         * and their shown values decide whether they are rebound.
         */
        val adminListDiffCallback =
            object : DiffUtil.ItemCallback<Any>() {
                // Row classes not listed below, TextNextView among them, fall to else and always
                // count as changed.
                override fun areContentsTheSame(
                    oldItem: Any,
                    newItem: Any,
                ): Boolean {
                    // Differing rounded corners mean changed contents, unless either item has no background
                    if (oldItem is RoundedCornersItem &&
                        newItem is RoundedCornersItem &&
                        oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                        newItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                        oldItem.roundedCorners != newItem.roundedCorners
                    ) {
                        // Example: two rows with background that have different corner values are
                        // reported as changed, so the corner shape is redrawn even if the text is
                        // unchanged; when either row is NO_BACKGROUND, the row-specific checks
                        // below decide.
                        return false
                    }
                    return when {
                        oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                            oldItem.compareContents(newItem)
                        oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
                        // Spacer rows hold no comparable content here, so any two spacers are
                        // treated as identical.
                        oldItem is SpaceNextView && newItem is SpaceNextView -> true
                        // The title identifies the row and the number is its value, so a row is
                        // rebound when its number text changes.
                        oldItem is ABNumberNextView && newItem is ABNumberNextView ->
                            oldItem.title == newItem.title &&
                                oldItem.number == newItem.number
                        oldItem is ABToggleButtonNextView && newItem is ABToggleButtonNextView ->
                            oldItem.title == newItem.title &&
                                oldItem.checked == newItem.checked
                        else -> false
                    }
                }

                // Identity ignores the values, so an edited number or toggle counts as the same
                // row with new contents, not as a removal and an insertion.
                override fun areItemsTheSame(
                    oldItem: Any,
                    newItem: Any,
                ): Boolean =
                    when {
                        oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                            oldItem.compareItems(newItem)
                        oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                        oldItem is SpaceNextView && newItem is SpaceNextView -> true
                        oldItem is ABNumberNextView && newItem is ABNumberNextView ->
                            oldItem.title == newItem.title
                        oldItem is ABToggleButtonNextView && newItem is ABToggleButtonNextView ->
                            oldItem.title == newItem.title
                        else -> false
                    }
            }
    }
}
