/*
 * Shows one SmPC chapter of a drug as Compose content, built from the arguments that newInstance
 * packs into a Bundle. onCreateView reads those arguments, builds a share and up-navigation menu
 * provider, and registers it on the host activity. onDestroyView removes that provider, so its
 * lifetime follows the view and not the fragment. onAttach and onDetach switch the action bar's up
 * arrow on and off. onViewCreated sets the chapter title, but only in multipane layouts.
 * createMenuProvider must run before initMenu or removeMenu, because both use the lateinit field
 * it sets.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.sendDrugShared
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.SmpcChapter
import com.fenritra.drugs.utils.UrlUtil
import dagger.hilt.android.AndroidEntryPoint
import theme.MediatelyM2Theme

@AndroidEntryPoint
class SmpcChaptersFragment : Hilt_SmpcChaptersFragment() {

    /**
     * Set only by createMenuProvider, which runs in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuProvider: MenuProvider

    /**
     * The closure captures the drug name, UUID and chapter, so sharing uses the values from the
     * arguments of the current view; each onCreateView builds a new provider.
     */
    private fun createMenuProvider(drugName: String, drugUuid: String, smpcChapter: SmpcChapterType) {
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.share, menu)
            }

            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // The up arrow is sent to the back dispatcher, so it behaves exactly like a
                    // back press.
                    android.R.id.home -> {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        true
                    }
                    // Builds a web link for this drug that includes the chapter id, offers it as
                    // plain text through the system chooser, then logs the share with the
                    // chapter's analytics name; returning true consumes the click.
                    R.id.share_url -> {
                        val context = requireContext()
                        val shareLink = UrlUtil.createDrugWebLink(
                            context,
                            drugName,
                            drugUuid,
                            smpcChapter.id,
                        )
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, shareLink.toString())
                            type = "text/plain"
                        }
                        // A null title lets the system chooser use its default heading.
                        val chooserIntent = Intent.createChooser(shareIntent, null)
                        startActivity(chooserIntent)
                        analyticsUtil.sendDrugShared(
                            smpcChapter.smpcChapterAnalyticsEventName,
                            drugName,
                        )
                        true
                    }
                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {}
        }
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    /**
     * Changes the title only when the multipane resource flag is true and the activity has a
     * support action bar; clearing the subtitle keeps an earlier screen's subtitle from staying
     * under this title.
     */
    private fun updateTitle(@StringRes title: Int) {
        val activity = this.activity as AppCompatActivity?
        if (resources.getBoolean(R.bool.is_multipane) && activity != null && activity.supportActionBar != null) {
            val actionBar = activity.supportActionBar!!
            actionBar.setTitle(title)
            actionBar.subtitle = null
        }
    }

    /**
     * The host must be an AppCompatActivity; otherwise the cast throws, and a null activity fails
     * at the !!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = (this.activity as AppCompatActivity?)!!
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * requireArguments throws if the fragment was created without arguments, so it has to be built
     * through newInstance; the ComposeView made by the with block is the return value.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = with(requireArguments()) {
        val drugUuid = getString(DRUG_UUID)
        val drugName = getString(DRUG_NAME)
        // newInstance stores chapter.id, which the companion's valueOf looks up (the enum's own
        // valueOf would look for a constant name and throw).
        val chapter = SmpcChapterType.Companion.valueOf(getString(CHAPTER)!!)
        // Defaults to true when the key is missing, the same default newInstance uses.
        val showAddToIcx = getBoolean(SHOW_ADD_TO_IC, true)
        val selectedShortcutCategoryId = getString(SELECTED_SHORTCUT_CATEGORY_ID)

        // newInstance always stores the name and UUID, so the !! assertions hold for fragments it
        // creates.
        createMenuProvider(drugName!!, drugUuid!!, chapter!!)
        initMenu()

        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, so a recreated
            // view gets a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                MediatelyM2Theme(false) {
                    SmpcChapter(drugUuid, drugName, chapter, selectedShortcutCategoryId, showAddToIcx)
                }
            }
        }
    }

    /**
     * Without this, a destroyed view would leave its provider on the activity, and the next
     * onCreateView would add a second share item.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        removeMenu()
    }

    /**
     * Undoes onAttach by hiding the up arrow again.
     */
    override fun onDetach() {
        super.onDetach()

        val activity = (this.activity as AppCompatActivity?)!!
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the chapter from the arguments again with the same id lookup as onCreateView,
        // instead of keeping it in a field.
        val chapter = SmpcChapterType.Companion.valueOf(requireArguments().getString(CHAPTER)!!)!!
        updateTitle(chapter.title)
    }

    /**
     * Bundle keys shared by newInstance and onCreateView; both sides must use the same constant.
     */
    companion object {

        const val DRUG_UUID = "drug_uuid"
        const val DRUG_NAME = "drug_name"
        const val CHAPTER = "chapter"
        const val SHOW_ADD_TO_IC = "show_add_to_icx"
        const val SELECTED_SHORTCUT_CATEGORY_ID = "selected_shortcut_category_id"

        /**
         * Stores the chapter by its id instead of the enum itself; onCreateView turns that id back
         * into the chapter.
         */
        fun newInstance(
            drugUuid: String,
            drugName: String,
            chapter: SmpcChapterType,
            selectedShortcutCategoryId: String?,
            showAddToIc: Boolean = true,
        ): SmpcChaptersFragment {
            val fragment = SmpcChaptersFragment()
            val bundle = Bundle()
            bundle.putString(DRUG_UUID, drugUuid)
            bundle.putString(DRUG_NAME, drugName)
            bundle.putString(CHAPTER, chapter.id)
            bundle.putBoolean(SHOW_ADD_TO_IC, showAddToIc)
            bundle.putString(SELECTED_SHORTCUT_CATEGORY_ID, selectedShortcutCategoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
