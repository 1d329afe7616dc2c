/*
 * Builds a developer settings screen as one scrolling list of titled sections, each made by its
 * own builder method and gathered in order by getSections. onCreate maps each row class to its
 * layout on a SectionAdapter and hands it the first list. Later rebuilds call getSections again
 * and pass the result to adapter.doDiff, which uses adminListDiffCallback so only rows that
 * changed are redrawn. Rebuilds are triggered by database extraction and hotfix events on Rx
 * subjects, which are subscribed in onCreate and onRestart and cleared in onStop, and by the local
 * database reset row. Row click handlers act directly: they write preferences, switch API and
 * ConfigCat environments, copy identifiers to the clipboard, open other activities or restart
 * database downloads.
 */
package com.fenritra.drugs.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TypefaceSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.work.WorkManager
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.rx_subjects.DatabaseError
import com.fenritra.drugs.app.rx_subjects.DatabaseErrorSubject
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.DbHotfixToastSubject
import com.fenritra.drugs.data.dataSource.interceptors.DatabaseApiHostSelectionInterceptor
import com.fenritra.drugs.data.dataSource.interceptors.FenritraApiHostSelectionInterceptor
import com.fenritra.drugs.data.model.EntitlementAccessModel
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl
import com.fenritra.drugs.databinding.ActivityAdminSettingsBinding
import com.fenritra.drugs.databinding.MenuNextViewBinding
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.network.entity.UserType
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.ConfigCatApiUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.FeatureFlagsManager.Flag
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsProvider
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLocationsProvider
import com.fenritra.drugs.views.adapters.BottomSheetAnswer
import com.fenritra.drugs.views.adapters.BottomSheetListSelector
import com.fenritra.drugs.views.adapters.OnBottomSheetListSelected
import com.fenritra.drugs.views.nextViews.ABNumberNextView
import com.fenritra.drugs.views.nextViews.ABToggleButtonNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.IconTextNextView
import com.fenritra.drugs.views.nextViews.MenuNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.onesignal.OneSignal
import androidx.lifecycle.lifecycleScope
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import sections.Section2 as AdapterSection
import sections.BindingViewHolder as ItemHolder
import sections.ItemDefinition as ItemType
import sections.RoundedCorners
import sections.RoundedCornersItem as RoundedItem
import sections.SectionAdapter
import java.util.Locale

class AdminSettingsActivity : Hilt_AdminSettingsActivity() {

    private val TAG = "AdminSettingsActivity"

    /**
     * Assigned in onCreate and set back to null in onDestroy; it is only dereferenced with !!
     * inside onCreate, right after it is assigned.
     */
    private var binding: ActivityAdminSettingsBinding? = null

    /**
     * Used only by the two subscription rows, to ask whether billing is available before opening a
     * subscription screen.
     */
    @Inject
    lateinit var purchasingRepositoryImpl: PurchasingRepositoryImpl

    /**
     * The server switcher points this interceptor, and the one below, at the new subdomain after a
     * new environment has been persisted.
     */
    @Inject
    lateinit var databaseApiHostSelectionInterceptor: DatabaseApiHostSelectionInterceptor

    @Inject
    lateinit var fenritraApiHostSelectionInterceptor: FenritraApiHostSelectionInterceptor

    @Inject
    lateinit var featureAccessModel: EntitlementAccessModel

    /**
     * Loaded only when its row is clicked, so the dialog shows the provider's content at that
     * moment rather than at screen creation.
     */
    @Inject
    lateinit var automaticPaywallLimits: AutomaticPaywallLimitsProvider

    @Inject
    lateinit var automaticPaywallLocations: AutomaticPaywallLocationsProvider

    /**
     * Snapshots of the stored user type and user, read once in onCreate; the builders below read
     * the user again through UserUtil when they need it.
     */
    private var userType: UserType? = null
    private var user: User? = null

    /**
     * Holds the three Rx subscriptions. onStop calls clear(), which unsubscribes them but leaves
     * the container usable, so onRestart can add fresh subscriptions to it; unsubscribe() would
     * make every later add unsubscribe at once.
     */
    private var compositeSubscription = CompositeSubscription()

    /**
     * Nullable so that the adapter?.doDiff calls in the subscribers and in the reset row do
     * nothing once onDestroy has released it.
     */
    private var adapter: SectionAdapter? = null

    companion object {
        /**
         * Id of the native paywall menu row. onMenuItemBound compares the bound row's id with it
         * to choose native (true) or RevenueCat (false) paywalls.
         */
        const val NATIVE_PAYWALLS = "native_paywalls"
        const val REVENUECAT_PAYWALLS = "revenuecat_paywalls"
        /**
         * Public preference keys for the two developer toggles; testingToggles both reads and
         * writes them with a default of false.
         */
        const val TOGGLE_SOURCE_FOR_LISTS = "toggle_source_for_lists"
        const val SHOW_TIME_IN_SUBSCRIPTIONS = "show_time_in_subscriptions"
        /**
         * DiffUtil pairs rows across the old and new lists with areItemsTheSame, then asks
         * areContentsTheSame for each pair to decide whether to rebind it. A type pair not listed
         * returns false in both methods, so TextNextView and MenuNextView rows never match and are
         * removed and inserted again on every diff.
         */
        val adminListDiffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areContentsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean {
                // Checked first for any rounded row type. If both rows draw a background and their
                // corner style differs, the row is rebound even when its type-specific fields are
                // equal. An example is a row that ends a section and is no longer last after a row
                // is added below it. NO_BACKGROUND on either side skips this check.
                if (oldItem is RoundedItem && newItem is RoundedItem) {
                    if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND && newItem.roundedCorners != RoundedCorners.NO_BACKGROUND && oldItem.roundedCorners != newItem.roundedCorners)
                        return false
                }

                if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareContents(newItem)
                }

                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareContents(newItem)
                }

                // Spacers carry nothing to compare, so any two spacers pair up and are never
                // rebound.
                if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    return true
                }

                if (oldItem is IconTextNextView && newItem is IconTextNextView) {
                    return oldItem.compareContents(newItem)
                }

                // Number rows are equal only when both the title and the number match, so a
                // changed number rebinds the row in place.
                if (oldItem is ABNumberNextView && newItem is ABNumberNextView) {
                    return oldItem.title == newItem.title && oldItem.number == newItem.number
                }

                // The id and the notifyChecked callback are ignored. A toggle whose stored value
                // changed between two rebuilds is rebound, and one that differs only in its
                // callback is not.
                if (oldItem is ABToggleButtonNextView && newItem is ABToggleButtonNextView) {
                    return oldItem.title == newItem.title && oldItem.checked == newItem.checked
                }

                return false
            }

            override fun areItemsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean {

                // Identity for headlines and footers is left to their own compareItems; the
                // pairing rules here must agree with the content rules above, or DiffUtil will
                // rebind rows it considers different items.
                if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareItems(newItem)
                }

                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareItems(newItem)
                }

                if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    return true
                }

                // Icon text rows are matched by title. A row whose title changes, such as the
                // server row going from "Currently on production" to "Currently on qa", is treated
                // as one row removed and another inserted, not as an update.
                if (oldItem is IconTextNextView && newItem is IconTextNextView) {
                    return oldItem.getTitle() == newItem.getTitle()
                }

                // AB rows are matched by title alone. Two rows with the same title in one list
                // would be treated as the same item.
                if (oldItem is ABNumberNextView && newItem is ABNumberNextView) {
                    return oldItem.title == newItem.title
                }

                if (oldItem is ABToggleButtonNextView && newItem is ABToggleButtonNextView) {
                    return oldItem.title == newItem.title
                }

                return false
            }
        }
    }

    /**
     * The steps run in order: the layout is inflated through data binding, the toolbar is set up,
     * the user is read, the adapter is built and attached, and the Rx subscriptions come last.
     * Events that arrive after onCreate therefore find the adapter already in place.
     */
    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_admin_settings
        )

        val toolbar = binding!!.toolbarAdminSettings.toolbarActionbar
        setSupportActionBar(toolbar)
        // The up arrow arrives as android.R.id.home, which onOptionsItemSelected turns into
        // finish().
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = "Admin settings"

        userType = UserUtil.getUserType(this)
        user = UserUtil.getUser(this)

        // MenuNextView rows get an ItemDefinition with an onBind hook instead of a bare layout, so
        // a click listener can be attached each time a holder is bound; the other row classes are
        // mapped to a layout only.
        val menuItem = ItemType(MenuNextView.layout)
        menuItem.onBind = { itemHolder: ItemHolder ->
            onMenuItemBound(itemHolder)
        }

        // Each row class in a section list must be registered here with the layout used to inflate
        // it, and the first set of sections is built from current state before the adapter is
        // attached to the RecyclerView.
        adapter = SectionAdapter(getSections(), adminListDiffCallback)
            .map(TextNextView::class.java, TextNextView.layout)
            .map(IconTextNextView::class.java, IconTextNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(ABNumberNextView::class.java, ABNumberNextView.layout)
            .map(ABToggleButtonNextView::class.java, ABToggleButtonNextView.layout)
            .map(MenuNextView::class.java, menuItem)
            .into(binding!!.recyclerViewAdminSettings)

        // First subscription; onRestart adds the same subscriptions again after onStop has cleared
        // them.
        addDatabaseFinishExtractionSubscription()
    }

    /**
     * Each bind sets a new click listener on the row's parent view, which replaces the one from an
     * earlier bind of a reused holder. A click opens a popup listing every PaywallSource, and
     * choosing one launches that paywall. Both paywall rows share this code and differ only in the
     * id checked at launch.
     */
    private fun onMenuItemBound(itemHolder: ItemHolder) {
        (itemHolder.binding as MenuNextViewBinding).parent.setOnClickListener { view ->
            val popup = PopupMenu(this, (itemHolder.binding as MenuNextViewBinding).parent)
            // Entries are sorted by enum name, so the popup is alphabetical and does not follow
            // declaration order.
            val items = PaywallSource.entries.sortedBy { it.name }
            items.forEach { paywallSource ->
                popup.menu.add(Menu.NONE, Menu.NONE, Menu.NONE, paywallSource.name)
            }
            // The popup is shown before its item listener is set; this is enough because a
            // selection can only happen on a later tap.
            popup.show()

            popup.setOnMenuItemClickListener { item ->
                val name = item.title.toString()
                // The menu titles are the enum names added above, and fromName maps a title back
                // to its source; a null result launches nothing.
                val paywallSource = PaywallSource.fromName(name)
                paywallSource?.let {
                    // The bound MenuNextView is read from the binding at click time. This val
                    // shadows the popup MenuItem parameter that is also named item.
                    val item = (itemHolder.binding as MenuNextViewBinding).item!!
                    launchPaywalls(configCatWrapper, paywallSource, item.id == NATIVE_PAYWALLS)
                }
                // Returning true marks the popup click as handled.
                return@setOnMenuItemClickListener true
            }
        }
    }

    /**
     * After this point, adapter?.doDiff calls from late events or handlers do nothing, and no
     * further binding access is made.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        adapter = null
    }

    /**
     * Only the toolbar up button is handled here, and it finishes this screen instead of
     * navigating to a declared parent. Every other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * clear() unsubscribes all three observers, so the list is not rebuilt while the screen is
     * stopped.
     */
    override fun onStop() {
        super.onStop()

        compositeSubscription.clear()
    }

    /**
     * onRestart runs only after onStop and not on first launch, so the subscriptions are added
     * once per started period: by onCreate the first time and by this method afterwards.
     */
    override fun onRestart() {
        super.onRestart()

        addDatabaseFinishExtractionSubscription()
    }

    /**
     * All three streams are observed on the main thread because their handlers rebuild the
     * adapter's list and show dialogs.
     */
    private fun addDatabaseFinishExtractionSubscription() {
        compositeSubscription.add(
            DbExtractStatusSubject.getInstance()
                .observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Boolean> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    // The Boolean arrives nullable from RxJava. Null and false are ignored; only
                    // true rebuilds every section, including the database footer with its name and
                    // date.
                    override fun onNext(isComplete: Boolean?) {
                        isComplete?.let {
                            if (isComplete) {
                                val sections = getSections()
                                adapter?.doDiff(sections)
                            }
                        }
                    }

                })
        )

        compositeSubscription.add(
            DbHotfixToastSubject.getInstance()
                .observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    // The emitted string is not read, and any emission, null included, rebuilds
                    // the whole list.
                    override fun onNext(date: String?) {
                        val sections = getSections()
                        adapter?.doDiff(sections)
                    }

                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        )

        // onBackpressureBuffer queues errors that arrive faster than the main thread consumes
        // them, so RxJava 1 does not fail with MissingBackpressureException.
        compositeSubscription.add(
            DatabaseErrorSubject.subject
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<DatabaseError> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        e.toString()
                    }

                    // NoSpaceError shows an alert built by UserUtil from the number of bytes the
                    // copy needed, and GeneralError shows a fixed failure message. Any other
                    // value, null included, is ignored.
                    override fun onNext(databaseError: DatabaseError?) {
                        when (databaseError) {
                            is DatabaseError.NoSpaceError -> {
                                val throwable = databaseError.throwable
                                throwable.message

                                val alert = UserUtil.getDatabaseNoStorageError(
                                    this@AdminSettingsActivity,
                                    databaseError.bytesRequired
                                )
                                showAlertDialog(alert)
                            }
                            is DatabaseError.GeneralError -> {
                                val throwable = databaseError.throwable
                                throwable.message

                                showAlertDialogWithMessage(R.string.db_copy_failed)
                            }
                            else -> {}
                        }
                    }
                })
        )
    }

    /**
     * Returns three lines joined by newlines: the label from the string resource, the stored
     * database name and the update line. databaseOptions uses the result as its section footer, so
     * it is refreshed on each rebuild.
     */
    fun databaseInfo(): String {
        val description = getText(R.string.icd10_db)
        val name = updateDatabaseName()
        val date = updateDatabaseDate()

        return "$description\n$name\n$date"
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing date gives "Last database update:
     * Not available".
     */
    private fun updateDatabaseDate(): String {
        return DatabaseStorageUtil.getLastDatabaseUpdateDate(this).let {
            if (!TextUtils.isEmpty(it)) "Last database update: $it"
            else "Last database update: Not available"
        }
    }

    /**
     * Returns the stored name unchanged, with no label and no empty-case text.
     */
    private fun updateDatabaseName(): String {
        return DatabaseStorageUtil.getLastDbName(this)
    }

    /**
     * The order of the adds is the order on screen. Each builder reads current preferences, flags,
     * tokens and environments, so every call gives a fresh snapshot. The diff callback relies on
     * rows that have not changed keeping the same titles between calls.
     */
    fun getSections(): ArrayList<AdapterSection> {
        val sections = ArrayList<AdapterSection>().apply {
            add(paywallOptions())
            add(subscriptionsOptions())
            add(testingABOptions())
            add(databaseOptions())
            add(setupServerSwitcher())
            add(setupConfigCatServerSwitcher())
            add(showUserAccessToken())
            add(showUserUUID())
            add(showUserPlayerID())
            add(showUserSubscriberId())
            add(apiOptions())
            add(forceSendMixpanelAnalytics())
            add(showOnboarding())
            add(toolOptions())
            add(drugOptions())
            add(testingToggles())
            add(featureToggles())
        }

        return sections
    }

    /**
     * The two menu rows share the popup built in onMenuItemBound and differ only in their id. The
     * two icon rows load their provider at click time and show its toString() in a scrollable
     * monospace dialog.
     */
    private fun paywallOptions(): AdapterSection {
        return Section(
            id = "paywall_options",
            list = mutableListOf<Any>().apply {
                add(
                    MenuNextView(
                        id = NATIVE_PAYWALLS,
                        title = UiText.Text("Open native paywalls"),
                    )
                )

                add(
                    MenuNextView(
                        id = REVENUECAT_PAYWALLS,
                        title = UiText.Text("Open revenue cat paywalls"),
                    )
                )

                add(
                    IconTextNextView(
                        title = "Show automatic paywall limits",
                        onClickListener = {
                            val json = automaticPaywallLimits.load()
                            val dialog = getAutomaticPaywallsAlertDialog(json.toString())
                            dialog.show()
                        }
                    )
                )

                add(
                    IconTextNextView(
                        title = "Show automatic paywall locations",
                        onClickListener = {
                            val json = automaticPaywallLocations.load()
                            val dialog = getAutomaticPaywallsAlertDialog(json.toString())
                            dialog.show()
                        }
                    )
                )
            },
            title = UiText.Text("Paywalls options"),
            footer = UiText.Text("Here are all the paywall sources that exist within our app. If you click on a native paywall source that is not defined within our app it will open the default native paywall. If you click on a revenuecat paywall source that is not defined within our app it will open the default revenuecat paywall. We have many sources mostly due to analytics."),
        )
    }

    /**
     * Returns a builder, not a dialog; callers call show() on it, which creates and displays the
     * dialog. The text size is in sp, and the padding values are raw pixels.
     */
    private fun getAutomaticPaywallsAlertDialog(text: String): AlertDialog.Builder {
        // Create a TextView and set the text
        val textView = TextView(this).apply {
            textSize = 12f
            val spannable = SpannableString(text)
            // The span runs from 0 to the full length, so the whole dump is monospace and nested
            // JSON stays aligned.
            spannable.setSpan(
                TypefaceSpan("monospace"),
                0,
                spannable.length,
                0
            )
            this.text = spannable

            // Add padding around the text
            setPadding(32, 16, 32, 16)
        }

        // Create a ScrollView and add the TextView to it
        val scrollView = ScrollView(this).apply {
            // A ScrollView takes a single direct child; wrapping the text lets long content scroll
            // inside the dialog instead of being cut off.
            addView(textView)
        }

        // Create the AlertDialog builder
        return AlertDialog.Builder(this).run {
            // Set the ScrollView directly as the custom view
            setView(scrollView)
            // Set the dialog buttons
            setPositiveButton("Close") { dialog, _ ->
                dialog.dismiss()
            }
        }
    }

    /**
     * The first two rows check billing support through an asynchronous callback and open their
     * screen only when it reports true, otherwise showing a toast. Each popup row stores a layout
     * in BottomSheetManager before asking the injected manager to show a sheet, so the layout is
     * set before the show call.
     */
    private fun subscriptionsOptions(): AdapterSection {
        return Section(
            id = "subscriptions_options",
            list = mutableListOf<Any>().apply {
                add(
                    IconTextNextView(
                        title = "See available subscriptions",
                        onClickListener = {
                            purchasingRepositoryImpl.canSubscribe(this@AdminSettingsActivity) { canSubscribe ->
                                if (canSubscribe) {
                                    startActivity(
                                        Intent(
                                            this@AdminSettingsActivity,
                                            SubscriptionsActivity::class.java
                                        )
                                    )
                                } else {
                                    Toast.makeText(
                                        this@AdminSettingsActivity,
                                        "Billing unsupported on this device.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    )
                )

                add(
                    IconTextNextView(
                        title = "Manage subscription",
                        onClickListener = {
                            purchasingRepositoryImpl.canSubscribe(this@AdminSettingsActivity) { canSubscribe ->
                                if (canSubscribe) {
                                    startActivity(
                                        Intent(
                                            this@AdminSettingsActivity,
                                            ManageSubscriptionActivity::class.java
                                        )
                                    )
                                } else {
                                    Toast.makeText(
                                        this@AdminSettingsActivity,
                                        "Billing unsupported on this device.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    )
                )

                add(
                    IconTextNextView(
                        title = "Show pro welcome popup", onClickListener = {
                            BottomSheetManager.setBottomSheetViewInfo(
                                this@AdminSettingsActivity,
                                R.layout.popup_welcome_to_pro
                            )
                            bottomSheetManager.showBottomSheetIfAvailable(this@AdminSettingsActivity)
                        }
                    )
                )

                add(
                    IconTextNextView(
                        title = "Show introducing pro popup", onClickListener = {
                            BottomSheetManager.setBottomSheetViewInfo(
                                this@AdminSettingsActivity,
                                R.layout.popup_introducing_pro
                            )
                            bottomSheetManager.showBottomSheetIfAvailable(this@AdminSettingsActivity)
                        }
                    )
                )

                add(
                    IconTextNextView(
                        title = "Show offline popup", onClickListener = {
                            BottomSheetManager.setBottomSheetViewInfo(
                                this@AdminSettingsActivity,
                                R.layout.popup_you_were_offline
                            )
                            bottomSheetManager.showBottomSheetIfAvailable(this@AdminSettingsActivity)
                        }
                    )
                )

                add(
                    IconTextNextView(
                        title = "Show Questionnaire",
                        onClickListener = {
                            startActivity(
                                Intent(
                                    this@AdminSettingsActivity,
                                    QuestionnaireActivity::class.java
                                )
                            )
                        }
                    )
                )
            },
            UiText.Text("Subscription options")
        )
    }

    /**
     * Edit opens ABEditActivity. Reset clears the user-defined AB flags stored under the given key
     * and then confirms with a toast.
     */
    private fun testingABOptions(): AdapterSection {
        return Section(
            id = "testingAB_section",
            list = mutableListOf<Any>().apply {
                add(
                    IconTextNextView(
                        title = "Edit AB Tests",
                        icon = R.drawable.edit_image, onClickListener = {
                            startActivity(Intent(this@AdminSettingsActivity, ABEditActivity::class.java))
                        }
                    )
                )

                add(
                    IconTextNextView(
                        title = "Reset AB Tests",
                        icon = R.drawable.ic_restart, onClickListener = {
                            ABTestUtil.clearUserDefinedABFlags(
                                this@AdminSettingsActivity,
                                "user_defined_mobile_ab_flags"
                            )

                            Toast.makeText(
                                this@AdminSettingsActivity,
                                "Succesfully reset AB Tests!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    )
                )
            },
            UiText.Text("Testing AB section")
        )
    }

    /**
     * On each rebuild, each toggle's starting state is read from preferences with a default of
     * false. commit() writes synchronously, so the stored value is on disk before the handler
     * returns, and the next rebuild reads the new state.
     */
    fun testingToggles(): AdapterSection {
        return Section(
            id = "developer_toggles",
            list = mutableListOf<Any>().apply {
                val showSourcesForLists =
                    preferences.getBoolean(
                        TOGGLE_SOURCE_FOR_LISTS,
                        false
                    )
                add(
                    ABToggleButtonNextView(
                        id = "show_list_sources",
                        title = "Show list sources",
                        checked = showSourcesForLists,
                        notifyChecked = { isChecked ->
                            preferences.edit().putBoolean(TOGGLE_SOURCE_FOR_LISTS, isChecked).commit()
                        },
                    )
                )

                val showTimeInSubscriptions =
                    preferences.getBoolean(
                        SHOW_TIME_IN_SUBSCRIPTIONS,
                        false
                    )
                add(
                    ABToggleButtonNextView(
                        id = "show_time_in_subscriptions",
                        title = "Show time in subscriptions",
                        checked = showTimeInSubscriptions,
                        notifyChecked = { isChecked ->
                            preferences.edit().putBoolean(SHOW_TIME_IN_SUBSCRIPTIONS, isChecked).commit()
                        },
                    )
                )
            },
            UiText.Text("Developer toggles")
        )
    }

    /**
     * One toggle is made per Flag entry, in enum order, so a new entry gets a row without changes
     * here. Each row's state is read from featureFlagsManager and written back to it when
     * switched.
     */
    private fun featureToggles(): AdapterSection {
        return Section(
            id = "feature_toggles",
            list = mutableListOf<Any>().apply {
                // Each lambda captures its own flag, so every toggle writes to the flag it was
                // built for.
                Flag.entries.forEach { val flag = it
                    add(
                        ABToggleButtonNextView(
                            id = flag.name,
                            title = flag.toggleText,
                            checked = featureFlagsManager.isEnabled(flag),
                            notifyChecked = { isChecked ->
                                featureFlagsManager.set(flag, isChecked)
                            },
                        )
                    )
                }
            },
            UiText.Text("Feature toggles")
        )
    }

    /**
     * Built on every rebuild. The row title is the UUID itself, and a click puts it on the
     * clipboard under a label that matches the toast text.
     */
    private fun showUserUUID(): AdapterSection {
        val uuid = UserUtil.createUserUUID(this)!!

        return Section(
            id = "uuid_section",
            list = mutableListOf<Any>().apply {
                add(
                    IconTextNextView(
                        title = uuid, icon = R.drawable.ic_key_link, onClickListener = {
                            val clipboard =
                                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("UUID copied!", uuid)
                            clipboard.setPrimaryClip(clip)

                            Toast.makeText(this@AdminSettingsActivity, "UUID copied!", Toast.LENGTH_SHORT).show()
                        }
                    )
                )
            },
            UiText.Text("UUID"),
            UiText.Text("Click on UUID to copy it to clipboard")
        )
    }

    private fun showUserPlayerID(): AdapterSection {
        // Reads OneSignal's external id. If the read throws, the fallback sentence becomes the row
        // title and is what a click copies.
        val uuid = try { OneSignal.User.externalId } catch (e: Exception) { "Can't get OneSignal Player ID" }

        return Section(
            id = "onesignal_section",
            list = mutableListOf<Any>().apply {
                add(
                    IconTextNextView(
                        title = uuid, icon = R.drawable.ic_key_link, onClickListener = {
                            val clipboard =
                                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("OneSignal subscriber id copied!", uuid)
                            clipboard.setPrimaryClip(clip)

                            Toast.makeText(this@AdminSettingsActivity, "OneSignal subscriber id copied!", Toast.LENGTH_SHORT).show()
                        }
                    )
                )
            },
            UiText.Text("OneSignal subscriber id"),
            UiText.Text("Click on the id to copy it to clipboard, OneSignal subscriber id can't be retrieved if you are not a registered doctor, OneSignal hasn't yet assigned an id to this device or you might be running a debug version of the app")
        )
    }

    /**
     * Reads the user again instead of using the user field, so the row matches the stored user at
     * rebuild time. A null or empty subscriberId shows a login row in place of the id.
     */
    private fun showUserSubscriberId(): AdapterSection {
        val onlineUser = UserUtil.getUser(this)

        return Section(
            id = "subscriber_id_section",
            list = mutableListOf<Any>().apply {
                // TextUtils.isEmpty treats null and "" alike, so both cases lead to the login row.
                if (TextUtils.isEmpty(onlineUser.subscriberId)) {
                    add(
                        IconTextNextView(
                            title = "Login or register to see subscriber id",
                            icon = R.drawable.ic_key_link, onClickListener = {
                                val intent =
                                    Intent(this@AdminSettingsActivity, LoginActivity::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

                                startActivity(intent)
                            }
                        )
                    )
                } else {
                    add(
                        IconTextNextView(
                            title = onlineUser.subscriberId, icon = R.drawable.ic_key_link, onClickListener = {
                                val clipboard =
                                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clip = ClipData.newPlainText(
                                    "Subscriber ID copied!",
                                    onlineUser.subscriberId
                                )
                                clipboard.setPrimaryClip(clip)

                                Toast.makeText(
                                    this@AdminSettingsActivity,
                                    "Subscriber ID!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        )
                    )
                }
            },
            UiText.Text("Subscriber ID"),
            UiText.Text("Click on subscriber id to copy it to clipboard")
        )
    }

    /**
     * Same pattern as the subscriber row. A missing token gives a row that opens LoginActivity
     * with CLEAR_TOP and SINGLE_TOP, so a LoginActivity already in the task is brought forward
     * with onNewIntent rather than created again.
     */
    private fun showUserAccessToken(): AdapterSection {
        val token = UserUtil.getAccessToken(this)

        return Section(
            id = "access_token_section",
            list = mutableListOf<Any>().apply {
                if (TextUtils.isEmpty(token)) {
                    add(
                        IconTextNextView(
                            title = "Login or register to see access token",
                            icon = R.drawable.ic_key_link, onClickListener = {
                                val intent =
                                    Intent(this@AdminSettingsActivity, LoginActivity::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

                                startActivity(intent)
                            }
                        )
                    )
                } else {
                    add(
                        IconTextNextView(
                            title = token!!, icon = R.drawable.ic_key_link, onClickListener = {
                                val clipboard =
                                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clip = ClipData.newPlainText("Access token copied!", token)
                                clipboard.setPrimaryClip(clip)

                                Toast.makeText(
                                    this@AdminSettingsActivity,
                                    "Access token copied!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        )
                    )
                }
            },
            UiText.Text("Access token"),
            UiText.Text("Click on access token to copy it to clipboard")
        )
    }

    /**
     * A null environment would be printed as the word "null" by string interpolation.
     */
    private fun serverSwitcherTitle(): String {
        return "Currently on ${ApiUtil.getEnvironment(this)}"
    }

    private fun serverConfigCatSwitcherTitle(): String {
        return "Currently on ${ConfigCatApiUtil.getEnvironment(this)}"
    }

    /**
     * Only production and QA are offered. Selecting one persists it and resets the client first,
     * so the subdomain lookups that follow read the new environment. Registered users are then
     * logged out, while unregistered users go through switchCountry, and the row title is
     * refreshed last.
     */
    private fun setupServerSwitcher(): AdapterSection {
        val item = IconTextNextView(
            title = serverSwitcherTitle(),
            icon = R.drawable.ic_server_network
        )
        item.onClickListener = View.OnClickListener {
            // Keeps only the raw environment strings equal to the PRODUCTION or QA values, in the
            // order getAllEnviroments returns them.
            val environmentStringList = ApiUtil.Environment
                .getAllEnviroments()
                .filter { it == ApiUtil.Environment.PRODUCTION.environment || it == ApiUtil.Environment.QA.environment }
                .map { it.replaceFirstChar {
                    // Only a lowercase first letter is converted. For example "qa" becomes "Qa"
                    // and "production" becomes "Production", while a string that already starts
                    // with a capital is left unchanged.
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                } }

            // Each answer carries the capitalised name in both fields; the selection handler reads
            // it back from title.
            val items = environmentStringList.map { BottomSheetAnswer(it, it) }
            // The current environment is looked up in the offered list; one that is not offered
            // (e.g. staging) marks no row.
            val selected = ApiUtil.getEnvironment(this)!!.lowercase().let {
                // Both sides are lowercased before comparing. For example, a stored "QA" becomes
                // "qa" and matches "Qa" in the list, giving that entry's index, such as 1 if QA
                // comes second.
                environmentStringList.indexOfFirst { name -> name.lowercase() == it }.takeIf { index -> index >= 0 }
            }

            val selector = BottomSheetListSelector(
                context = this,
                list = items,
                defaultIndex = selected,
                bottomSheetListSelected = object : OnBottomSheetListSelected<BottomSheetAnswer> {
                    override fun onListSelect(index: Int, answer: BottomSheetAnswer) {
                        // index points into the same items list given to the selector, so the row
                        // is read from that list instead of from answer.
                        val selectedItem = items[index]
                        ApiUtil.persistEnviroment(
                            this@AdminSettingsActivity,
                            ApiUtil.Environment.fromEnviroment(selectedItem.title)
                        )
                        FenritraClient.reset()

                        // point the host interceptors at the newly selected environment
                        fenritraApiHostSelectionInterceptor.setHostBaseUrl(ApiUtil.getFenritraApiSubdomain(this@AdminSettingsActivity))
                        // Both subdomains are read after persistEnviroment, so they belong to the
                        // newly chosen environment.
                        databaseApiHostSelectionInterceptor.setHostBaseUrl(ApiUtil.getDatabaseApiSubdomain(this@AdminSettingsActivity))

                        // Registered users are logged out and sent to LoginActivity with
                        // CLEAR_TASK and NEW_TASK. This ends the current task, including this
                        // screen, and starts login as the root of a new task.
                        if (UserUtil.isRegistered(this@AdminSettingsActivity)) {
                            UserUtil.logOutUser(this@AdminSettingsActivity)

                            val intent =
                                Intent(this@AdminSettingsActivity, LoginActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } else {
                            UserUtil.switchCountry(this@AdminSettingsActivity)
                        }

                        // item is the same object placed in the section list, so its stored title
                        // is updated in place and no diff is run.
                        item.setTitle(serverSwitcherTitle())
                    }
                },

            )

            selector.title = "Select server"
            selector.show()
        }

        return Section(
            id = "network_section",
            list = mutableListOf<Any>(item),
            title = UiText.Text("Switch subdomain"),
            footer = UiText.Text("Click to switch between subdomains")
        )
    }

    /**
     * Unlike the server switcher, every ConfigCat environment is offered. After a selection, the
     * environment is persisted, configCatWrapper is reset, the row title is refreshed, and a
     * dialog asks for a full app restart.
     */
    private fun setupConfigCatServerSwitcher(): AdapterSection {
        val item = IconTextNextView(
            title = serverConfigCatSwitcherTitle(),
            icon = R.drawable.ic_server_network
        )
        item.onClickListener = View.OnClickListener {
            val environmentStringList = ConfigCatApiUtil.Environment
                .getAllEnviroments()
                .map { it.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                } }

            val items = environmentStringList.map { BottomSheetAnswer(it, it) }
            // The lookup uses the raw list rather than the capitalised one, and indexOf gives -1
            // when the lowercased stored name is not in it. The server switcher maps that case to
            // null instead.
            val selected = ConfigCatApiUtil.getEnvironment(this)!!.lowercase().let {
                ConfigCatApiUtil.Environment.getAllEnviroments().indexOf(element = it)
            }

            val selector = BottomSheetListSelector(
                context = this,
                list = items,
                defaultIndex = selected,
                bottomSheetListSelected = object : OnBottomSheetListSelected<BottomSheetAnswer> {
                    override fun onListSelect(index: Int, answer: BottomSheetAnswer) {
                        val selectedItem = items[index]
                        ConfigCatApiUtil.persistEnviroment(
                            this@AdminSettingsActivity,
                            ConfigCatApiUtil.Environment.fromEnviroment(selectedItem.title)
                        )

                        configCatWrapper.reset(this@AdminSettingsActivity)

                        item.setTitle(serverConfigCatSwitcherTitle())
                        showAlertDialogWithMessage("Please completely restart the app for this change to work correctly.\n(Open recent apps and swipe app out of memory)")
                    }
                },

            )

            selector.title = "Select ConfigCat environment"
            selector.show()
        }

        return Section(
            id = "config_cat_environment_section",
            list = mutableListOf<Any>(item),
            title = UiText.Text("Switch ConfigCat environment"),
            footer = UiText.Text("Restart the app when done!")
        )
    }

    /**
     * The first row starts onboarding through OnboardingActivity's helper, which is given
     * QuestionnaireActivity's class; the second row opens QuestionnaireActivity directly.
     */
    private fun showOnboarding(): AdapterSection {
        return Section(id = "onboarding_section", list = mutableListOf<Any>().apply {
            add(
                IconTextNextView(
                    title = "Open onboarding",
                    icon = R.drawable.ic_account_plus,
                    onClickListener = {
                        OnboardingActivity.startActivity(
                            this@AdminSettingsActivity,
                            QuestionnaireActivity::class.java
                        )
                    }
                )
            )

            add(
                IconTextNextView(
                    title = "Open questionnaire",
                    icon = R.drawable.ic_account_plus,
                    onClickListener = {
                        startActivity(
                            Intent(this@AdminSettingsActivity, QuestionnaireActivity::class.java)
                        )
                    }
                )
            )
        },
        title = UiText.Text("Onboarding options")
        )
    }

    /**
     * flush() asks Mixpanel to send its queued events now instead of waiting for its next batch,
     * and the toast is shown as soon as the call returns.
     */
    private fun forceSendMixpanelAnalytics(): AdapterSection {
        return Section(
            id = "mixpane_section",
            list = mutableListOf<Any>().apply {
                add(
                    IconTextNextView(
                        title = "Force send analytics",
                        icon = R.drawable.ic_timeline,
                        onClickListener = {
                            MixpanelAnalytics.getMixpanelAPI(this@AdminSettingsActivity).flush()
                            Toast.makeText(
                                this@AdminSettingsActivity,
                                "Analytics sent",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    )
                )
            },
            title = UiText.Text("Analytics")
        )
    }

    /**
     * deleteSharedPreferences removes the whole named preferences file, so every saved unit goes
     * at once; its Boolean result is not checked.
     */
    private fun toolOptions(): AdapterSection {
        return Section(
            id = "tool_section",
            list = mutableListOf<Any>().apply {
                add(
                    IconTextNextView(
                        title = "Reset all saved units",
                        icon = R.drawable.ic_tools_active,
                        onClickListener = {
                            deleteSharedPreferences("saved_units_shared_preferences")
                            Toast.makeText(
                                this@AdminSettingsActivity,
                                "Saved units reset!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    )
                )
            },
            title = UiText.Text("Tool section")
        )
    }

    /**
     * The CME, newsfeed and ads rows each hand a single editor to a UserUtil clear method and
     * commit it afterwards, so all removals for that row are written together. The tools row
     * passes the activity to UserUtil instead.
     */
    private fun apiOptions(): AdapterSection {
        return Section(
            id = "api_section",
            list = mutableListOf<Any>().apply {
               add(
                   IconTextNextView(
                       title = "Reset Tools",
                       icon = R.drawable.ic_tools_active,
                       onClickListener = {
                           val editor = preferences.edit()
                           UserUtil.clearAllToolData(this@AdminSettingsActivity)
                           editor.commit()

                           Toast.makeText(this@AdminSettingsActivity, "Tools reset!", Toast.LENGTH_SHORT).show()
                       }
                   )
               )

               add(
                   IconTextNextView(
                       title = "Reset CMEs",
                       icon = R.drawable.ic_cme_active,
                       onClickListener = {
                           val editor = preferences.edit()
                           UserUtil.clearCmeData(editor)
                           editor.commit()

                           Toast.makeText(this@AdminSettingsActivity, "CMEs reset!", Toast.LENGTH_SHORT).show()
                       }
                   )
               )

               add(
                   IconTextNextView(
                       title = "Reset Newsfeed",
                       icon = R.drawable.ic_newsfeed_update,
                       onClickListener = {
                           val editor = preferences.edit()
                           UserUtil.clearNewsfeedData(editor)
                           editor.commit()

                           Toast.makeText(this@AdminSettingsActivity, "Newsfeed reset!", Toast.LENGTH_SHORT).show()
                       }
                   )
               )

               add(
                   IconTextNextView(
                       title = "Reset Ads",
                       icon = R.drawable.ic_restart,
                       onClickListener = {
                           val editor = preferences.edit()
                           UserUtil.clearAdData(editor)
                           editor.commit()

                           Toast.makeText(this@AdminSettingsActivity, "Ads reset!", Toast.LENGTH_SHORT).show()
                       }
                   )
               )

               // The toast appears as soon as the check has been started, not when it finishes.
               add(
                   IconTextNextView(
                       title = "Check for Hotfix updates",
                       icon = R.drawable.icon_download,
                       onClickListener = {
                           checkForDbHotfixes(this@AdminSettingsActivity, databaseHelperWrapper.databaseHelper)

                           Toast.makeText(this@AdminSettingsActivity, "Checking for Hotfix updates!", Toast.LENGTH_SHORT).show()
                       }
                   )
               )
            },
            title = UiText.Text("API")
        )
    }

    /**
     * runBlocking holds the main thread until the suspend removeAll has finished. No confirmation
     * is shown afterwards.
     */
    private fun drugOptions(): AdapterSection {
        return Section(
            id = "drug_options",
            list = mutableListOf<Any>().apply {
               add(
                   IconTextNextView(
                       title = "Reset favorite drugs",
                       icon = R.drawable.ic_drugs_active,
                       onClickListener = {
                           runBlocking {
                               favoriteDrugsManager.removeAll()
                           }
                       }
                   )
               )
            },
            title = UiText.Text("Drug options")
        )
    }

    /**
     * The footer text comes from databaseInfo() when the section is built. The reset row rebuilds
     * the list so this footer is read again.
     */
    private fun databaseOptions(): AdapterSection {
        return Section(
            id = "database_info",
            list = mutableListOf<Any>().apply {
                // forceDatabaseDownload runs first, on the main thread, and clears the stored
                // version and download state. The API request then runs on the IO dispatcher, and
                // workers are started only when it returns a non-null result.
                add(
                    IconTextNextView(
                        title = "Force database update",
                        onClickListener = {
                            forceDatabaseDownload()

                            lifecycleScope.launch(Dispatchers.IO) {
                                DatabaseManager.getLatestDatabaseInfoFromApi(
                                    this@AdminSettingsActivity,
                                    databaseInfoRepository
                                ) { path, result ->
                                    if (result == null) return@getLatestDatabaseInfoFromApi
                                    DatabaseManager.startDatabaseWorkers(
                                        this@AdminSettingsActivity,
                                        result
                                    )
                                }
                            }
                        }
                    )
                )

                // Only allowed once the drugs database is ready. It clears the three hotfix keys,
                // deletes every database file, marks both databases not ready and extracts the
                // local databases again. It then rebuilds the list at once so the footer shows the
                // new state; a later true from the extraction subject rebuilds it again.
                add(
                    IconTextNextView(
                        title = "Reset local database",
                        onClickListener = {
                            if (Fenritra.isDrugsDatabaseReady()) {
                                preferences.edit()
                                    .remove("db_last_hotfix")
                                    .remove("db_last_hotfix_date")
                                    .remove("failed_db_hotfixes")
                                    .commit()

                                DatabaseStorageUtil.deleteAllDbs(this@AdminSettingsActivity)
                                Fenritra.setIsDrugsDatabseReady(false)
                                Fenritra.setIsIcdDatabseReady(false)
                                DatabaseManager.extractLocalDatabases(this@AdminSettingsActivity)
                                adapter?.doDiff(getSections())
                            } else {
                                Toast.makeText(this@AdminSettingsActivity, "Database not yet ready", Toast.LENGTH_SHORT).show()
                            }
                        }
                    )
                )

                // Removes the stored failed-hotfix record before running the same hotfix check as
                // the API section row.
                add(
                    IconTextNextView(
                        "Force check for hotfixes", onClickListener = {
                            preferences.edit()
                                .remove("failed_db_hotfixes")
                                .commit()

                            checkForDbHotfixes(this@AdminSettingsActivity, databaseHelperWrapper.databaseHelper)
                        }
                    )
                )
            },
            title = UiText.Text("Database options"),
            UiText.Text(databaseInfo())
        )
    }

    /**
     * Marks the stored database version as "0" and persists it. The second also runs on the result
     * of the first, null included, so persistCurrentDatabaseInfo is called whether or not any info
     * was stored.
     */
    private fun forceDatabaseDownload() {
        DatabaseManager.getCurrentDatabaseInfo(this)?.also { currentDatabaseInfo ->
            currentDatabaseInfo.database?.databaseVersion = "0"
        }.also {
            DatabaseManager.persistCurrentDatabaseInfo(this, it)
        }

        // Removes the stored download progress so the next download does not continue from an
        // earlier state.
        preferences.edit()
            .remove("previously_started_download")
            .remove("download_bytes_done")
            .commit()

        // cancelAllWork cancels every WorkManager job of the app, not only database workers, and
        // pruneWork then deletes the records of finished work.
        WorkManager.getInstance(this).cancelAllWork()
        WorkManager.getInstance(this).pruneWork()
    }

    /**
     * Single-row section whose trailing lambda is passed as the last IconTextNextView constructor
     * parameter; a click opens CountrySelectionActivity.
     */
    private fun countrySelectionSetup(): AdapterSection {
        val item = IconTextNextView(
            "Launch country selection"
        ) {
            startActivity(
                Intent(this@AdminSettingsActivity, CountrySelectionActivity::class.java)
            )
        }

        return Section(
            id = "country_selection",
            list = mutableListOf<Any>(item),
            title = UiText.Text("Country selection")
        )
    }
}
