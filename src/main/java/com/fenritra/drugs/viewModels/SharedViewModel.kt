/*
 * Passes one-off UI requests between screens that share this view model: requests to open a
 * fragment and requests to show a bottom sheet given by a layout id. Fragment and LiveData
 * bottom-sheet requests are wrapped in Event before being set. Bottom-sheet requests take one of
 * two paths: LiveData set at once, or a Channel read as a flow.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.liveData.Event
import com.fenritra.drugs.ocr.OcrResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SharedViewModel @Inject constructor(application: Application) : BaseAndroidViewModel(application) {

    private val _openFragment = MutableLiveData<Event<OpenFragment>>()
    val openFragment: LiveData<Event<OpenFragment>>
        get() = _openFragment

    private val _showBottomSheet = MutableLiveData<Event<Int>>()
    val showBottomSheet: LiveData<Event<Int>>
        get() = _showBottomSheet

    /**
     * A Channel with no capacity argument is a rendezvous channel, so send suspends until a
     * collector takes the value, and receiveAsFlow hands each value to one collector only.
     */
    private val _showBottomSheetChannel = Channel<Int>()
    val showBottomSheetFlow = _showBottomSheetChannel.receiveAsFlow()

    fun openFragment(
        fragmentId: Int,
        requestFocus: Boolean = false,
        query: String? = null,
        updateNavigation: Boolean = false,
        ocrResult: OcrResult? = null
    ) {
        // LiveData.value must be set from the main thread, so callers of openFragment and
        // showBottomSheet must run there.
        _openFragment.value = Event(
            OpenFragment(
                fragmentId,
                requestFocus,
                query,
                updateNavigation,
                ocrResult
            )
        )
    }

    fun showBottomSheet(layout: Int) {
        _showBottomSheet.value = Event(layout)
    }

    /**
     * Sending inside viewModelScope lets send suspend without blocking the caller; with no
     * collector the coroutine waits until one appears or the scope is cancelled.
     */
    fun triggerEvent(layout: Int) = viewModelScope.launch {
        _showBottomSheetChannel.send(layout)
    }
}
