/*
 * Shows a drug's basic information as a list of sections in a RecyclerView and sends taps on those
 * sections to SmPC chapters, interaction lists, restriction sheets or paywalls. In onCreate it
 * reads the drug arguments, starts collecting basicDrugInfoAndSmpcViewModel.basicDrugInfoUiState
 * and asks the view model to fetch data for drugUuid. Each state can carry one-shot events
 * (popups, a snackbar, a tooltip) and a new section list, which goes to the adapter through
 * doDiff. Navigation checks is_multipane: on multipane layouts it adds a fragment into container2
 * on the back stack, and otherwise it starts an activity. A SharedPreferences listener is
 * registered in onCreate and removed in onDestroy; it refreshes local state when the "user" key
 * changes.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.AnalyticsEventNames.Companion.toPilllRestrictionType
import com.fenritra.drugs.app.analytics.sendAIReportAnIssue
import com.fenritra.drugs.app.analytics.sendDrugInfoReachedEvent
import com.fenritra.drugs.app.analytics.sendPillyAiConsentViewed
import com.fenritra.drugs.app.analytics.sendPillyRestrictionsOfUseOpened
import com.fenritra.drugs.app.analytics.sendSubstanceOpenedEvent
import com.fenritra.drugs.databinding.AddToInteractionsItemBinding
import com.fenritra.drugs.databinding.BasicDrugInfoItemBinding
import com.fenritra.drugs.databinding.ButtonsItemBinding
import com.fenritra.drugs.databinding.CmrAdItemBinding
import com.fenritra.drugs.databinding.FragmentBasicDrugInfoBinding
import com.fenritra.drugs.databinding.InteractionsCountItemBinding
import com.fenritra.drugs.databinding.NewWarningIconsItemBinding
import com.fenritra.drugs.databinding.TherapeuticProtocolsItemBinding
import com.fenritra.drugs.databinding.ToolNextViewBinding
import com.fenritra.drugs.databinding.TooltipInteractionsCountLayoutBinding
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.interactions.BaseInteractionFragment
import com.fenritra.drugs.interactions.interactionsList.InteractionsListActivity
import com.fenritra.drugs.interactions.interactionsList.InteractionsListFragment
import com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend.RestrictionsResultsLegendActivity
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend.ResultsLegendFragment
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseBottomSheetFragment
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterActivity
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.InteractionsCountNextView
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.TooltipImpl
import com.fenritra.drugs.utils.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import sections.BindingViewHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Hilt-injected fragment that acts as the adapter's click listener, so every section view holder
 * reports its taps to the overrides below.
 */
@AndroidEntryPoint
class NewBasicDrugInfoFragment : Hilt_NewBasicDrugInfoFragment(), BasicDrugInfoAdapter.BasicDrugInfoOnClickListener {

    /**
     * Set from the arguments in onCreate, so these must not be read before onCreate has run.
     */
    private lateinit var drugUuid: String
    private lateinit var drugName: String
    private var atc: String? = null
    private var activeIngredient: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * code that can run without a view uses _binding? instead.
     */
    private var _binding: FragmentBasicDrugInfoBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the tooltip currently on screen so that pausing, its close button, or a newer tooltip
     * can dismiss it.
     */
    private var tooltipImpl: TooltipImpl? = null

    /**
     * Lazy because reading resources needs the fragment to be attached.
     */
    val isMultipane by lazy { resources.getBoolean(R.bool.is_multipane) }
    /**
     * Created once, with an empty list, and kept as a field, so it outlives each view; content
     * only arrives through doDiff.
     */
    private val adapter: BasicDrugInfoAdapter by lazy { BasicDrugInfoAdapter(this, mutableListOf()) }

    /**
     * Both view models are activity-scoped, so their state is shared with other fragments of the
     * same activity.
     */
    private val basicDrugInfoAndSmpcViewModel by activityViewModels<BasicDrugInfoAndSmpcViewModel>()
    private val newDrugDetailViewModel by activityViewModels<NewDrugDetailViewModel>()

    /**
     * Kept in a field so the same instance can be unregistered; SharedPreferences holds its
     * listeners weakly, and a listener with no strong reference could be collected.
     */
    private lateinit var sharedPreferenecesChangedListener: SharedPreferences.OnSharedPreferenceChangeListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counts opened drugs: each run of onCreate adds one, e.g. 0 becomes 1 on the first open;
        // commit() writes synchronously.
        val drugCount = sharedPreferences.getInt("preferences_user_opened_drug_count", 0)
        sharedPreferences.edit().putInt("preferences_user_opened_drug_count", drugCount + 1).commit()

        // Runs on the fragment's lifecycleScope, not the view's, so states can arrive while no
        // view exists; hence every view access here goes through _binding?.
        lifecycleScope.launch {
            basicDrugInfoAndSmpcViewModel.basicDrugInfoUiState.collectLatest { state ->
                state.showNoIcxDrugFoundPopup?.let {
                    showNoDrugFoundPopup()
                    it.invoke()
                }
                // The pair's second element is passed to the retry dialog as its analytics
                // callback; the first is invoked once the popup is shown.
                state.showNoInternetPopup?.let {
                    showIcxNoInternetPopup(it.second)
                    it.first.invoke()
                }
                state.showSnackBar?.let {
                    showDrugAddedToIcxSnackbar()
                    it.invoke()
                }
                if (state.showToolTip) {
                    // Show the tooltip once, after the list has been laid out
                    _binding?.recyclerViewBasicDrug?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        // The listener removes itself after its first call, so each state with
                        // showToolTip set shows the tooltip at most once, after the next layout
                        // pass.
                        override fun onLayoutChange(
                            view: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            showPopupWindow(binding.recyclerViewBasicDrug)
                            _binding?.recyclerViewBasicDrug?.removeOnLayoutChangeListener(this)
                        }
                    })
                }
                // A non-null section list replaces the adapter content by diff, and once the diff
                // completes the list scrolls back to the top.
                state.sections?.let {
                    adapter.doDiff(it) {
                        _binding?.recyclerViewBasicDrug?.scrollToPosition(0)
                    }
                }
            }
        }

        // requireArguments throws when no bundle was set; newInstance is the path that fills these
        // keys.
        drugUuid = requireArguments().getString(DRUG_UUID, null)
        drugName = requireArguments().getString(DRUG_NAME, null)
        atc = requireArguments().getString(ATC, null)
        activeIngredient = requireArguments().getString(DRUG_ACTIVE_INGREDIENT, null)

        // Defaults to true when the key is absent from the arguments.
        basicDrugInfoAndSmpcViewModel.showAddToIc = requireArguments().getBoolean(SHOW_ADD_TO_IC, true)

        // Must come after drugUuid has been read from the arguments, because the fetch uses it.
        loadBasicDrugDataFromApi()
        onUserUpdatedObserver()
    }

    /**
     * Only a change to the "user" key triggers a refresh of the view model's local state; other
     * keys are ignored.
     */
    private fun onUserUpdatedObserver() {
        sharedPreferenecesChangedListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                "user" -> basicDrugInfoAndSmpcViewModel.updateLocalState()
            }
        }

        sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenecesChangedListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentBasicDrugInfoBinding.inflate(inflater, container, false)

        // Multipane layouts get 8dp side padding and a bottom padding equal to the bottom
        // navigation margin.
        if (isMultipane) {
            _binding?.recyclerViewBasicDrug?.setPadding(
                ViewUtil.dpToPx(8),
                0,
                ViewUtil.dpToPx(8),
                resources.getDimension(R.dimen.bottom_navigation_view_margin).toInt(),
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the RecyclerView and its holders be freed while the adapter
        // field survives for the next view.
        _binding?.recyclerViewBasicDrug?.adapter = null
        _binding = null
    }

    override fun onDestroy() {
        // The same listener instance registered in onUserUpdatedObserver is unregistered here,
        // before super.onDestroy.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenecesChangedListener)
        super.onDestroy()
    }

    private fun initializeView() {
        adapter.into(binding.recyclerViewBasicDrug)
    }

    private fun loadBasicDrugDataFromApi() {
        basicDrugInfoAndSmpcViewModel.fetchBasicDrugInfo(drugUuid)
    }

    /**
     * Formats the chapter name into the f_smpc_chapter label and sends it with the drug name, the
     * active ingredient, the recent-change flag and the source "Drugs".
     */
    private fun logQuickLinkDrugInfoReached(chapter: String, recentChange: Boolean) {
        analyticsUtil.sendDrugInfoReachedEvent(
            requireContext(),
            getString(R.string.f_smpc_chapter, chapter),
            drugName,
            activeIngredient,
            recentChange,
            "Drugs",
        )
    }

    /**
     * Sends the f_quick_link_tapped event with a single extra, keyed by the f_quick_link string,
     * that holds the tapped link's label.
     */
    private fun logQuickLinkEvent(quickLink: String) {
        val extras = hashMapOf<String, String>()
        extras[getString(R.string.f_quick_link)] = quickLink
        analyticsUtil.sendEvent(
            getString(R.string.f_quick_link_tapped),
            extras,
        )
    }

    /**
     * Gated by FreemiumUtil. Allowed users get a saved flag and the list, either as a fragment or
     * as an activity; others get a paywall whose source depends on appliedFilter: null or "" gives
     * INTERACTIONS_LIST_DRUG_INFO, and an id such as a shortcut button's gives
     * INTERACTIONS_SHORTCUTS.
     */
    private fun openInteractionsList(
        registrationId: String,
        drugName: String?,
        activeIngredient: String?,
        appliedFilter: String? = null,
    ) {
        if (FreemiumUtil.canAccessInteractions(requireContext())) {
            // commit = true writes the flag synchronously, before navigation starts.
            sharedPreferences.edit(commit = true) {
                putBoolean("preferences_user_opened_interactions_count", true)
            }
            if (resources.getBoolean(R.bool.is_multipane)) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(
                        R.id.container2,
                        InteractionsListFragment.newInstance(
                            registrationId,
                            true,
                            drugName,
                            activeIngredient,
                            appliedFilter,
                            "Drug info",
                        ),
                        "InteractionsListFragment",
                    )
                    .addToBackStack("InteractionsListFragment")
                    .commit()
            } else {
                startActivity(
                    InteractionsListActivity.newIntent(
                        requireContext(),
                        registrationId,
                        true,
                        drugName,
                        activeIngredient,
                        appliedFilter,
                        "Drug info",
                    ),
                )
            }
        } else {
            if (TextUtils.isEmpty(appliedFilter)) {
                requireContext().launchPaywalls(configCatWrapper, PaywallSource.INTERACTIONS_LIST_DRUG_INFO)
            } else {
                requireContext().launchPaywalls(configCatWrapper, PaywallSource.INTERACTIONS_SHORTCUTS)
            }
        }
    }

    /**
     * The restriction is asserted non-null. The analytics event is sent only when its category
     * maps to a non-null type, but the bottom sheet is always shown, untagged, for that
     * restriction id.
     */
    private fun openRestriction(restriction: ButtonsViewInfoImpl.ButtonView?) {
        RestrictionsCategory.fromId(restriction!!.id).toPilllRestrictionType()?.let {
            analyticsUtil.sendPillyRestrictionsOfUseOpened(
                restrictionType = it,
                drugName = drugName,
            )
        }

        RestrictionsOfUseBottomSheetFragment.newInstance(drugUuid, drugName, restriction.id, atc)
            .show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Logs a trigger named by f_drug_info_reached, with the formatted SmPC chapter label as its
     * value.
     */
    private fun setOneSignalDrugInfoReachedTriggers(chapter: String) {
        analyticsUtil.logTrigger(
            getString(R.string.f_drug_info_reached),
            getString(R.string.f_smpc_chapter, chapter),
        )
    }

    /**
     * Does nothing when the view is gone. The action text is uppercased with Locale.ROOT so it
     * doesn't depend on device locale rules; its colour is set by casting the snackbar's first
     * child to SnackbarContentLayout.
     */
    internal fun showDrugAddedToIcxSnackbar() {
        view?.let {
            val snackbar = Snackbar.make(it, getString(R.string.ic_drugs_added_to_ic), Snackbar.LENGTH_SHORT)
            snackbar.setAction(getString(R.string.open).uppercase(Locale.ROOT), OpenIcxSnackbarListener())
            val color = requireContext().getColor(R.color.healthy_blue)
            ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
                .setTextColor(color)
            snackbar.show()
        }
    }

    /**
     * The dialog's retry action calls handleAddToIcx again with the ADD state and passes the
     * original analytics callback on.
     */
    internal fun showIcxNoInternetPopup(analyticsCallback: () -> Unit) {
        val alertDialog = BaseInteractionFragment.getAlertDialogNoInternet(requireContext()) {
            basicDrugInfoAndSmpcViewModel.handleAddToIcx(AddToInteractionsNextView.AddToIcxState.ADD, analyticsCallback)
        }
        showAlertDialog(alertDialog)
    }

    /**
     * A plain dismissible error dialog with a single OK button that closes it.
     */
    internal fun showNoDrugFoundPopup() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(R.string.ic_error_no_drug_title)
        builder.setMessage(R.string.ic_error_no_drug_description)
        builder.setPositiveButton(R.string.ic_action_ok) { dialog, _ -> dialog.dismiss() }
        builder.setCancelable(true)
        showAlertDialog(builder.create())
    }

    /**
     * The item's onClick receives a lambda that forwards its state to handleAddToIcx; state and
     * registeredName are asserted non-null when it runs, and the analytics event goes in as the
     * completion callback.
     */
    override fun onAddToInteractionsClick(itemHolder: BindingViewHolder) {
        (itemHolder.binding as AddToInteractionsItemBinding).item?.onClick(requireContext()) {
            basicDrugInfoAndSmpcViewModel.handleAddToIcx((itemHolder.binding as AddToInteractionsItemBinding).item?.state!!) {
                basicDrugInfoAndSmpcViewModel.sendIcAddItemEvent((itemHolder.binding as AddToInteractionsItemBinding).item?.registeredName!!)
            }
        }
    }

    override fun onCmrAdClick(itemHolder: BindingViewHolder) {
        (itemHolder.binding as CmrAdItemBinding).item?.onClick(requireContext(), analyticsUtil)
    }

    override fun onCmrAdCreate(itemHolder: BindingViewHolder) {
        (itemHolder.binding as CmrAdItemBinding).item?.onCreate(requireContext(), analyticsUtil)
    }

    /**
     * selected is a function evaluated at tap time, so the registration id, name and ingredient
     * reflect the current selection; no filter is applied.
     */
    override fun onInteractionCountClick(itemHolder: BindingViewHolder) {
        val item = (itemHolder.binding as InteractionsCountItemBinding).item!!
        openInteractionsList(
            registrationId = item.selected.invoke().registrationId!!,
            drugName = item.selected.invoke().registeredName,
            activeIngredient = item.selected.invoke().activeIngredient,
            appliedFilter = null,
        )
    }

    /**
     * The tapped button's id becomes appliedFilter, so a shortcut opens a filtered list, or the
     * INTERACTIONS_SHORTCUTS paywall; when clickedButton is null, no substance event is sent and
     * the unfiltered path is used.
     */
    override fun onInteractionsShortcutsClick(itemHolder: BindingViewHolder) {
        val item = (itemHolder.binding as ButtonsItemBinding).item!!
        val registrationId = item.selected.invoke().registrationId!!
        val registeredName = item.selected.invoke().registeredName
        val selectedActiveIngredient = item.selected.invoke().activeIngredient
        val clickedButton = item.clickedButton
        clickedButton?.let { analyticsUtil.sendSubstanceOpenedEvent(it.id, "Drug info") }
        openInteractionsList(
            registrationId = registrationId,
            drugName = registeredName,
            activeIngredient = selectedActiveIngredient,
            appliedFilter = clickedButton?.id,
        )
    }

    /**
     * Retries the same fetch for drugUuid.
     */
    override fun onNoInternetRetryClick(itemHolder: BindingViewHolder) {
        loadBasicDrugDataFromApi()
    }

    override fun onPause() {
        super.onPause()
        // Dismissed so the tooltip doesn't stay anchored to the list after the screen is left.
        tooltipImpl?.dismiss()
    }

    /**
     * recentChange is true only if changedSmpcChapters contains the DOSING id; a null list gives
     * false.
     */
    override fun onQuickLinkDosingClick(itemHolder: BindingViewHolder) {
        val item = (itemHolder.binding as BasicDrugInfoItemBinding).item!!
        val recentChange = item.selected.invoke().changedSmpcChapters?.contains(SmpcChapterType.DOSING.id) ?: false

        if (isMultipane) {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(
                    R.id.container2,
                    SmpcChaptersFragment.newInstance(drugUuid, drugName, SmpcChapterType.DOSING, null),
                    null,
                )
                .addToBackStack(null)
                .commit()
        } else {
            startActivity(
                SmpcChapterActivity.getSmpcChapterIntent(
                    requireContext(),
                    drugUuid,
                    drugName,
                    SmpcChapterType.DOSING,
                    null,
                ),
            )
        }
        // The same localized label feeds the quick-link event, the drug-info-reached event and the
        // trigger.
        val item_str = getString(R.string.f_dosing)
        logQuickLinkEvent(item_str)
        logQuickLinkDrugInfoReached(item_str, recentChange)
        setOneSignalDrugInfoReachedTriggers(item_str)
    }

    /**
     * Same flow as dosing, for the INDICATIONS chapter.
     */
    override fun onQuickLinkIndicationsClick(itemHolder: BindingViewHolder) {
        val item = (itemHolder.binding as BasicDrugInfoItemBinding).item!!
        val selected = item.selected.invoke()
        selected.registrationId
        val recentChange = selected.changedSmpcChapters?.contains(SmpcChapterType.INDICATIONS.id) ?: false
        if (isMultipane) {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(
                    R.id.container2,
                    SmpcChaptersFragment.newInstance(drugUuid, drugName, SmpcChapterType.INDICATIONS, null),
                    null,
                )
                .addToBackStack(null)
                .commit()
        } else {
            startActivity(
                SmpcChapterActivity.getSmpcChapterIntent(
                    requireContext(),
                    drugUuid,
                    drugName,
                    SmpcChapterType.INDICATIONS,
                    null,
                ),
            )
        }

        val item_str = getString(R.string.f_indications)
        logQuickLinkEvent(item_str)
        logQuickLinkDrugInfoReached(item_str, recentChange)
        setOneSignalDrugInfoReachedTriggers(item_str)
    }

    /**
     * Packagings, parallels and SmPC switch screens through the shared detail view model and log
     * only the quick-link event, not drug-info-reached.
     */
    override fun onQuickLinkPackagingsClick(itemHolder: BindingViewHolder) {
        newDrugDetailViewModel.navigateToFragment(NewDrugDetailViewModel.Screen.PACKAGINGS)
        val item_str = getString(R.string.f_packaging)
        logQuickLinkEvent(item_str)
    }

    override fun onQuickLinkParallelsClick(itemHolder: BindingViewHolder) {
        newDrugDetailViewModel.navigateToFragment(NewDrugDetailViewModel.Screen.PARALLELS)
        val item_str = getString(R.string.f_parallels)
        logQuickLinkEvent(item_str)
    }

    override fun onQuickLinkSmpcClick(itemHolder: BindingViewHolder) {
        newDrugDetailViewModel.navigateToFragment(NewDrugDetailViewModel.Screen.SMPC)
        val item_str = getString(R.string.f_spc)
        logQuickLinkEvent(item_str)
    }

    /**
     * Only records an analytics report of type "Restrictions of use", with the drug name, id and
     * ATC code; it doesn't navigate.
     */
    override fun onRestrictionsCautionLinkClick(itemHolder: BindingViewHolder) {
        analyticsUtil.sendAIReportAnIssue(
            drugName = drugName,
            drugId = drugUuid,
            type = "Restrictions of use",
            atc = atc,
        )
    }

    /**
     * Order matters: paywall check first, then a one-time consent dialog, then the restriction
     * sheet.
     */
    override fun onRestrictionsClick(itemHolder: BindingViewHolder) {
        if (!FreemiumUtil.canAccessRestrictionsOfUse(requireContext())) {
            requireContext().launchPaywalls(configCatWrapper, PaywallSource.RESTRICTIONS_OF_USE)
            return
        }

        val item = (itemHolder.binding as ButtonsItemBinding).item
        val clickedButton = item?.clickedButton

        // The key is absent on first use and reads as false, so the consent dialog shows until its
        // action is tapped.
        if (!sharedPreferences.getBoolean(RESTRICTION_OF_USE_USER_ACKNOWLEDGED_CONSENT, false)) {
            analyticsUtil.sendPillyAiConsentViewed(drugName = drugName)

            val alert = showAlertDialogWithMessage(
                R.string.restrictions_of_use_consent_description,
                R.string.restrictions_of_use_consent_action,
                null,
                { dialogInterface, _ ->
                    sharedPreferences.edit {
                        putBoolean(RESTRICTION_OF_USE_USER_ACKNOWLEDGED_CONSENT, true)
                    }
                    openRestriction(clickedButton)
                    dialogInterface.dismiss()
                },
                null,
                R.string.restrictions_of_use_consent_title,
                false,
                true,
            )

            // Makes links in the consent message tappable.
            alert.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            openRestriction(clickedButton)
        }
    }

    /**
     * Opens the restrictions results legend, as a fragment in container2 on multipane layouts or
     * as an activity otherwise.
     */
    override fun onRestrictionsInfoClick(itemHolder: BindingViewHolder) {
        if (resources.getBoolean(R.bool.is_multipane)) {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.container2, ResultsLegendFragment.newInstance(), null)
                .addToBackStack(null)
                .commit()
        } else {
            RestrictionsResultsLegendActivity.launchRestrictionsResultsLegendActivity(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the add-to-interactions state every time the fragment resumes.
        basicDrugInfoAndSmpcViewModel.setAddToIcxInitialState()
    }

    override fun onTherapeuticProtocolClick(itemHolder: BindingViewHolder) {
        (itemHolder.binding as TherapeuticProtocolsItemBinding).item?.onClick(requireContext(), analyticsUtil)
    }

    override fun onToolClick(itemHolder: BindingViewHolder) {
        (itemHolder.binding as ToolNextViewBinding).item?.onClick(requireContext())
    }

    override fun onWarningsClick(itemHolder: BindingViewHolder) {
        (itemHolder.binding as NewWarningIconsItemBinding).item?.onClick(requireContext(), analyticsUtil)
    }

    /**
     * Anchors the tooltip to the first InteractionsCountNextView item. If that holder isn't laid
     * out or is off screen, findViewHolderForLayoutPosition returns null and nothing is shown. Any
     * older tooltip is dismissed before the new one is stored.
     */
    fun showPopupWindow(recyclerView: RecyclerView) {
        val index = adapter.getFirstIndexOfItemByClass(InteractionsCountNextView::class.java)
        recyclerView.findViewHolderForLayoutPosition(index)?.let {
            val anchor = it.itemView.findViewById<View>(R.id.levelIcons)!!
            val impl = TooltipImpl(anchor = anchor)
            val tooltip = TooltipInteractionsCountLayoutBinding.inflate(LayoutInflater.from(getContext()), null, false)
            tooltip.icon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_circle_exclamation_red))
            tooltip.title.text = UiText.ResourceText(R.string.drug_info_ic_list_tooltip_title).asString(requireContext())
            tooltip.content.text = UiText.ResourceText(R.string.drug_info_ic_list_tooltip_description).asString(requireContext())
            // Reads the field when tapped, so it dismisses whichever tooltip is current by then.
            tooltip.close.setOnClickListener {
                tooltipImpl?.dismiss()
            }
            tooltipImpl?.dismiss()
            impl.content = tooltip.root
            impl.show()
            tooltipImpl = impl
        }
    }

    /**
     * Argument bundle keys, plus the SharedPreferences key for restriction-of-use consent.
     */
    companion object {
        const val DRUG_UUID = "drug_uuid"
        const val DRUG_NAME = "drug_name"
        const val DRUG_ACTIVE_INGREDIENT = "drug_active_ingredient"
        const val SHOW_ADD_TO_IC = "show_add_to_ic"
        const val ATC = "atc"
        const val RESTRICTION_OF_USE_USER_ACKNOWLEDGED_CONSENT = "restriction_of_use_user_acknowledged_consent"

        /**
         * Builds the fragment with every argument onCreate reads; activeIngredient and atc may be
         * null.
         */
        fun newInstance(
            drugUuid: String,
            drugName: String,
            activeIngredient: String?,
            atc: String?,
            showAddToIc: Boolean,
        ): NewBasicDrugInfoFragment {
            return NewBasicDrugInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(DRUG_UUID, drugUuid)
                    putString(DRUG_NAME, drugName)
                    putString(DRUG_ACTIVE_INGREDIENT, activeIngredient)
                    putString(ATC, atc)
                    putBoolean(SHOW_ADD_TO_IC, showAddToIc)
                }
            }
        }
    }

    /**
     * Snackbar action that opens the interactions screen through a "<scheme>://interactions" deep
     * link.
     */
    class OpenIcxSnackbarListener : View.OnClickListener {
        override fun onClick(v: View) {
            val uri = String.format(Locale.getDefault(), "%s://interactions", v.context.getString(R.string.scheme))
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(uri)
            // setPackage restricts the VIEW intent to this app, so no other app can receive the
            // deep link.
            intent.setPackage(v.context.packageName)
            v.context.startActivity(intent)
        }
    }
}
