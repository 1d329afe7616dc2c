/*
 * Backs one data-bound row that adds a drug to or removes it from the interactions list. The row's
 * look follows the `AddToIcxState` values emitted by a `StateFlow`. The init block starts
 * collecting that flow on the given dispatcher and then runs the initial-state callback. Each
 * emission replaces `state` and notifies data binding. Binding then re-reads the icon, visibility,
 * title and clickable getters, which are all computed from `state` on every read. `onClick` either
 * opens the paywall or hands the click to the caller's callback.
 */
package com.fenritra.drugs.newDrugDetails.views

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.AddToIcxUiState
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.AddToInteractionsViewInfoImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sections.RoundedCorners
import sections.RoundedCornersItem

class AddToInteractionsNextView(
    val id: String,
    val registeredName: String,
    private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
    private val addToIcxUiStateFlow: StateFlow<AddToIcxUiState>,
    setInitialStateCallback: () -> Unit,
) : BaseObservable(), RoundedCornersItem {

    constructor(
        addToInteractionsViewInfoImpl: AddToInteractionsViewInfoImpl,
        ioDispatcher: CoroutineDispatcher,
        coroutineScope: CoroutineScope,
        addToIcxUiStateFlow: StateFlow<AddToIcxUiState>,
        setInitialStateCallback: () -> Unit,
    ) : this(
        addToInteractionsViewInfoImpl.id,
        addToInteractionsViewInfoImpl.registeredName,
        ioDispatcher,
        coroutineScope,
        addToIcxUiStateFlow,
        setInitialStateCallback,
    )

    /**
     * Starts as API_CALL, so until the first emission arrives the spinner is visible, the icon is
     * invisible and the row is not clickable.
     */
    var state: AddToIcxState = AddToIcxState.API_CALL

    /**
     * A `StateFlow` collector gets the current value when it starts. So a state that the callback
     * writes into the flow is still picked up even if the collecting coroutine starts after the
     * callback returns.
     */
    init {
        collectUiState()
        setInitialStateCallback()
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    // Takes over each emitted state and refreshes the bound properties.
    private fun collectUiState() {
        coroutineScope.launch(ioDispatcher) {
            // Binding only learns that the derived getters changed through these notifications.
            // Assigning `state` alone would leave the row showing stale values.
            addToIcxUiStateFlow.collectLatest { uiState ->
                state = uiState.addToIcxState
                notifyPropertyChanged(BR.icon)
                notifyPropertyChanged(BR.iconVisibility)
                notifyPropertyChanged(BR.spinnerVisibility)
                notifyPropertyChanged(BR.title)
                notifyPropertyChanged(BR.clickable)
            }
        }
    }

    /**
     * Rows match by id alone. `compareContents` always returns true, so a list diff never redraws
     * this row; visual updates come only from the property notifications.
     */
    fun compareItems(item: AddToInteractionsNextView): Boolean = id == item.id
    fun compareContents(item: AddToInteractionsNextView): Boolean = true

    @get:Bindable
    val icon get() = when (state) {
        AddToIcxState.ADD -> R.drawable.ic_add_plus
        AddToIcxState.API_CALL,
        AddToIcxState.REMOVE,
        -> R.drawable.ic_remove_minus

        AddToIcxState.NOT_PRO -> R.drawable.ic_add_plus
    }

    @get:Bindable
    val iconVisibility get() = when (state) {
        AddToIcxState.API_CALL -> View.INVISIBLE
        AddToIcxState.ADD,
        AddToIcxState.REMOVE,
        AddToIcxState.NOT_PRO,
        -> View.VISIBLE
    }

    @get:Bindable
    val spinnerVisibility get() = when (state) {
        AddToIcxState.API_CALL -> View.VISIBLE
        AddToIcxState.ADD,
        AddToIcxState.REMOVE,
        AddToIcxState.NOT_PRO,
        -> View.GONE
    }

    /**
     * Only REMOVE shows the remove text; every other state, including NOT_PRO, shows the add text.
     */
    @get:Bindable
    val title: UiText
        get() = when (state) {
            AddToIcxState.REMOVE -> UiText.ResourceText(R.string.ic_drugs_remove_from_ic)
            AddToIcxState.ADD,
            AddToIcxState.API_CALL,
            AddToIcxState.NOT_PRO,
            -> UiText.ResourceText(R.string.ic_drugs_add_to_ic)
        }

    @get:Bindable
    val isClickable get() = state != AddToIcxState.API_CALL

    /**
     * NOT_PRO opens the paywall and does not call `addToIcxCallback`. Every other state, API_CALL
     * included, calls it, even though binding marks the row unclickable during API_CALL.
     */
    fun onClick(context: Context, addToIcxCallback: () -> Unit) {
        when (state) {
            AddToIcxState.NOT_PRO -> {
                context.launchPaywalls(
                    PaywallSource.ADD_TO_INTERACTIONS_DRUG_INFO,
                )
            }

            AddToIcxState.API_CALL,
            AddToIcxState.ADD,
            AddToIcxState.REMOVE,
            -> addToIcxCallback()
        }
    }

    enum class AddToIcxState {
        ADD,
        API_CALL,
        REMOVE,
        NOT_PRO,
    }

    companion object {
        val layout get() = R.layout.add_to_interactions_item
    }
}
