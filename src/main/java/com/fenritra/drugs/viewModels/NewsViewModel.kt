/*
 * Hilt view model that passes the news content manager's sections, database status views and news
 * feed calls through to the UI. Properties are getters, so each read asks the manager again rather
 * than returning a value cached here. Only updateNews does any work of its own: it launches the
 * manager's update on a background dispatcher. When the view model is cleared, it clears the
 * manager as well.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import android.app.Application
import com.fenritra.drugs.app.DatabaseInfoState
import com.fenritra.drugs.app.NewsContentManager
import com.fenritra.drugs.views.nextViews.DatabaseMobileDataPromptNextView
import com.fenritra.drugs.views.nextViews.DatabaseNotEnoughSpaceNextView
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
import com.fenritra.drugs.views.nextViews.DatabaseTryAgainPromptNextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sections.Section2

@HiltViewModel
class NewsViewModel @Inject constructor(
    application: Application,
    private val newsContentManager: NewsContentManager,
) : BaseAndroidViewModel(application) {

    fun getDrugs(): Section2 = newsContentManager.drugs

    fun getTools(): Section2 = newsContentManager.tools

    fun getDatabaseInfoSection(): Section2? = newsContentManager.getDatabaseInfoSection()

    /**
     * Since this is a getter, each read returns whatever LiveData the manager holds at that
     * moment.
     */
    val cme: LiveData<Section2>
        get() = newsContentManager.cme

    val news: LiveData<Section2>
        get() = newsContentManager.news

    fun updateNews() {
        // The update runs on Dispatchers.Default inside viewModelScope, so it leaves the caller's
        // thread and is cancelled when this view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            newsContentManager.updateNews()
        }
    }

    /**
     * The defaults pass no updated section and do not allow the ad to update. preserveFullList is
     * passed on as the manager's canUpdateAd.
     */
    fun getNewsFeed(updatedSection: Section2? = null, preserveFullList: Boolean = false): List<Section2> = newsContentManager.getNewsFeed(updatedSection, preserveFullList)
    fun getAdSection(canUpdateAd: Boolean): Section2? = newsContentManager.getAdSection(canUpdateAd)
    /**
     * As with getNewsFeed, the default false means a rebuilt list does not let the ad update.
     */
    fun recreateNewsList(canUpdateAd: Boolean = false): List<Section2> = newsContentManager.recreateNewsList(canUpdateAd)

    fun setDatabaseInfoState(databaseInfoState: DatabaseInfoState) {
        newsContentManager.setDatabaseInfoState(databaseInfoState)
    }

    /**
     * These database properties map to manager properties with different names: prompt, tryAgain,
     * download and noStorage.
     */
    val databasePromptSection: Section2
        get() = newsContentManager.promptSection

    val databaseTryAgainSection: Section2
        get() = newsContentManager.tryAgainSection

    val databaseProgressSection: Section2
        get() = newsContentManager.downloadSection

    val databaseNoStorageSection: Section2
        get() = newsContentManager.noStorageSection

    /**
     * Each read calls the manager's getter method again, so nothing is stored in this view model.
     */
    val databaseMobileDataPromptNextView: DatabaseMobileDataPromptNextView
        get() = newsContentManager.getDatabaseMobileDataPromptNextView()

    val databaseTryAgainPromptNextView: DatabaseTryAgainPromptNextView
        get() = newsContentManager.getDatabaseTryAgainPromptNextView()

    val databaseNoStorageNextView: DatabaseNotEnoughSpaceNextView
        get() = newsContentManager.getDatabaseNoStorageNextView()

    val databaseProgressNextView: DatabaseProgressNextView
        get() = newsContentManager.getDatabaseProgressNextView()

    fun getPaywallCTA(): Section2? = newsContentManager.paywallCta

    override fun onCleared() {
        super.onCleared()
        // The manager is cleared after the base class has run its own cleanup.
        newsContentManager.clear()
    }
}
