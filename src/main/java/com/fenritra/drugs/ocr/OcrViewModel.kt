/*
 * Turns a picked image into an upload for one of three image searches and publishes each step as a
 * UiState. uploadImage sets Loading, reads imageUri, shrinks and JPEG-encodes the image, then
 * sends it by SearchType to the interactions, drug or ICD use case. Each of these gets a callback
 * that routes its UseCaseResult into a matching on…Result method. That method sends one analytics
 * event and sets the final state; failures go through handleErrorState instead. The caller must
 * assign imageUri before uploadImage runs, and launchedFrom before anything reads it.
 */
package com.fenritra.drugs.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.sendOcrUploadResponse
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.exceptions.FeatureFailure
import com.fenritra.drugs.interactions.useCases.GetSearchByImageUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.WhileUiSubscribed
import com.fenritra.drugs.network.entity.Icd
import com.fenritra.drugs.useCases.GetDrugsSearchByImageUseCase
import com.fenritra.drugs.useCases.GetIcdSearchByImage
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase
import com.fenritra.drugs.useCases.IcdParams
import com.fenritra.drugs.useCases.IcdResult
import com.fenritra.drugs.useCases.Params
import com.fenritra.drugs.useCases.Result
import com.fenritra.drugs.useCases.UseCaseResult
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.fenritra.drugs.interactions.useCases.Params as InteractionsParams
import com.fenritra.drugs.interactions.useCases.Result as InteractionsResult

/**
 * Holds the OCR screen's state machine: FirstScreen or Preview, then Loading, then Result,
 * NoDrugs, NoIcds or OcrError. Null means no state at all.
 */
@HiltViewModel
class OcrViewModel @Inject constructor(
    private val saveIxDrugUseCase: SaveIxDrugUseCase,
    private val getSearchByImageUseCase: GetSearchByImageUseCase,
    private val getDrugsSearchByImageUseCase: GetDrugsSearchByImageUseCase,
    private val getIcdSearchByImage: GetIcdSearchByImage,
    getUserEntitlementsUseCase: GetUserEntitlementsUseCase,
    private val analyticsUtil: AnalyticsUtil,
    val configCatWrapper: ConfigCatWrapper

) :
    ViewModel() {
    lateinit var action: () -> Unit
    var imageUri: Uri? = null
    /**
     * Evaluated once, while the ViewModel is constructed, and it picks initialState below.
     * Assigning it later does not change the state that has already been published.
     */
    var shouldShowFirstScreen: Boolean = OcrActivity.showFirstScreen(configCatWrapper)
    /**
     * Field initializers run in order, and imageUri is still null at this point. So when the first
     * screen is skipped, the starting state is Preview(null).
     */
    private val initialState: UiState =
        if (shouldShowFirstScreen) UiState.FirstScreen else UiState.Preview(imageUri)
    private val _uiState = MutableStateFlow<UiState?>(initialState)

    /**
     * Observers must accept null, because clearUiState publishes it. WhileUiSubscribed decides how
     * long the shared upstream stays active after the last collector leaves.
     */
    val uiState: StateFlow<UiState?> = _uiState.stateIn(
        viewModelScope,
        WhileUiSubscribed,
        initialState
    )
    /**
     * The use case is called once, at construction, and its returned flow is exposed unchanged.
     */
    val userEntitlementsFlow =
        getUserEntitlementsUseCase()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var launchedFrom: OcrActivity.LaunchedFrom
    var imageSource: PhotoPickerCameraHelperObservable.ImageSource? = null

    fun clearUiState() {
        _uiState.value = null
    }

    fun showFirstScreen() {
        _uiState.value = UiState.FirstScreen
    }

    fun showPreview() {
        // The Preview captures imageUri as it is now. Changing imageUri later leaves an already
        // published Preview unchanged, until this method is called again.
        _uiState.value = UiState.Preview(imageUri)
    }

    /**
     * Each retry lambda captures context and searchType and runs the whole method again. So a
     * retry re-reads imageUri, re-encodes the image and publishes Loading again.
     */
    fun uploadImage(context: Context, searchType: SearchType) {
        _uiState.value = UiState.Loading(searchType)

        // Loading is published before the work starts. imageUri must be set by now; a null URI
        // throws here and leaves the state at Loading. A failed decode shows a general error.
        val bytes = getResizedImageAsByteArray(context, imageUri!!) ?: run {
            _uiState.value = UiState.OcrError(Error.GENERAL) { showPreview() }
            return
        }

        // Takes the last path segment, so a URI ending in "/images/42" gives "42". A URI with no
        // path segments gives null, and the !! in the chosen branch then throws after Loading has
        // already been published.
        val fileName = imageUri!!.pathSegments.lastOrNull()

        when (searchType) {
            SearchType.IC -> handleSearchIC(
                file = bytes,
                fileName = fileName!!,
                retry = { uploadImage(context, searchType) }
            )

            SearchType.DRUGS -> handleDrugSearch(
                file = bytes,
                fileName = fileName!!,
                retry = { uploadImage(context, searchType) }
            )

            SearchType.ICD -> handleIcdSearch(
                file = bytes,
                fileName = fileName!!,
                retry = { uploadImage(context, searchType) }
            )
        }
    }

    /**
     * Every failure first sends a "Failed" analytics event, with no count, no titles and no query
     * id.
     */
    private fun handleErrorState(
        error: Failure,
        retry: () -> Unit,
        actionAnalytics: String
    ) {
        analyticsUtil.sendOcrUploadResponse(
            "Failed",
            actionAnalytics,
            null,
            null,
            null
        )
        // Network and timeout failures get the INTERNET error, whose action repeats the upload.
        // Every other failure shows GENERAL, whose action goes back to Preview instead of
        // retrying. Because this when is an expression, a new Failure subtype will not compile
        // until it is mapped here.
        val state = when (error) {
            is Failure.NetworkError -> UiState.OcrError(Error.INTERNET, retry)
            is Failure.TimeoutError -> UiState.OcrError(Error.INTERNET, retry)
            is Failure.UnknownError -> UiState.OcrError(Error.GENERAL) { showPreview() }
            is Failure.ServerError -> UiState.OcrError(Error.GENERAL) { showPreview() }
            is FeatureFailure -> UiState.OcrError(Error.GENERAL) { showPreview() }
            is Failure.UnauthorisedException -> UiState.OcrError(Error.GENERAL) { showPreview() }
            is Failure.NotFoundError -> UiState.OcrError(Error.GENERAL) { showPreview() }
            is Failure.NotModified -> UiState.OcrError(Error.GENERAL) { showPreview() }
        }
        _uiState.value = state
    }

    /**
     * Partial and full success both save the returned drugs and show an IC result. They differ
     * only in the analytics label and in the IcResult value, SOME_DRUGS or SUCCESS.
     */
    private fun onInteractionsSearchResult(
        retry: () -> Unit,
        actionAnalytics: String,
        it: UseCaseResult<InteractionsResult>
    ) {
        when (it) {
            is UseCaseResult.Error -> handleErrorState(it.exception, retry, actionAnalytics)

            is UseCaseResult.Success -> when (val data = it.data) {
                is InteractionsResult.NoDrugs -> {
                    // No drug list exists here, so only the query id is reported.
                    analyticsUtil.sendOcrUploadResponse(
                        "No drugs found",
                        actionAnalytics,
                        null, null, data.queryId
                    )

                    _uiState.value = UiState.NoDrugs
                }

                is InteractionsResult.PartialSuccess -> {
                    analyticsUtil.sendOcrUploadResponse(
                        "Drug not recognized",
                        actionAnalytics,
                        data.results.size,
                        data.results.map { it.title },
                        data.queryId
                    )

                    // The save is launched without waiting for it, so the state on the next line
                    // is published before saving finishes. The save is cancelled with
                    // viewModelScope if the ViewModel is cleared first.
                    viewModelScope.launch { saveIxDrugUseCase(data.results.toTypedArray()) }

                    _uiState.value = UiState.Result(OcrResult.Ic(IcResult.SOME_DRUGS))
                }

                is InteractionsResult.Success -> {
                    analyticsUtil.sendOcrUploadResponse(
                        "Success",
                        actionAnalytics,
                        data.results.size,
                        data.results.map { it.title },
                        data.queryId
                    )

                    viewModelScope.launch { saveIxDrugUseCase(data.results.toTypedArray()) }

                    _uiState.value = UiState.Result(OcrResult.Ic(IcResult.SUCCESS))
                }
            }
        }
    }

    /**
     * Unlike the other two searches, this path never reports a query id. Success reports the count
     * and the registered name of each drug.
     */
    private fun onDrugSearchResult(
        retry: () -> Unit,
        actionAnalytics: String,
        it: UseCaseResult<Result>
    ) {
        when (it) {
            is UseCaseResult.Error -> handleErrorState(it.exception, retry, actionAnalytics)

            is UseCaseResult.Success -> when (val data = it.data) {
                is Result.NoDrugs -> {
                    analyticsUtil.sendOcrUploadResponse(
                        "No drugs found",
                        actionAnalytics,
                        null, null, null
                    )
                    _uiState.value = UiState.NoDrugs
                }

                is Result.Success -> {
                    analyticsUtil.sendOcrUploadResponse(
                        "Success",
                        actionAnalytics,
                        data.results.size,
                        data.results.map { drug -> drug.registeredName },
                        null
                    )

                    _uiState.value = UiState.Result(OcrResult.DrugSearch(data.results))
                }
            }
        }
    }

    /**
     * NoIcd shows its own NoIcds state, not NoDrugs.
     */
    private fun onIcdSearchResult(
        retry: () -> Unit,
        actionAnalytics: String,
        it: UseCaseResult<IcdResult>
    ) {
        when (it) {
            is UseCaseResult.Error -> handleErrorState(it.exception, retry, actionAnalytics)

            is UseCaseResult.Success -> when (val data = it.data) {
                is IcdResult.NoIcd -> {
                    analyticsUtil.sendOcrUploadResponse(
                        "No ICD codes found",
                        actionAnalytics,
                        null, null, null
                    )
                    _uiState.value = UiState.NoIcds
                }

                is IcdResult.Success -> {
                    // Flattens the grouped results for analytics only. Two groups of 3 and 2 items
                    // give 5 labels such as "name (code)". The UI state still gets the original
                    // grouped results.
                    val icdsList = mutableListOf<Icd>()
                    data.results.icds.forEach { icds -> icdsList.addAll(icds.items) }

                    analyticsUtil.sendOcrUploadResponse(
                        "Success",
                        actionAnalytics, icdsList.size,
                        icdsList.map { icd -> "${icd.name} (${icd.icdCode})" },
                        data.results.meta.queryId
                    )

                    _uiState.value = UiState.Result(OcrResult.IdcSearch(data.results))
                }
            }
        }
    }

    /**
     * The three handle…Search methods differ only in their params type, use case, result handler
     * and analytics label ("Drugs", "ICD" or "Interactions").
     */
    private fun handleDrugSearch(
        file: ByteArray,
        fileName: String,
        retry: () -> Unit
    ) {
        val params = Params(file, fileName)

        getDrugsSearchByImageUseCase(params) {
            onDrugSearchResult(
                retry = retry,
                actionAnalytics = "Drugs",
                it = it
            )
        }
    }

    private fun handleIcdSearch(
        file: ByteArray,
        fileName: String,
        retry: () -> Unit
    ) {
        val params = IcdParams(file, fileName)

        getIcdSearchByImage(params) {
            onIcdSearchResult(
                retry,
                actionAnalytics = "ICD",
                it
            )
        }
    }

    private fun handleSearchIC(
        file: ByteArray,
        fileName: String,
        retry: () -> Unit
    ) {
        val params = InteractionsParams(file, fileName)

        getSearchByImageUseCase(params) {
            onInteractionsSearchResult(
                retry,
                actionAnalytics = "Interactions",
                it
            )
        }
    }

    /**
     * Returns null when the stream cannot be opened, the image cannot be decoded or any exception
     * is thrown. uploadImage then shows a general error.
     */
    private fun getResizedImageAsByteArray(
        context: Context,
        imageUri: Uri,
        maxSize: Int = 1600,
        quality: Int = 100
    ): ByteArray? {
        return try {
            // First pass reads only the bounds to choose a sample size.
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills
            // outWidth and outHeight, which are used to choose the sample size.
            options.inJustDecodeBounds = true
            // If openInputStream returns null, use is skipped and the bounds stay at their
            // defaults.
            context.contentResolver.openInputStream(imageUri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            }

            val width = options.outWidth
            val height = options.outHeight
            val sampleSize = calculateSampleSize(width, height, maxSize)
            options.inJustDecodeBounds = false
            options.inSampleSize = sampleSize
            // A fresh stream is opened because the first pass consumed and closed the previous
            // one.
            val bitmap = context.contentResolver.openInputStream(imageUri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            }

            bitmap?.let {
                // Scaling always fits the image to maxSize, so it can enlarge as well as shrink.
                // With maxSize 1600, a 2000x1500 decode gives ratio min(0.8, 1.07) = 0.8, which is
                // 1600x1200. An 800x600 image gives ratio 2 and is enlarged to 1600x1200.
                val scaledBitmap = scaleBitmap(it, maxSize)
                bitmapToByteArray(scaledBitmap, Bitmap.CompressFormat.JPEG, quality)
            }
        } catch (e: Exception) {
            // Any decode or I/O exception is printed and turned into null, which uploadImage shows
            // as a general error.
            e.printStackTrace()
            null
        }
    }

    /**
     * Doubling keeps the sample size a power of two, stopping before the longer side would drop
     * below maxSize. Example with maxSize 1600: a 4000x3000 image gets 2 (4 would give 1000), so
     * it decodes at about 2000x1500. A -1 or 0 bound from a failed first pass leaves it at 1.
     */
    private fun calculateSampleSize(width: Int, height: Int, maxSize: Int): Int {
        var sampleSize = 1
        while (width / (sampleSize * 2) >= maxSize || height / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2
        }
        return sampleSize
    }

    private fun scaleBitmap(bitmap: Bitmap, maxSize: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // Taking the smaller ratio makes the longer side equal maxSize and keeps the aspect ratio.
        val ratio = minOf(maxSize.toFloat() / width, maxSize.toFloat() / height)
        // toInt truncates, so a side can come out one pixel short. For example, 1601 x (1600/3001)
        // gives 853.6, which becomes 853.
        val newWidth = (width * ratio).toInt()
        val newHeight = (height * ratio).toInt()
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    private fun bitmapToByteArray(
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int
    ): ByteArray {
        val stream = ByteArrayOutputStream()
        // JPEG drops any alpha channel. With the default quality of 100, compression is light, so
        // the bytes can still be large.
        bitmap.compress(format, quality, stream)
        // A ByteArrayOutputStream holds no system resource, so it is not closed.
        return stream.toByteArray()
    }
}
