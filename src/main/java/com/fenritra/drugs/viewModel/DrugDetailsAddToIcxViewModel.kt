/*
 * A data-binding view model drives an add/remove-to-interactions button on a drug details screen
 * through four states. Set coroutineScope, drugRegistrationId and both callbacks first, then call
 * setInitialState. It picks NOT_PRO when interactions are inaccessible, otherwise ADD or REMOVE
 * from a saved-drug lookup. handleCLick routes each tap to add, remove or the paywall, and adding
 * passes through API_CALL while the drug is fetched remotely, then saved. Every state change goes
 * through setNextState, which refreshes the bound text, icon and visibility properties.
 */
package com.fenritra.drugs.viewModel

import javax.inject.Inject

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.sendIcAddItemEvent
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.InteractionDrugRemoteResult
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

class DrugDetailsAddToIcxViewModel @Inject constructor(
    private val saveIxDrugUseCase: SaveIxDrugUseCase,
    private val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    private val getInteractionDrugFromRemoteByIxIdUseCase: GetInteractionDrugFromRemoteByIxIdUseCase,
    private val isInteractionDrugSavedUseCase: IsInteractionDrugSavedUseCase,
    private val analyticsUtil: AnalyticsUtil,
) : BaseObservable() {

    /**
     * Starting in NOT_PRO means that until setInitialState finishes, the pro icon shows and the
     * add/remove icon is hidden.
     */
    private var state: State = State.NOT_PRO

    var text: String? = null
        @Bindable
        get() = field
        private set(value) {
            field = value
            notifyPropertyChanged(BR.text)
        }

    var addRemoveIconDrawable: Drawable? = null
        @Bindable
        get() = field
        private set(value) {
            field = value
            notifyPropertyChanged(BR.addRemoveIconDrawable)
        }

    var drugRegistrationId: String? = null
    /**
     * Every method that launches work uses this scope, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope

    /**
     * Both callbacks must be assigned before a click reaches handleAddClick or addDrugToIcx, or
     * invoking them throws.
     */
    lateinit var noDrugFoundCallback: () -> Unit
    lateinit var noInternetPopupCallback: () -> Unit

    enum class State {
        ADD,
        API_CALL,
        REMOVE,
        NOT_PRO,
    }

    /**
     * INVISIBLE keeps the icon's layout space during API_CALL and NOT_PRO, while the pro icon and
     * spinner below use GONE and free theirs.
     */
    @Bindable
    fun getAddRemoveIconVisibility(): Int {
        return if (state == State.ADD || state == State.REMOVE) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    @Bindable
    fun getProIconVisibility(): Int {
        return if (state == State.NOT_PRO) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getSpinnerVisibility(): Int {
        return if (state == State.API_CALL) View.VISIBLE else View.GONE
    }

    /**
     * Reports not clickable only while a fetch runs, matching handleCLick, which ignores taps in
     * API_CALL.
     */
    @Bindable
    fun isClickable(): Boolean {
        return state != State.API_CALL
    }

    /**
     * NOT_PRO takes the else branch, so a non-pro user sees the add text next to the pro icon.
     */
    private fun setText(context: Context) {
        if (state == State.REMOVE) {
            text = context.getString(R.string.ic_drugs_remove_from_ic)
        } else {
            text = context.getString(R.string.ic_drugs_add_to_ic)
        }
    }

    /**
     * Only the ADD and REMOVE branches of updateView call this, so the minus icon effectively
     * means REMOVE.
     */
    private fun setAddRemoveIconDrawable(context: Context) {
        addRemoveIconDrawable = if (state == State.ADD) {
            context.getDrawable(R.drawable.ic_add_plus)!!
        } else {
            context.getDrawable(R.drawable.ic_remove_minus)!!
        }
    }

    fun setInitialState(context: Context) {
        if (!FreemiumUtil.canAccessInteractions(context)) {
            setNextState(State.NOT_PRO, context)
            return
        }

        // With no id the user still sees ADD, and tapping it then reaches noDrugFoundCallback
        // through handleAddClick.
        if (drugRegistrationId == null) {
            setNextState(State.ADD, context)
            return
        }

        // The lookup is asynchronous, so the previous state, NOT_PRO on first use, stays bound
        // until it returns.
        coroutineScope.launch {
            val isDrugSaved = isInteractionDrugSavedUseCase.invoke(drugRegistrationId!!)
            if (isDrugSaved) {
                setNextState(State.REMOVE, context)
            } else {
                setNextState(State.ADD, context)
            }
        }
    }

    fun handleCLick(view: View) {
        val context = view.context
        when (state) {
            State.ADD -> handleAddClick(view)
            State.REMOVE -> handleRemoveClick(view)
            State.NOT_PRO -> handleNotProClick(context)

            // Taps during a fetch do nothing, so a second fetch cannot start while one is running.
            State.API_CALL -> Unit
        }
    }

    private fun handleAddClick(view: View) {
        // isEmpty treats both null and an empty id as missing.
        if (TextUtils.isEmpty(drugRegistrationId)) {
            noDrugFoundCallback.invoke()
            return
        }

        // addDrugToIcx launches its own coroutine, so this outer launch only nests it.
        coroutineScope.launch {
            addDrugToIcx(view)
        }
    }

    private fun handleNotProClick(context: Context) {
        context.launchPaywalls(PaywallSource.ADD_TO_INTERACTIONS_DRUG_INFO)
    }

    private fun handleRemoveClick(view: View) {
        coroutineScope.launch {
            // The use case takes an array, so the single id is wrapped. State returns to ADD only
            // after the removal call returns.
            removeDrugByIxIdUseCase(
                arrayOf(drugRegistrationId!!),
            )
            setNextState(State.ADD, view.context)
        }
    }

    /**
     * state is assigned before updateView runs, because the bindable getters and setters read it.
     */
    private fun setNextState(nextState: State, context: Context) {
        state = nextState
        updateView(context)
    }

    fun addDrugToIcx(view: View) {
        val context = view.context
        coroutineScope.launch {
            setNextState(State.API_CALL, context!!)
            if (drugRegistrationId == null) {
                return@launch
            }

            val remoteResult = getInteractionDrugFromRemoteByIxIdUseCase.invoke(drugRegistrationId!!)

            // The three result kinds each end in a settled state: REMOVE on success, or ADD after
            // the matching callback on failure.
            when (remoteResult) {
                is InteractionDrugRemoteResult.Result -> {
                    // The drug is saved before the state switches to REMOVE, so the button offers
                    // removal only once the save call has returned. The snackbar and the analytics
                    // event, tagged "Drug info", follow it.
                    coroutineScope.launch {
                        saveIxDrugUseCase.invoke(arrayOf((remoteResult.drug.toInteractionBase())))
                        setNextState(State.REMOVE, context!!)

                        showDrugAddedToIcxSnackbar(view)
                        analyticsUtil.sendIcAddItemEvent(remoteResult.drug.registeredName, true, null, "Drug info")
                    }
                }
                InteractionDrugRemoteResult.NoDrug -> {
                    noDrugFoundCallback.invoke()
                    setNextState(State.ADD, context!!)
                }
                is InteractionDrugRemoteResult.InternetError -> {
                    noInternetPopupCallback.invoke()
                    setNextState(State.ADD, context!!)
                }
            }
        }
    }

    /**
     * ADD and REMOVE refresh everything. NOT_PRO skips clickable and spinner because its getters
     * give the same values as the ADD start. API_CALL leaves the text and drawable as they were.
     */
    private fun updateView(context: Context) {
        when (state) {
            State.ADD -> {
                setText(context)
                setAddRemoveIconDrawable(context)

                notifyPropertyChanged(BR.clickable)
                notifyPropertyChanged(BR.spinnerVisibility)
                notifyPropertyChanged(BR.addRemoveIconVisibility)
                notifyPropertyChanged(BR.proIconVisibility)
            }
            State.REMOVE -> {
                setText(context)
                setAddRemoveIconDrawable(context)

                notifyPropertyChanged(BR.clickable)
                notifyPropertyChanged(BR.spinnerVisibility)
                notifyPropertyChanged(BR.addRemoveIconVisibility)
                notifyPropertyChanged(BR.proIconVisibility)
            }
            State.NOT_PRO -> {
                notifyPropertyChanged(BR.proIconVisibility)
                notifyPropertyChanged(BR.addRemoveIconVisibility)
                setText(context)
            }
            State.API_CALL -> {
                notifyPropertyChanged(BR.clickable)
                notifyPropertyChanged(BR.spinnerVisibility)
                notifyPropertyChanged(BR.addRemoveIconVisibility)
            }
        }
    }

    internal fun showDrugAddedToIcxSnackbar(view: View) {
        // The snackbar is anchored to the tapped view, which also supplies the context for its
        // strings.
        val snackbar = Snackbar.make(view, view.context.getString(R.string.ic_drugs_added_to_ic), Snackbar.LENGTH_SHORT)
        snackbar.setAction(view.context.getString(R.string.open).uppercase(Locale.ROOT), OpenIcxScnakbarListener())
        // The action text colour is set by casting the snackbar's first child to
        // SnackbarContentLayout and colouring its action view.
        val color = view.context.getColor(R.color.healthy_blue)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
        snackbar.show()
    }

    /**
     * Opens the interactions screen through a deep link. setPackage limits resolution to this
     * app's own activities.
     */
    class OpenIcxScnakbarListener : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent()
            val uri = Uri.parse(String.format(Locale.getDefault(), "%s://interactions", v.context.getString(R.string.scheme)))
            intent.data = uri
            intent.setPackage(v.context.packageName)
            v.context.startActivity(intent)
        }
    }
}
