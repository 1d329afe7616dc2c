/*
 * Turns UI actions into a stream of tool-list states and starts local loads or remote updates
 * through ToolsManager. Actions enter through accept into a shared flow, which a transform maps to
 * ToolsUIState values held as a StateFlow while the UI is subscribed. After a successful load or
 * update, visible tools are refreshed and a Category action is sent so the list is rebuilt.
 */
package com.fenritra.drugs.viewModels

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ToolViewModel
constructor(
  val toolsManager: ToolsManager,
  val preferences: SharedPreferences,
) : BaseViewModel() {

  // Lets only one update run at a time; a call made while it is held returns without doing
  // anything, so requests are dropped rather than queued.
  private val toolUpdateLock = Mutex()

  private val actionStateFlow = MutableSharedFlow<UiAction>()

  // The persisted category selection is emitted first, before any UI action.
  val state = actionStateFlow.onStart { emit(UiAction.Category(toolsManager.categorySelection)) }
      .transform { action ->
          when (action) {
            is UiAction.Category -> {
              val category = action.categoryId
              // A null or empty id keeps the stored selection; the list is still rebuilt from
              // ToolsManager.
              if (!TextUtils.isEmpty(category)) {
                toolsManager.persistCategorySelection(category!!)
              }
              ToolsUIState(
                tools = ArrayList(toolsManager.getToolsWSections())
              ).let {
                emit(it)
              }
            }
            is UiAction.Search -> {
              val query = action.query
              val filteredSearchTools = toolsManager.getSearchToolList(query)
              ToolsUIState(
                query = query,
                tools = filteredSearchTools
              ).let {
                emit(it)
              }
            }

            is UiAction.Expand -> {
                // Builds the same sections as Category but sets the expanded view; every other
                // action leaves it null, so any later action collapses it.
                ToolsUIState(
                    tools = ArrayList(toolsManager.getToolsWSections()),
                    expandedView = action.expandView
                ).let{
                    emit(it)
                }

            }
            is UiAction.UpdateFavorites -> {
              ToolsUIState(
                tools = ArrayList(toolsManager.getToolsWSections())
              ).let {
                emit(it)
              }
            }
          }
        }
      .stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = ToolsUIState()
      )

  fun loadLocalTools() {
    viewModelScope.launch {
      val localToolsLoaded: Boolean = toolsManager.loadLocalTools()
      // Only a successful load refreshes visible tools and sends an action to rebuild the state.
      if (localToolsLoaded) {
        toolsManager.updateVisibleTools()
        accept(UiAction.Category())
      }
    }
  }


  fun updateTools(etag: String?, accessToken: String?) {
    if (toolUpdateLock.isLocked) {
      return // Request for update is in progress
    }

    viewModelScope.launch {
      toolUpdateLock.withLock {
        val isToolsUpdated = toolsManager.updateTools(etag, accessToken)
        if (isToolsUpdated) {
          toolsManager.updateVisibleTools()
          accept(UiAction.Category())
        }
      }
    }
  }

  fun updateVisibleTools() {
    toolsManager.updateVisibleTools()
  }



  // Launches a coroutine per action so the caller never suspends; the shared flow keeps no replay,
  // so actions sent while nothing collects are lost.
  var accept : (UiAction) -> Unit = { action ->
    viewModelScope.launch { actionStateFlow.emit(action)}
    Unit
  }


}
