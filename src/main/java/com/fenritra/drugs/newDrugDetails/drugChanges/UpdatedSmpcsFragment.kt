/*
 * Shows a Compose screen of SmPC updates for one drug, and turns the view model's navigation
 * effects into screen, browser or paywall launches. onCreateView reads the arguments, which come
 * either as a parcelled DrugInfo or as separate strings. It then builds the view model for the
 * drug uuid, starts collecting effects and returns a ComposeView. onAttach and onDetach turn the
 * action bar's up arrow on and off, and onViewCreated sets the title in two-pane layouts.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.sendDrugInfoReachedEvent
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.interactions.util.DrugOpenHelperImpl
import com.fenritra.drugs.newDrugDetails.drugChanges.compose.UpdatedSmpcsScreen
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterActivity
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import theme.AppTheme

@AndroidEntryPoint
class UpdatedSmpcsFragment : Hilt_UpdatedSmpcsFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws. viewModels keeps the instance per
     * fragment, so a recreated view gets the same view model.
     */
    lateinit var viewModel: UpdatedSmpcsViewModel

    @Inject
    lateinit var drugOpenHelperImpl: DrugOpenHelperImpl

    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager

    /**
     * Filled in onCreateView, then read by onViewCreated and by the composed screen.
     */
    var drugName: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must be an AppCompatActivity. The up arrow is turned off again in onDetach.
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bundle = requireArguments()
        // API 33 and later use the typed overload; older versions use the untyped one with a safe
        // cast, so a missing or mismatched value gives null.
        val drugInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(DRUG_INFO, DrugInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(DRUG_INFO) as? DrugInfo
        }
        // newInstance(drugInfo) stores only DRUG_INFO, so the fields come from it. The string
        // variant has no DRUG_INFO, so drugInfo is null and the separate keys are used instead.
        drugName = drugInfo?.registeredName ?: requireArguments().getString(DRUG_NAME)
        val activeIngredient =
            drugInfo?.activeIngredient ?: requireArguments().getString(ACTIVE_INGREDIENT)
        val drugUuid = drugInfo?.drugId ?: requireArguments().getString(DRUG_UUID)
        // Defaults to true when the key is absent.
        val showNavigateToDrug = requireArguments().getBoolean(SHOW_NAVIGATE_TO_DRUG, true)

        // The assisted factory receives the drug uuid. The !! throws if neither DRUG_INFO nor
        // DRUG_UUID supplied it.
        viewModel = viewModels<UpdatedSmpcsViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<UpdatedSmpcsViewModel.Factory> { factory ->
                    factory.create(drugUuid!!)
                }
            },
        ).value

        // Collection is tied to the view's lifecycleScope, so each view has one collector, and
        // navigation effects are handled until that view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each effect type goes to its own private launch method below.
            viewModel.navigationEffect.collect { effect ->
                when (effect) {
                    is NavigationEffectUpdatesSmpc.NavigateToDrug -> launchDrug(effect)
                    is NavigationEffectUpdatesSmpc.NavigateToChapter -> launchChapter(effect)
                    is NavigationEffectUpdatesSmpc.NavigateToUrl -> launchFeedback(effect)
                    is NavigationEffectUpdatesSmpc.NavigateToPaywall -> launchPaywall(effect)
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, not when the view is
            // detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    UpdatedSmpcsScreen(
                        drugName = drugName!!,
                        drugSlug = activeIngredient,
                        drugUuid = drugUuid!!,
                        showDrugLink = showNavigateToDrug,
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set drugName, so the title matches the arguments.
        drugName?.let { updateTitle(it) }
    }

    private fun launchDrug(action: NavigationEffectUpdatesSmpc.NavigateToDrug) {
        // Uses the fragment's scope, not the view's, so the fetch is not cancelled when only the
        // view is destroyed.
        lifecycleScope.launch {
            // The callback receives the fetched drug model. The favourite flag is read with
            // runBlocking, so building the event waits for isFavorite to return.
            drugOpenHelperImpl.fetchDrugAndOpenSmpc(
                drugId = action.drugUuid,
                openCallback = { drugInfoModel ->
                    val activity = requireActivity() as AppCompatActivity
                    val event = OpenDrug.Builder(
                        drugInfoModel,
                        "Drug change",
                        activity,
                        analyticsUtil,
                    ).showAddToIc(true).isFavorite(
                        runBlocking { favoriteDrugsManager.isFavorite(drugInfoModel.uuid) },
                    ).createEvent()
                    CountryDataImpl.openDrug(requireContext(), event!!)
                },
            )
        }
    }

    private fun launchChapter(action: NavigationEffectUpdatesSmpc.NavigateToChapter) {
        // The is_multipane resource decides whether the chapter opens beside this screen or in its
        // own activity.
        val isTwoPane = resources.getBoolean(R.bool.is_multipane)
        // valueOf returns a nullable type; the !! throws for an unknown chapter id.
        val chapter = SmpcChapterType.Companion.valueOf(action.chapterId)!!
        // The analytics name is formatted from f_smpc_chapter with the chapter's event name, and
        // is tagged with the "Drug change" source.
        analyticsUtil.sendDrugInfoReachedEvent(
            requireContext(),
            getString(R.string.f_smpc_chapter, chapter.smpcChapterAnalyticsEventName),
            action.drugName,
            action.activeIngredient,
            true,
            "Drug change",
        )
        // In two-pane mode the chapter fragment replaces container2 in the activity's fragment
        // manager. It goes on the back stack so Back returns to this list.
        if (isTwoPane) {
            val smpcChaptersFragment = SmpcChaptersFragment.newInstance(
                action.drugUuid,
                action.drugName,
                chapter,
                null,
                true,
            )
            requireActivity().supportFragmentManager.commit {
                replace(R.id.container2, smpcChaptersFragment)
                addToBackStack("SmpcChaptersFragment")
            }
        } else {
            SmpcChapterActivity.launchSmpcChapterActivity(
                requireContext(),
                action.drugUuid,
                action.drugName,
                chapter,
                null,
                true,
            )
        }
    }

    private fun launchFeedback(action: NavigationEffectUpdatesSmpc.NavigateToUrl) {
        // Opens the effect's URL in a custom tab over the host activity.
        CustomTabs.openTab(
            requireActivity(),
            action.feedbackUrl,
        )
    }

    private fun launchPaywall(action: NavigationEffectUpdatesSmpc.NavigateToPaywall) {
        // configCatWrapper is inherited from the superclass, as analyticsUtil is.
        requireActivity().launchPaywalls(configCatWrapper, action.paywallSource)
    }

    private fun updateTitle(title: String) {
        // The title changes only in two-pane layouts whose host has an action bar; the subtitle is
        // cleared.
        val isTwoPane = resources.getBoolean(R.bool.is_multipane)
        val activity = activity as AppCompatActivity?
        if (isTwoPane && activity != null && activity.supportActionBar != null) {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar!!.setTitle(title)
            actionBar.subtitle = null
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Turns the up arrow off that onAttach turned on; the host must still be an
        // AppCompatActivity.
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)
    }

    companion object {
        const val DRUG_INFO = "drug_info"
        const val DRUG_NAME = "drug_name"
        const val ACTIVE_INGREDIENT = "active_ingredient"
        const val DRUG_UUID = "drug_uuid"
        const val SHOW_NAVIGATE_TO_DRUG = "show_navigate_to_drug"

        /**
         * Builds arguments from separate strings; activeIngredient may be null. onCreateView still
         * needs the uuid and name.
         */
        fun newInstance(
            drugUuid: String,
            drugName: String,
            activeIngredient: String?,
            showNavigateToDrug: Boolean = true,
        ) =
            UpdatedSmpcsFragment().apply {
                arguments = Bundle().apply {
                    putString(DRUG_UUID, drugUuid)
                    putString(DRUG_NAME, drugName)
                    putString(ACTIVE_INGREDIENT, activeIngredient)
                    putBoolean(SHOW_NAVIGATE_TO_DRUG, showNavigateToDrug)
                }
            }

        /**
         * Stores the whole DrugInfo; onCreateView takes the name, ingredient and uuid from it.
         */
        fun newInstance(drugInfo: DrugInfo, showNavigateToDrug: Boolean = true) =
            UpdatedSmpcsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DRUG_INFO, drugInfo)
                    putBoolean(SHOW_NAVIGATE_TO_DRUG, showNavigateToDrug)
                }
            }
    }
}
