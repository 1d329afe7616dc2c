/*
 * Routes many small one-argument callbacks through a single function class. Each instance pairs a
 * captured target with an integer kind. invoke casts both the target and its argument to the types
 * that kind expects, then acts on them. The lower kinds do small jobs inline: collecting strings,
 * recovering from a corrupted store, building a preferences migration, releasing a waiter, storing
 * or opening a database, running a lambda, formatting a label. From kind 8 on, every branch
 * forwards both values to a static helper on another class and returns that helper's result.
 * Instances keep no state of their own beyond target and kind, which are fixed at construction.
 */
package app.callbacks

import android.content.Context
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.room.E_2
import androidx.room.L_2
import androidx.room.b_2
import app.coroutines.semaphore.CancellableSemaphoreWaiter
import app.coroutines.semaphore.SemaphoreContinuation
import com.fenritra.drugs.app.BaseApplication
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.liveData.Event
import com.fenritra.drugs.data.dataSource.ToolRepositoryImpl
import com.fenritra.drugs.databinding.FragmentRegistration1Binding
import com.fenritra.drugs.databinding.FragmentRegistration3Binding
import com.fenritra.drugs.databinding.FragmentTabDrugsBinding
import com.fenritra.drugs.fragments.DrugsFragment
import com.fenritra.drugs.fragments.Icd10Fragment
import com.fenritra.drugs.fragments.RegistrationFragment1
import com.fenritra.drugs.fragments.RegistrationFragment3
import com.fenritra.drugs.fragments.SettingsFragment
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendAdapter
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendAdapter
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterActivity
import com.fenritra.drugs.newDrugDetails.views.ChipButtonData
import com.fenritra.drugs.newDrugDetails.views.ChipsNextView
import com.fenritra.drugs.ocr.OcrResult
import com.fenritra.drugs.ocr.OcrSearchResultsFragment
import com.fenritra.drugs.ocr.adapters.DrugsOcrSearchAdapter
import com.fenritra.drugs.ocr.adapters.IcdOcrSearchAdapter
import com.fenritra.drugs.viewModel.RegistrationViewModel2
import com.fenritra.drugs.views.adapters.DrugsFTSAdapter
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.adapters.PaginationAdapter
import com.fenritra.drugs.workers.ExtractionWorker
import com.revenuecat.purchases.Offerings
import sections.BindingViewHolder
import insets.InsetValues
import content.AnimatedContentBody
import sessions.SessionDataResult
import sessions.SessionDataStore
import prefs.PrefsMigrationSpec
import descriptors.ChoiceLabels
import database.SupportDb
import extras.ExtraHolder
import paging.PagingLoadState
import migration.MigrationAction
import migration.MigrationCheck
import migration.MigrationKeys
import prefsmigration.SharedPrefsKeys
import prefsmigration.SharedPrefsMigration
import kotlin.collections.x_2
import kotlin.jvm.internal.D_2

/**
 * A single function object whose behaviour is selected by [kind]; [target] is the captured value
 * that the selected branch works on.
 */
@Suppress("UNCHECKED_CAST")
public class LambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Always creates a kind 3 instance, so invoking it with any Throwable releases the given
     * waiter.
     */
    constructor(waiter: CancellableSemaphoreWaiter, continuation: SemaphoreContinuation) : this(waiter, 3)

    /**
     * The first cast in each branch throws ClassCastException when target or p1 does not match the
     * kind, before any work is done. Any kind outside 0 to 28, including negatives, lands in the
     * else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Appends each string passed in to the captured list, so repeated calls collect
                // strings in call order; duplicates are kept.
                val dst = target as ArrayList<String>
                val s = p1 as String
                dst.add(s)
                return Unit
            }
            1 -> {
                val store = target as SessionDataStore
                val error = p1 as CorruptionException
                // Logs the corruption as a warning instead of rethrowing. The caller then receives
                // a SessionDataResult whose first field comes from store.dataStore.create(null)
                // and whose other two fields are null.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", error)
                return SessionDataResult(store.dataStore.create(null), null, null)
            }
            2 -> {
                val spec = target as PrefsMigrationSpec
                val ctx = p1 as Context
                // The migration reads from the preferences file named in spec and takes its key
                // lists from the fixed MigrationKeys.all and SharedPrefsKeys.all. Because of that,
                // every call with the same spec yields an equivalent migration, differing only in
                // the Context passed in.
                val prefsName = spec.sharedPreferencesName
                val keysToMigrate = MigrationKeys.all
                val migrationCheck = MigrationCheck(keysToMigrate, null)
                val migrationAction = MigrationAction(3, null)
                val prefsKeys = SharedPrefsKeys.all
                return x_2.c(SharedPrefsMigration(ctx, prefsName, prefsKeys, migrationCheck, migrationAction))
            }
            3 -> {
                val waiter = target as CancellableSemaphoreWaiter
                // The cause is cast but not inspected. The waiter is released the same way
                // whatever the throwable is.
                val cause = p1 as Throwable
                waiter.release(null)
                return Unit
            }
            4 -> {
                val holder = target as E_2
                val db = p1 as SupportDb
                // Overwrites holder.g on every call, so the last database passed in is the one
                // kept.
                holder.g = db
                return Unit
            }
            5 -> {
                val database = target as L_2
                val config = p1 as b_2
                // Delegates to the captured database object, so the helper returned depends only
                // on config and that object.
                return database.createOpenHelper(config)
            }
            6 -> {
                val lazy = target as () -> Any?
                p1 as ExtraHolder
                // p1 must be an ExtraHolder for the cast to pass. The returned value comes
                // entirely from calling the captured lambda.
                return lazy()
            }
            7 -> {
                val choices = target as ChoiceLabels
                val idx = p1 as Int
                // Pairs the name and value at the same index. For example, names[1] = "Dose" and a
                // values[1] whose describe() returns "5 mg" produce "Dose: 5 mg". An index outside
                // either list throws IndexOutOfBoundsException.
                return choices.names[idx] + ": " + choices.values[idx].describe()
            }
            8 -> {
                val app = target as BaseApplication
                val offerings = p1 as Offerings
                // Forwards to a static helper with the application as its first argument. The same
                // pattern holds for every branch below: the target goes first, the cast argument
                // second, and the helper's result is returned unchanged.
                return BaseApplication.onOfferingsLoaded(app, offerings)
            }
            9 -> {
                val manager = target as ToolsManager
                // Only the list type is checked here. Element types are left to
                // updateLocalToolsWith.
                val names = p1 as List<*>
                return ToolsManager.updateLocalToolsWith(manager, names)
            }
            10 -> {
                val ref = target as D_2
                val failure = p1 as Failure
                // The reference held in target is handed over as is. Any change it sees is made
                // inside updateAllOnFailure.
                return ToolRepositoryImpl.updateAllOnFailure(ref, failure)
            }
            11 -> {
                val fragment = target as DrugsFragment
                val ocrResult = p1 as OcrResult
                return DrugsFragment.onOcrResult(fragment, ocrResult)
            }
            12 -> {
                val binding = target as FragmentTabDrugsBinding
                val insets = p1 as InsetValues
                // Insets branches (kinds 12, 14, 15, 17 and 23) each capture either a binding or
                // the fragment itself. Whichever is captured is what the helper uses to apply the
                // values.
                return DrugsFragment.onSearchViewInsetsChanged(binding, insets)
            }
            13 -> {
                val fragment = target as Icd10Fragment
                val signal = p1 as Event<*>
                return Icd10Fragment.onRecyclerScrollRequested(fragment, signal)
            }
            14 -> {
                val binding = target as FragmentRegistration1Binding
                val insets = p1 as InsetValues
                return RegistrationFragment1.applyBottomInsetMargin(binding, insets)
            }
            15 -> {
                val binding = target as FragmentRegistration3Binding
                val insets = p1 as InsetValues
                return RegistrationFragment3.applyBottomInsets(binding, insets)
            }
            16 -> {
                val fragment = target as SettingsFragment
                // Holder-based branches (16, 18, 19, 24, 25, 26) accept a holder of any binding
                // type. The star projection means the binding's exact type is checked only inside
                // the helper.
                val holder = p1 as BindingViewHolder<*>
                return SettingsFragment.onSubscribeCtaClick(fragment, holder)
            }
            17 -> {
                val fragment = target as InteractionConfirmFragment
                val insets = p1 as InsetValues
                return InteractionConfirmFragment.applyBottomInset(fragment, insets)
            }
            18 -> {
                val listener = target as InteractionsLegendAdapter.InteractionsLegendOnClickListener
                val holder = p1 as BindingViewHolder<*>
                return InteractionsLegendAdapter.bindNoInternetRetryHolder(listener, holder)
            }
            19 -> {
                val listener = target as InteractionsResolverLegendAdapter.InteractionClassificationsResolverOnClickListener
                val holder = p1 as BindingViewHolder<*>
                return InteractionsResolverLegendAdapter.bindRetryButton(listener, holder)
            }
            20 -> {
                val fragment = target as DrugListPaginatedFragment
                val factory = p1 as DrugListPaginationViewModel.Factory
                return DrugListPaginatedFragment.createViewModel(fragment, factory)
            }
            21 -> {
                val activity = target as SmpcChapterActivity
                // The flag arrives boxed as Any?, so a null or non-Boolean argument fails this
                // cast.
                val active = p1 as Boolean
                return SmpcChapterActivity.updateNavigationBarColor(activity, active)
            }
            22 -> {
                val view = target as ChipsNextView
                val data = p1 as ChipButtonData
                return ChipsNextView.dispatchChipClick(view, data)
            }
            23 -> {
                val fragment = target as OcrSearchResultsFragment
                val insets = p1 as InsetValues
                return OcrSearchResultsFragment.onInsetsApplied(fragment, insets)
            }
            24 -> {
                val listener = target as DrugsOcrSearchAdapter.DrugsOnClickListener
                val holder = p1 as BindingViewHolder<*>
                return DrugsOcrSearchAdapter.dispatchDrugNextClick(listener, holder)
            }
            25 -> {
                val listener = target as IcdOcrSearchAdapter.IcdOnClickListener
                val holder = p1 as BindingViewHolder<*>
                return IcdOcrSearchAdapter.dispatchOcrIcdNextViewClick(listener, holder)
            }
            26 -> {
                val viewModel = target as RegistrationViewModel2
                val holder = p1 as BindingViewHolder<*>
                return RegistrationViewModel2.onProfessionItemClick(viewModel, holder)
            }
            27 -> {
                val listener = target as DrugsFTSAdapter.DrugsFTSOnClickListener
                // Unlike the other click branches, this one expects a PagedItemHolder, not a
                // BindingViewHolder.
                val holder = p1 as PagedItemHolder<*>
                return DrugsFTSAdapter.dispatchDrugFTSClick(listener, holder)
            }
            28 -> {
                val adapter = target as PaginationAdapter<*, *>
                // Each load state change is passed on together with the adapter that created this
                // instance.
                val loadState = p1 as PagingLoadState
                return PaginationAdapter.onLoadStateChanged(adapter, loadState)
            }
            else -> {
                val body = target as AnimatedContentBody
                // Kind 29 and every other unmatched kind arrive here. Such an instance must hold
                // an AnimatedContentBody and receive a List, or the casts throw.
                val documents = p1 as List<*>
                return ExtractionWorker.Companion.dispatchDocumentsUpdate(body, documents)
            }
        }
    }
}
