/*
 * Supplies CME content to the UI, turning repository Cme records into Section2 lists through
 * CmeContentManager. Reads such as cmeList, getCmeByName and search go straight to the repository.
 * updateAllCme and updateCme fetch on the IO dispatcher using the stored etag and the user's
 * access token, then post an Either of Throwable or section list to allCmeUpdated or
 * singleCmeUpdated. Search results are also reported to analytics when a longer query finds
 * nothing.
 */
package com.fenritra.drugs.viewModels

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import android.app.Application
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.BaseApplication
import com.fenritra.drugs.app.CmeContentManager
import com.fenritra.drugs.data.repository.CmeRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.map
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.UserUtil
import sections.Section2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CmeViewModel @Inject constructor(
    application: Application,
    var preferences: SharedPreferences,
    var analyticsUtil: AnalyticsUtil,
    var cmeRepository: CmeRepository,
    private val cmeContentManager: CmeContentManager
): BaseAndroidViewModel(application) {

    /**
     * Held only in memory, so the name is lost when the view model is cleared.
     */
    private var lastOpenedCMEName: String? = null

    fun getLastOpenedCMEName(): String? = lastOpenedCMEName

    fun setLastOpenedCMEName(name: String?) {
        lastOpenedCMEName = name
    }

    /**
     * The cast throws ClassCastException if the running Application is not a BaseApplication.
     */
    val application: BaseApplication = getApplication<Application>() as BaseApplication

    private val _allCmeUpdated: MutableLiveData<Either<Throwable, List<Section2>>> = MutableLiveData()
    val allCmeUpdated: LiveData<Either<Throwable, List<Section2>>> = _allCmeUpdated

    private val _singleCmeUpdated: MutableLiveData<Either<Throwable, List<Section2>>> = MutableLiveData()
    val singleCmeUpdated: LiveData<Either<Throwable, List<Section2>>> = _singleCmeUpdated

    private val _newCme: MutableLiveData<Int?> = MutableLiveData()
    val newCme: LiveData<Int?> = _newCme

    fun clearAllData() {
        cmeRepository.clearAll()
    }

    fun getCmeByName(name: String): Cme? {
        return cmeRepository.get(name)
    }

    /**
     * The sections are rebuilt from a fresh repository read on every access, and null entries are
     * dropped first.
     */
    val cmeList: List<Section2>
        get() = cmeContentManager.createCmeSections(cmeRepository.getAll().filterNotNull())

    /**
     * The returned LiveData follows the repository's filtered data, so sections are rebuilt and
     * the empty-result check runs again whenever that data changes.
     */
    fun getSearchCmeList(query: String): LiveData<List<Section2>> {
        return (cmeRepository.getFilteredLiveData(query) as LiveData<List<Cme?>>).map {
            // Report searches that found nothing once the query is long enough
            if (it.isEmpty() && !TextUtils.isEmpty(query) && query.length > 3) {
                val params = hashMapOf<String, String>(
                    "Query" to query
                )
                analyticsUtil.sendEvent("No CME results", params)
            }
            cmeContentManager.createSearchCmeSections(it.filterNotNull())
        }
    }

    fun updateAllCme() {
        val etag = preferences.getString("cme_etag", "")

        // A blank token becomes null, so the repository never receives an empty token string.
        val accessToken =
            UserUtil.getAccessToken(getApplication()).run {
                if (TextUtils.isEmpty(this)) null else this
            }

        // The work runs off the main thread, so the result is handed over with postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val either =
                cmeRepository.updateAll(
                    etag!!,
                    accessToken
                )

            // The Either is posted as a whole, and observers of allCmeUpdated unpack it
            // themselves.
            val sections = either.map { cmeContentManager.createCmeSections(it.filterNotNull()) }

            _allCmeUpdated.postValue(sections)
        }
    }

    /**
     * This mirrors updateAllCme for one named CME, but posts to singleCmeUpdated, still as a list
     * of sections.
     */
    fun updateCme(cmeName: String) {
        val etag = preferences.getString("cme_etag", "")

        val accessToken =
            UserUtil.getAccessToken(getApplication()).run {
                if (TextUtils.isEmpty(this)) null else this
            }

        viewModelScope.launch(Dispatchers.IO) {
            val either =
                cmeRepository.update(
                    cmeName,
                    etag!!,
                    accessToken
                )

            val sections = either.map { cmeContentManager.createCmeSections(it.filterNotNull()) }

            _singleCmeUpdated.postValue(sections)
        }
    }
}
