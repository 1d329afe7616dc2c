/*
 * Hosts one tool screen: it builds the tool's model and view model, binds them to the layout, and
 * reacts to app-wide event subjects while it is resumed. The model comes from a link question view
 * model when this tool was opened as a subtool, from the saved-state bundle after recreation, or
 * fresh from ToolModelFactory; whichever is chosen goes to ToolViewModelFactory. Subscriptions to
 * the open, close, analytics, error, info, export, feedback and download subjects are made in
 * onResume and dropped in onPause, so only the resumed fragment handles those events. Parent and
 * subtool screens pass results to each other through ToolsSingleton, keyed by tool ID, and
 * returnToolID unwinds the stack of tool screens.
 */
package com.tools.library.fragments.tools

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.tools.library.R
import com.tools.library.activities.InfoScreenActivity
import com.tools.library.activities.PDFViewerActivity
import com.tools.library.activities.tools.ToolActivity
import com.tools.library.app.CustomTabs
import com.tools.library.app.analytics.IToolsAnalyticsManager
import com.tools.library.app.rx_subjects.CloseToolSubject
import com.tools.library.app.rx_subjects.CreatePDFReportSubject
import com.tools.library.app.rx_subjects.DownloadPDFSubject
import com.tools.library.app.rx_subjects.OpenToolFeedbackSubject
import com.tools.library.app.rx_subjects.OpenToolInfoSubject
import com.tools.library.app.rx_subjects.OpenToolSubject
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.ToolErrorSubject
import com.tools.library.app.rx_subjects.rx_objects.CloseTool
import com.tools.library.app.rx_subjects.rx_objects.CreatePDFReport
import com.tools.library.app.rx_subjects.rx_objects.FavoriteToolUpdatedSubject
import com.tools.library.app.rx_subjects.rx_objects.OpenInfo
import com.tools.library.app.rx_subjects.rx_objects.OpenTool
import com.tools.library.app.rx_subjects.rx_objects.OpenToolFeedback
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent
import com.tools.library.data.model.ToolsSingleton
import com.tools.library.data.model.tool.AbstractToolModel
import com.tools.library.databinding.FragmentToolsBinding
import com.tools.library.factory.ToolModelFactory
import com.tools.library.factory.ToolViewModelFactory
import com.tools.library.fragments.InfoScreenActivityFragment
import com.tools.library.network.entity.ITool
import com.tools.library.retrofit.CreateExportResultsBody
import com.tools.library.retrofit.ExportResultInfo
import com.tools.library.retrofit.ToolsClient
import com.tools.library.utils.IToolsManager
import com.tools.library.utils.NetworkUtil
import com.tools.library.utils.PDFUtil
import com.tools.library.utils.ToolJsonParser
import com.tools.library.utils.ViewUtil
import com.tools.library.view.CustomProgressDialog
import com.tools.library.viewModel.IToolAdModel
import com.tools.library.viewModel.javascript.IJavaScriptable
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import com.tools.library.viewModel.tool.AbstractToolViewModel2
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.Subscription

@AndroidEntryPoint
class ToolActivityFragment : Hilt_ToolActivityFragment() {
    /**
     * Set once in onCreateView from ToolViewModelFactory; stays uninitialized if model creation
     * failed and onCreateView returned null, which onResume checks with isInitialized.
     */
    lateinit var viewModel: AbstractToolViewModel2<*>
    /**
     * Written to the saved-state bundle under MODEL and copied back to the caller's question view
     * model when a subtool closes; set to null in onDestroyView.
     */
    var model: AbstractToolModel? = null
    /**
     * All the Subscription fields are assigned in onResume and unsubscribed in onPause, so each is
     * live only while the fragment is resumed.
     */
    private var openToolSubscription: Subscription? = null
    private var toolAnalyticsSubscription: Subscription? = null
    private var toolErrorSubscription: Subscription? = null
    private var closeToolSubscription: Subscription? = null
    private var openToolInfo: Subscription? = null
    private var createPDFReport: Subscription? = null
    lateinit var currentToolID: String
    lateinit var currentToolTitle: String
    private val TAG = ToolActivityFragment::class.java.canonicalName
    /**
     * Created in onViewCreated, registered in onResume and unregistered in onDestroyView; whether
     * it has been initialized is also how onResume detects that onCreateView produced no view.
     */
    lateinit var brodcastReceiver: BroadcastReceiver
    /**
     * Holds the corrupt-tool dialog, whose showing state is saved under SHOW_CORRUPT_TOOL_DIALOG
     * so it is shown again after recreation.
     */
    private var alertDialog: AlertDialog? = null
    private var isMultipane = false
    private var toolFeedback: Subscription? = null
    @set:Inject
    @set:JvmName("setToolsSingleton\$tools_lib_roRelease")
    internal var toolsSingleton: ToolsSingleton? = null
    private var downloadPDF: Subscription? = null
    /**
     * The progress dialog of the PDF export request; it is dismissed when the request finishes and
     * in onStop.
     */
    private var dialog: Dialog? = null
    /**
     * Non-null only when another tool opened this one through a link question and registered that
     * question view model in ToolsSingleton under this tool's ID.
     */
    private var linkQuestionViewModel: ToolLinkQuestionViewModel? = null
    /**
     * The ID of the tool that opened this one; an empty value marks a root tool (see isRootTool).
     */
    private var subtoolCalledFrom: String = ""
    /**
     * Explicit subtitle from the arguments; when empty, getToolSubtitle falls back to the ITool's
     * localized subtitle.
     */
    private var currentToolSubtitle: String = ""
    @set:Inject
    @set:JvmName("setToolsManager\$tools_lib_roRelease")
    internal var toolsManager: IToolsManager<*>? = null
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @set:Inject
    @set:JvmName("setAnalyticsService\$tools_lib_roRelease")
    internal var analyticsService: IToolsAnalyticsManager? = null
    @set:Inject
    @set:JvmName("setAdModel\$tools_lib_roRelease")
    internal var adModel: IToolAdModel? = null
    private var menuProvider: MenuProvider? = null

    // Get the ITool for the current tool ID
    val currentTool: ITool?
        get() = toolsManager?.getTool(currentToolID)

    /**
     * Keys shared by the fragment arguments and the saved-state bundle; LANGUAGE_CHANGED is a
     * SharedPreferences key instead.
     */
    companion object {
        const val TOOL_ID = "tool_id"
        const val TOOL_TITLE = "tool_title"
        const val MODEL = "model"
        const val TOOL_CALLED_FROM = "tool_called_from"
        const val LANGUAGE_CHANGED = "language_changed"
        const val SHOW_CORRUPT_TOOL_DIALOG = "show_corrupt_tool_dialog"
        const val TOOL_SUBTITLE = "tool_subtitle"

        fun createFragment(toolId: String, toolTitle: String): ToolActivityFragment {
            val fragment = ToolActivityFragment()
            val args = Bundle()
            args.putString(TOOL_ID, toolId)
            args.putString(TOOL_TITLE, toolTitle)
            fragment.arguments = args
            return fragment
        }

        // The subtitle is stored only when non-empty; onCreateView reads a missing key as an empty
        // string.
        fun createFragment(
            toolId: String,
            toolTitle: String,
            toolSubtitle: String?
        ): ToolActivityFragment {
            val fragment = ToolActivityFragment()
            val args = Bundle()
            args.putString(TOOL_ID, toolId)
            args.putString(TOOL_TITLE, toolTitle)
            if (!TextUtils.isEmpty(toolSubtitle)) {
                args.putString(TOOL_SUBTITLE, toolSubtitle)
            }

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Favorites are offered only when the has_favorites resource is true and the tool is not a
     * subtool; if the ITool is unknown, only the resource decides.
     */
    private fun createMenuProvider(): MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            val currentToolSupportsFavorites = if (currentTool != null) {
                resources.getBoolean(R.bool.has_favorites) && !currentTool!!.isSubtool()
            } else {
                resources.getBoolean(R.bool.has_favorites)
            }
            // The let block always yields a non-null value, so run executes only when there is no
            // link question view model; a linked subtool therefore never shows the favorite star,
            // and shows the save button only when its linked tool ID matches this one and the
            // question allows returning a result.
            linkQuestionViewModel?.let {
                if (it.canReturnResult() && it.linkedToolID == currentToolID && it.hasSaveButton())
                    menuInflater.inflate(R.menu.tool_save_result, menu)
            } ?: run {
                if (currentToolSupportsFavorites) {
                    menuInflater.inflate(R.menu.favorites, menu)
                    // The star icon reflects the stored favorite state when the menu is built; a
                    // null manager counts as not favorite.
                    val isFavorite = toolsManager?.isFavorite(currentToolID) ?: false
                    val menuItem = menu.findItem(R.id.menu_favorite)
                    val iconResource = if (isFavorite) {
                        R.drawable.ic_star_blue_24dp
                    } else {
                        R.drawable.ic_star_border_blue_24dp
                    }
                    menuItem.setIcon(iconResource)
                }
            }
        }

        override fun onPrepareMenu(menu: Menu) {
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                // CloseTool is sent first so subscribers, including this fragment's close handler,
                // can copy the tool state back before the activity finishes.
                R.id.save_tool_result -> {
                    CloseToolSubject.getInstance().send(CloseTool())
                    activity?.finish()
                }
                R.id.menu_favorite -> {

                    // The toggle runs in a coroutine on lifecycleScope; its returned value is the
                    // new state, and the icon, the notification to other screens and the snackbar
                    // text all follow it.
                    lifecycleScope.launch {
                        val isFavorite = toolsManager?.toogleFavorite(currentToolID) ?: false
                        val iconResource = if (isFavorite) {
                            R.drawable.ic_star_blue_24dp
                        } else {
                            R.drawable.ic_star_border_blue_24dp
                        }
                        menuItem.setIcon(iconResource)
                        FavoriteToolUpdatedSubject.favoriteToolUpdated(currentToolID)
                        // Assumes the activity is still attached when the coroutine resumes; the
                        // snackbar is anchored to the activity content view.
                        val contextView = activity?.findViewById<View>(android.R.id.content)!!
                        val message = when {
                            isFavorite -> R.string.added_to_favorites
                            else -> R.string.removed_from_favorites
                        }
                        Snackbar.make(
                            contextView,
                            contextView.resources.getText(message),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
                android.R.id.home -> {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                else -> return false

            }

            // Any handled item, including the back arrow, reports true; unknown items return false
            // so other providers can handle them.
            return true
        }

        override fun onMenuClosed(menu: Menu) {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The saved state is used only when all five keys are present; because MODEL is written
        // only for a non-null model, a bundle without a model falls back to the fragment arguments
        // as on a first start.
        if (savedInstanceState == null || !savedInstanceState.containsKey(TOOL_ID) ||
            !savedInstanceState.containsKey(MODEL) || !savedInstanceState.containsKey(TOOL_TITLE) ||
            !savedInstanceState.containsKey(
                TOOL_CALLED_FROM
            ) || !savedInstanceState.containsKey(SHOW_CORRUPT_TOOL_DIALOG)
        ) {
            // First start: the arguments must hold TOOL_ID and TOOL_TITLE, or the non-null
            // assertions throw.
            val args = this.arguments!!
            this.currentToolID = args.getString(TOOL_ID)!!
            this.currentToolTitle = args.getString(TOOL_TITLE)!!
            this.currentToolSubtitle = args.getString(TOOL_SUBTITLE) ?: ""
            // A linked subtool reuses the state kept in its link question, so reopening a subtool
            // shows its previous answers, and it learns which tool opened it.
            this.linkQuestionViewModel = toolsSingleton?.getQuestionViewModel(currentToolID)
            if (this.linkQuestionViewModel != null) {
                this.model = this.linkQuestionViewModel!!.toolState
                this.subtoolCalledFrom = this.linkQuestionViewModel!!.subtoolCalledFrom
            }

            if (this.model == null) {
                // A fresh model is built only when no linked state exists; a failure here makes
                // onCreateView return no view, which later makes onResume throw its missing JSON
                // or JS exception.
                try {
                    this.model = ToolModelFactory.getModel(
                        currentToolID,
                        context,
                        adModel,
                        toolsManager
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }

            }
        } else {
            // Restoring after recreation: the link question view model is looked up again because
            // it is not part of the bundle.
            this.currentToolID = savedInstanceState.getString(TOOL_ID)!!
            this.linkQuestionViewModel = toolsSingleton?.getQuestionViewModel(currentToolID)
            // The flag is set by the locale receiver; when set, the saved model is discarded and
            // rebuilt, and the flag is removed so later restores use the bundle again.
            if (sharedPreferences.getBoolean(
                    LANGUAGE_CHANGED, false
                )
            ) {
                sharedPreferences.edit()
                    .remove(LANGUAGE_CHANGED).apply()
                this.model =
                    ToolModelFactory.getModel(currentToolID, context, adModel, toolsManager)
            } else {
                // The cast throws if the saved value under MODEL is not an AbstractToolModel.
                this.model = savedInstanceState.getSerializable(MODEL) as AbstractToolModel
            }

            this.currentToolTitle = savedInstanceState.getString(TOOL_TITLE)!!
            // onSaveInstanceState does not write TOOL_SUBTITLE, so after recreation this reads an
            // empty string and the action bar uses the ITool's localized subtitle.
            this.currentToolSubtitle = savedInstanceState.getString(TOOL_SUBTITLE) ?: ""
            this.subtoolCalledFrom = savedInstanceState.getString(TOOL_CALLED_FROM) ?: ""
            // Restores the corrupt-tool dialog if it was showing when state was saved.
            if (savedInstanceState.getBoolean(SHOW_CORRUPT_TOOL_DIALOG)) {
                showCorruptToolDialog()
            }
        }

        // Requires a non-null model, an AppCompatActivity host and an injected tools manager; any
        // of these missing throws here.
        viewModel = ToolViewModelFactory.getViewModel(
            currentToolID,
            activity as AppCompatActivity,
            model!!,
            parentFragmentManager,
            toolsManager!!
        )

        // Registers the view model as a lifecycle observer of the fragment.
        lifecycle.addObserver(viewModel)
        if (toolsSingleton != null && linkQuestionViewModel != null) {
            // When the link question allows it, its values are pushed into this tool's questions,
            // seeding the subtool from the calling tool.
            if (linkQuestionViewModel!!.canPushResult()) {
                viewModel.pushValuesToQuestions(linkQuestionViewModel!!.updateQuestions)
            }
        }

        val binding: FragmentToolsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tools, container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The provider is tied to the view lifecycle and the RESUMED state, so its items appear
        // only while the view is resumed; onDestroyView also removes it explicitly.
        menuProvider = createMenuProvider()
        requireActivity().addMenuProvider(menuProvider!!, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return binding.run { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appCompatActivity = activity as AppCompatActivity?
        appCompatActivity?.supportActionBar?.let {
            // The title and subtitle given in the arguments win over the ITool's localized ones.
            it.title = getToolTitle(currentTool)
            it.subtitle = getToolSubtitle(currentTool)
        }
        isMultipane = resources.getBoolean(R.bool.is_multipane)
        // Marks the language change so the model is rebuilt when the view is restored
        brodcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val country = Locale.getDefault().country
                Log.w(TAG, "LOCALE CHANGED to $country")
                sharedPreferences.edit().putBoolean(LANGUAGE_CHANGED, true).apply()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver is registered in onResume, so this unregister assumes onResume ran at least
        // once after the view was created.
        requireActivity().unregisterReceiver(brodcastReceiver)
        menuProvider?.let{
            requireActivity().removeMenuProvider(it)
        }
        // Only the root tool clears ToolsSingleton, dropping the link question view models and the
        // return target for the whole chain of subtools.
        if (isRootTool()) {
            toolsSingleton?.clear()
        }
        // Subscriptions were already unsubscribed in onPause; here only some references are
        // dropped.
        this.model = null
        openToolSubscription = null
        toolAnalyticsSubscription = null
        toolErrorSubscription = null
        closeToolSubscription = null
    }

    override fun onPause() {
        super.onPause()
        // Each subscription is unsubscribed only if still active, so a paused or stacked tool
        // screen ignores events meant for the screen in front.
        openToolSubscription?.takeIf { !it.isUnsubscribed }?.unsubscribe()
        toolAnalyticsSubscription?.takeIf { !it.isUnsubscribed }?.unsubscribe()
        toolErrorSubscription?.takeIf { !it.isUnsubscribed }?.unsubscribe()
        closeToolSubscription?.takeIf { !it.isUnsubscribed }?.unsubscribe()
        openToolInfo?.takeIf { !it.isUnsubscribed }?.unsubscribe()
        createPDFReport?.takeIf { !it.isUnsubscribed }?.unsubscribe()
        toolFeedback?.takeIf { !it.isUnsubscribed }?.unsubscribe()
        downloadPDF?.takeIf { !it.isUnsubscribed }?.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // Sends the tool-result event on every resume of a JavaScript-backed tool; the
        // isInitialized check covers the case where onCreateView returned no view.
        if (this::viewModel.isInitialized && viewModel is IJavaScriptable)
            analyticsService?.sendEvent(getString(R.string.f_tool_result), true)
        val mIntentFilter =
            IntentFilter(Intent.ACTION_LOCALE_CHANGED)

        // The receiver exists only if onViewCreated ran, which requires onCreateView to have
        // returned a view; otherwise the else branch reports a missing tool file and throws.
        if (this::brodcastReceiver.isInitialized) {
            ContextCompat.registerReceiver(
                requireContext(),
                brodcastReceiver,
                mIntentFilter,
                ContextCompat.RECEIVER_EXPORTED
            )
            // Unwinds a chain of subtools: with root A, subtool B and subtool C, if C closes with
            // returnToolID "A", B resumes, sees "A" differs from "B" and finishes, then A resumes
            // as the target and clears returnToolID.
            if (!TextUtils.isEmpty(toolsSingleton?.returnToolID) && toolsSingleton?.returnToolID != this.currentToolID && !isRootTool()) {
                activity?.finish()
            } else {
                toolsSingleton?.returnToolID = null
            }

            // The tool ID is added to the event's own params map when one is given; the four
            // branches choose the sendEvent overload by whether params exist and whether the event
            // is timed.
            toolAnalyticsSubscription =
                ToolAnalyticsSubject.getInstance().events.subscribe { event: SendToolAnalyticsEvent ->
                    val params = event.params
                    if (params != null) {
                        params[getString(R.string.f_tool_id)] = currentToolID
                        if (event.isTimed) {
                            analyticsService?.sendEvent(event.event, event.isTimed, event.params)
                        } else {
                            analyticsService?.sendEvent(event.event, event.params)
                        }
                    } else if (event.isTimed) {
                        analyticsService?.sendEvent(event.event, event.isTimed)
                    } else {
                        analyticsService?.sendEvent(event.event)
                    }
                }
            // Null events are ignored, and after handling one the subject is sent null; that null
            // reaches this handler and does nothing.
            toolErrorSubscription =
                ToolErrorSubject.getInstance().events.subscribe { event: ToolErrorEvent? ->
                    event?.let {
                        if (analyticsService != null) {
                            analyticsService!!.logException(it.throwable)
                        } else {
                            Log.w(TAG, "Analytics is not instantiated for ToolsFramework. Implement IToolsAnalyticsManager in the main app.")
                        }
                        // Shows the corrupt-tool dialog only for errors that ask for it; other
                        // errors are only logged.
                        if (it.showCorruptToolDialog) {
                            showCorruptToolDialog()
                        }
                        ToolErrorSubject.getInstance().send(null)
                    }
                }
            // Logs the subtool opening with this tool as parent, starts a ToolActivity for the
            // linked tool and registers the question view model under the linked tool's ID.
            openToolSubscription =
                OpenToolSubject.getInstance().events.subscribe { event: OpenTool ->
                    val questionViewModel = event.questionViewModel
                    val params = hashMapOf<String, String>()
                    params[getString(R.string.f_tool_id)] = event.linkedToolID
                    params[getString(R.string.f_from)] = getString(R.string.f_subtools)
                    params[getString(R.string.f_parent_tool_id)] = currentToolID
                    params[getString(R.string.f_is_favorite)] = "false"
                    analyticsService?.sendEvent(getString(R.string.f_tool_opened), params)
                    val tool = toolsManager?.getTool(event.linkedToolID)
                    openToolLink(
                        event.linkedToolID,
                        event.linkedToolAbbreviatedTitle,
                        event.linkedToolSubtitle
                    )
                    // The question view model is registered after startActivity; this works
                    // because startActivity returns before the new screen is created, and the new
                    // fragment finds the entry in onCreateView.
                    questionViewModel.subtoolCalledFrom = currentToolID

                    toolsSingleton!!.setQuestionViewModel(
                        event.linkedToolID,
                        questionViewModel
                    )
                }
            // Root tools ignore CloseTool; a subtool writes its model and result bar into its own
            // link question so the calling tool sees the result.
            closeToolSubscription =
                CloseToolSubject.getInstance().events.subscribe { event: CloseTool ->
                    if (!isRootTool()) {
                        toolsSingleton?.let {
                            val currentToolQuestionViewModel =
                                it.getQuestionViewModel(this.currentToolID)
                            if (currentToolQuestionViewModel != null) {
                                currentToolQuestionViewModel.setToolState(this.model, viewModel.resultBarModel)
                            }
                        }

                        // With a return target, the state is also written into the link question
                        // registered under the caller's ID, so it reaches one level further up the
                        // chain.
                        if (!TextUtils.isEmpty(event.returnToolID)) {
                            toolsSingleton?.let {
                                val calledFromQuestionViewModel =
                                    it.getQuestionViewModel(subtoolCalledFrom)
                                calledFromQuestionViewModel?.setToolState(model, viewModel.resultBarModel)

                            }
                        }

                        toolsSingleton?.let {
                            // The return target, possibly empty, is stored so that the ancestors'
                            // onResume either finishes them or stops at the target.
                            it.returnToolID = event.returnToolID
                        }

                        activity?.finish()
                    }
                }
            openToolInfo =
                OpenToolInfoSubject.getInstance().events.subscribe { event: OpenInfo ->
                    val fragmentActivity = requireActivity()
                    // In multipane layouts with a second container, the info screen replaces that
                    // pane and goes on the back stack; otherwise it opens as its own activity.
                    if (fragmentActivity.resources.getBoolean(R.bool.is_multipane) &&
                        fragmentActivity.findViewById<View?>(R.id.container2) != null
                    ) {
                        val fragment =
                            InfoScreenActivityFragment.createFragment(currentToolID, currentToolTitle)
                        val multiFrameManager = fragmentActivity.supportFragmentManager
                        multiFrameManager.commit {
                            replace(
                                R.id.container2,
                                fragment,
                                "InfoScreenActivityFragment"
                            )
                            addToBackStack(null)
                        }
                    } else {
                        val intent =
                            InfoScreenActivity.createIntent(fragmentActivity, currentToolID, currentToolTitle)
                        fragmentActivity.startActivity(intent)
                    }
                }
            createPDFReport =
                CreatePDFReportSubject.getInstance().events.subscribe { event: CreatePDFReport ->
                    if (!NetworkUtil.isNetworkAvailable(requireContext())) {
                        Toast.makeText(requireContext(), getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
                    }
                    // Only JavaScript-backed view models can export; the answers and the
                    // calculation must both be non-null or building the body throws.
                    if (viewModel is IJavaScriptable) {
                        val params = hashMapOf<String, String>()
                        params[getString(R.string.f_tool_id)] = currentToolID
                        analyticsService?.sendEvent(getString(R.string.f_export_results_tapped), params)
                        val title = getToolTitle(currentTool)
                        val subtitle = getToolSubtitle(currentTool)
                        // The locale field is the upper-case default country code and the date is
                        // the current instant in UTC, formatted with ISO_INSTANT.
                        val locale = Locale.getDefault().country.uppercase(Locale.ROOT)
                        val date = ZonedDateTime.now().format(DateTimeFormatter.ISO_INSTANT)
                        val resultInfo = ExportResultInfo(title, subtitle, locale, date)

                        val exportAnswers = (viewModel as IJavaScriptable).getToolExportAnswers()
                        val exportCalculation = (viewModel as IJavaScriptable).getToolExportCalculation()

                        val progressDialog = CustomProgressDialog()
                        dialog = progressDialog.show(requireActivity(), getString(R.string.please_wait))

                        val body = CreateExportResultsBody(resultInfo, exportCalculation!!, exportAnswers!!)

                        val apiClient = ToolsClient.getToolApiClient(requireContext(), this.toolsManager?.getServerEnviroment())
                        val call = apiClient?.downloadPDFReport(currentToolID, body)
                        // Cancelling the progress dialog cancels the HTTP call and logs the
                        // cancellation with the same params as the tap event.
                        dialog?.setCancelable(true)
                        dialog?.setOnCancelListener {
                            call?.cancel()
                            analyticsService?.sendEvent(getString(R.string.f_cancel_export_results), params)
                        }

                        call?.enqueue(object : Callback<ResponseBody> {
                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                // A failure whose message is "Canceled", as after the dialog
                                // cancel listener, shows no toast, and no toast is shown once the
                                // fragment is detached; the failure is logged in every case.
                                if (t.message != "Canceled" && isAdded) {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.unspecified_network_error),
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                }
                                analyticsService?.logException(t)
                                dialog?.dismiss()
                            }

                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                if (response.isSuccessful) {
                                    // The content-disposition header value is used as the file
                                    // name as is; without it, the name is the tool ID plus the
                                    // current UTC instant, as in toolId_instant.pdf.
                                    var filename = response.headers()["content-disposition"]
                                    if (TextUtils.isEmpty(filename)) {
                                        filename =
                                            "${model!!.toolId}_${ZonedDateTime.now().format(DateTimeFormatter.ISO_INSTANT)}.pdf"
                                    }

                                    activity?.let {
                                        val fileDir = it.externalCacheDir
                                        var newFile = File(fileDir, filename!!)
                                        // The name is resolved against the external cache
                                        // directory and kept only if its canonical parent is that
                                        // directory; a name like "../x.pdf" resolves one level
                                        // higher and is replaced by the generated name.
                                        if (!isDirectChild(newFile, fileDir)) {
                                            newFile = File(
                                                fileDir,
                                                "${model!!.toolId}_${ZonedDateTime.now().format(DateTimeFormatter.ISO_INSTANT)}.pdf"
                                            )
                                        }
                                        // The body is copied to the file on the IO dispatcher and
                                        // the viewer is opened on the UI thread afterwards; the
                                        // progress dialog is dismissed below before the copy
                                        // finishes.
                                        lifecycleScope.launch(Dispatchers.IO) {
                                            val stream = response.body()!!.source().inputStream()
                                            stream.use { input ->
                                                newFile.outputStream().use { output ->
                                                    input.copyTo(output)
                                                }
                                            }
                                            it.runOnUiThread {
                                                PDFViewerActivity.openPdf(
                                                    it,
                                                    newFile,
                                                    currentToolTitle,
                                                    currentToolID
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // Non-2xx responses are logged with their code and message,
                                    // and a toast is shown only while the fragment is attached.
                                    val crashReason = Exception(
                                        "Tool export response unsuccessful. "
                                                + "Error code: " + response.code()
                                                + ", Message: " + response.message()
                                    )
                                    analyticsService?.logException(crashReason)
                                    if (isAdded) {
                                        Toast.makeText(requireContext(), getString(R.string.unspecified_network_error), Toast.LENGTH_LONG).show()
                                    }
                                }
                                dialog?.dismiss()
                            }

                        })
                    }
                }
            toolFeedback =
                OpenToolFeedbackSubject.getInstance().events.subscribe { event: OpenToolFeedback ->
                    if (!NetworkUtil.isNetworkAvailable(requireContext())) {
                        Toast.makeText(requireContext(), getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
                    }
                    // Requires the tools manager to return user info; the non-null assertion below
                    // throws otherwise.
                    val userInfo = toolsManager?.getUserInfo()

                    // Builds the feedback URL from the tool_feedback_link string with user, tool,
                    // platform and tool version query parameters, then opens it in a custom tab.
                    val uri = Uri.parse(getString(R.string.tool_feedback_link)).buildUpon()
                        .appendQueryParameter("user_title", userInfo!!.userTitle)
                        .appendQueryParameter("user_specialization", userInfo.userSpecialization)
                        .appendQueryParameter("tool_title", currentToolTitle)
                        .appendQueryParameter("tool_id", currentToolID)
                        .appendQueryParameter("os_and_version", userInfo.osAndVersion)
                        .appendQueryParameter("app_id", userInfo.appId)
                        .appendQueryParameter("tool_version", getCurrentToolVersion())
                        .build()
                    CustomTabs.openTab(requireContext(), uri)
                }
            // Downloads run on the IO dispatcher; each callback launches a child coroutine on the
            // main dispatcher before touching the UI.
            downloadPDF = DownloadPDFSubject.getInstance().events.subscribe { uri: Uri ->
                lifecycleScope.launch(Dispatchers.IO) {
                    PDFUtil.downloadFile(
                        requireContext(),
                        uri.toString(),
                        object : PDFUtil.Companion.FileDownloadCallback {
                            override fun onDownloadFinished(downloadedFile: File) {
                                launch(Dispatchers.Main) {
                                    PDFUtil.openFile(downloadedFile, requireContext())
                                }
                            }

                            // If the download fails, the same URI is opened in a custom tab
                            // instead.
                            override fun onDownloadUnsuccessfull() {
                                launch(Dispatchers.Main) {
                                    CustomTabs.openTab(requireContext(), uri)
                                }
                            }

                            override fun onDownloadStart(sizeInBytes: Long) {
                                launch(Dispatchers.Main) {
                                    Toast.makeText(requireContext(), R.string.downloading_pdf, Toast.LENGTH_LONG).show()
                                }
                            }

                            override fun onDownloadProgress(bytesDone: Long, bytesTotal: Long) {
                            }
                        })
                }
            }

        } else {
            // Reached only when onViewCreated never ran, meaning the tool model could not be built
            // from its files; the error is logged and then thrown.
            val crashReason = Exception(
                "Missing '" + currentToolID
                        + "' JSON or/and JS, check if the files are present and are correctly named."
            )
            if (analyticsService != null) {
                analyticsService!!.logException(crashReason)
            } else {
                Log.w(TAG, "Analytics is not instantiated for ToolsFramework. Implement IToolsAnalyticsManager in the main app.")
            }
            throw crashReason
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The model is written only when non-null; without it onCreateView treats the restore as a
        // first start and reads the arguments.
        model?.let { outState.putSerializable(MODEL, it) }
        outState.putString(TOOL_ID, this.currentToolID)
        outState.putString(TOOL_TITLE, this.currentToolTitle)
        outState.putString(TOOL_CALLED_FROM, subtoolCalledFrom)
        // Records whether the corrupt-tool dialog is showing so onCreateView can show it again.
        outState.putBoolean(SHOW_CORRUPT_TOOL_DIALOG, alertDialog?.isShowing ?: false)
    }

    /**
     * Parses the tool JSON on every call and returns an empty string when the language is missing.
     */
    private fun getCurrentToolLanguage(): String {
        val toolJson =
            ToolJsonParser.getToolJson(currentToolID, requireContext(), toolsManager)
        return ToolJsonParser.getToolLanguage(toolJson) ?: ""
    }

    /**
     * Parses the tool JSON on every call and returns an empty string when the version is missing;
     * used for feedback and state logging.
     */
    private fun getCurrentToolVersion(): String {
        val toolJson =
            ToolJsonParser.getToolJson(currentToolID, requireContext(), toolsManager)
        return ToolJsonParser.getToolVersion(toolJson) ?: ""
    }

    /**
     * An explicit subtitle wins; otherwise the ITool's localized subtitle, or an empty string when
     * the tool is unknown.
     */
    private fun getToolSubtitle(tool: ITool?): String {
        return if (TextUtils.isEmpty(currentToolSubtitle)) {
            tool?.localizedSubtitle.orEmpty()
        } else {
            currentToolSubtitle
        }
    }

    /**
     * Same rule as getToolSubtitle, for the title.
     */
    private fun getToolTitle(tool: ITool?): String {
        return if (TextUtils.isEmpty(currentToolTitle))
            tool?.localizedTitle.orEmpty()
        else
            currentToolTitle
    }

    /**
     * Requires a non-null tools manager, or the assertion throws.
     */
    private fun isPdfExportEnabled(): Boolean {
        return ToolJsonParser.toolSupportsPDFReport(
            requireContext(),
            currentToolID,
            toolsManager!!
        )
    }

    /**
     * A tool is the root when nothing opened it as a subtool, that is, when subtoolCalledFrom is
     * empty.
     */
    private fun isRootTool(): Boolean {
        return TextUtils.isEmpty(subtoolCalledFrom)
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved before the parent check; a
     * null directory is replaced by File(""), whose canonical form is the working directory.
     */
    private fun isDirectChild(file: File, directory: File?): Boolean {
        val base = (directory ?: File("")).canonicalFile
        return file.canonicalFile.parentFile == base
    }

    override fun onStop() {
        super.onStop()
        // Tool state is sent to analytics only while a model exists.
        if (model != null) {
            analyticsService?.logToolState(currentToolID, viewModel, subtoolCalledFrom)
        }
        // For JavaScript-backed tools the same body as the PDF export is built and logged as JSON
        // with the tool's language, version and PDF support; only IllegalArgumentException is
        // caught and logged, other exceptions propagate.
        if (viewModel is IJavaScriptable) {
            try {
                val exportAnswers = (viewModel as IJavaScriptable).getToolExportAnswers()
                val exportCalculation = (viewModel as IJavaScriptable).getToolExportCalculation()

                val resultInfo = ExportResultInfo(
                    getToolTitle(currentTool),
                    getToolSubtitle(currentTool),
                    Locale.getDefault().country.uppercase(Locale.ROOT),
                    ZonedDateTime.now().format(DateTimeFormatter.ISO_INSTANT)
                )

                val body =
                    CreateExportResultsBody(resultInfo, exportCalculation!!, exportAnswers!!)

                toolsManager?.logToolState(
                    requireContext(),
                    currentToolID,
                    Gson().toJson(body),
                    getCurrentToolLanguage(),
                    getCurrentToolVersion(),
                    isPdfExportEnabled().toString(),
                    subtoolCalledFrom
                )
            } catch (e: IllegalArgumentException) {
                analyticsService?.logException(e);
            }
        }
        // Both the corrupt-tool dialog and the export progress dialog are dismissed when the
        // fragment stops.
        alertDialog?.dismiss()
        dialog?.dismiss()
    }

    /**
     * Starts a separate ToolActivity for the subtool; the link question view model is registered
     * by the caller afterwards.
     */
    private fun openToolLink(toolID: String, toolTitle: String, toolSubtitle: String?) {
        val intent = ToolActivity.createIntent(requireActivity(), toolID, toolTitle, toolSubtitle)
        startActivity(intent)
    }

    private fun showCorruptToolDialog() {
        // An existing dialog is only hidden before a new one replaces it in alertDialog.
        alertDialog?.let {
            if (it.isShowing) {
                it.hide()
            }
        }
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
        builder.setTitle(R.string.tool_corrupt_title)
        // The corrupt-tool message is formatted with the tool title under the default locale.
        val text = String.format(
            Locale.getDefault(),
            requireContext().getString(R.string.tool_corrupt_text),
            currentToolTitle
        )
        builder.setMessage(text)
        builder.setPositiveButton(R.string.ok) { _, _ ->
            if (isMultipane && TextUtils.isEmpty(subtoolCalledFrom)) {
                activity?.supportFragmentManager?.popBackStack()
            } else {
                activity?.finish()
            }
        }
        // Not cancelable, so OK is the only way out of the dialog.
        builder.setCancelable(false)
        alertDialog = builder.create()
        alertDialog?.let {
            it.show()
            // The positive button exists only after show(), so its text color is set to the
            // primary color afterwards.
            it.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                requireContext().getColor(
                    ViewUtil.getPrimaryColor(
                        requireContext()
                    )
                )
            )
        }
    }

}
