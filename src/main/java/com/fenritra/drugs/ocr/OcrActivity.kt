/*
 * Hosts an image-to-search flow. The activity reads an OcrInput extra and shows a preview
 * fragment. When that fragment posts an OcrResult through the fragment result API, the activity
 * either swaps in a search results fragment or returns the result to its caller and finishes.
 * System back and the toolbar Up button share one handler that decides what to do from the top
 * fragment's tag and the view model state. Companion helpers log analytics and then either launch
 * straight to the first screen or show a source-picking bottom sheet before starting this activity
 * for a result.
 */
package com.fenritra.drugs.ocr

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.sendOcrOpened
import com.fenritra.drugs.app.analytics.sendOcrUploadSelection
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable

class OcrActivity : BaseActivity() {

    /**
     * Activity-scoped through viewModels(), so the preview and first-screen state survives
     * configuration changes.
     */
    private val viewModel: OcrViewModel by viewModels()

    /**
     * The analytics string is what sendOcrOpened receives via the enum and what logTrigger is
     * given as its second argument.
     */
    enum class LaunchedFrom(val analytics: String) {
        IC("IC"),
        NEWSFEED("Newsfeed"),
        NEWSFEED_CTA("Newsfeed OCR banner"),
        SEARCH_SCREEN("Search screen"),
        WIDGET("Widget"),
        SHORTCUT("Quick action"),
        NO_SEARCH_RESULTS("No search results screen"),
        ICD("ICD"),
    }

    private fun handleBackPress() {
        // Relies on at least one fragment being attached, since last() fails on an empty list;
        // onCreate always puts the preview fragment there first.
        if (supportFragmentManager.fragments.last().tag == "ocr_drug_search_results") {
            // back from drug search results to image
            viewModel.showPreview()
            // Pops the transaction pushed by switchToDrugSearchResultFragment, which brings back
            // the preview fragment that the replace removed.
            supportFragmentManager.popBackStack()
        } else if (supportFragmentManager.fragments.last().tag == "ocr_image_preview" && viewModel.shouldShowFirstScreen && viewModel.uiState.value is UiState.Preview) {
            // back from preview to first screen options
            viewModel.showFirstScreen()
        } else {
            // ocrAbandonedOneSignalTrigger only builds a function, so invoke() is needed to
            // actually log the abandon trigger.
            ocrAbandonedOneSignalTrigger(analyticsUtil).invoke()
            finish()
        }
    }

    private fun initBackpress() {
        // Enabled from the start and tied to this activity's lifecycle, so every system back press
        // goes through handleBackPress instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    private fun switchToDrugSearchResultFragment(ocrResult: OcrResult) {
        // The tag set in replace and the back stack name must both equal the string
        // handleBackPress checks; otherwise back would finish the activity instead of returning to
        // the preview.
        supportFragmentManager.commit {
            replace(
                R.id.fragment_container_view,
                OcrSearchResultsFragment.newInstance(
                    ocrResult.toOcrSearchResults(),
                ),
                "ocr_drug_search_results",
            )
            addToBackStack("ocr_drug_search_results")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ocr)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        toolbar.setTitle(R.string.ocr_screen_title_mobile)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only on first creation; after recreation the FragmentManager restores the preview
        // fragment itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // API 33+ uses the typed overload and older versions use a safe cast. The !! throws if
            // the extra is missing or of another type, so callers must start this through
            // createIntent.
            val input =
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(OCR_INPUT, OcrInput::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(OCR_INPUT) as? OcrInput
                }!!
            supportFragmentManager.commit {
                add(R.id.fragment_container_view, OcrImagePreviewFragment.Companion.newInstance(input), "ocr_image_preview")
            }
        }

        // Registered on every onCreate and bound to this activity's lifecycle, so results posted
        // under this key after recreation are still received.
        supportFragmentManager.setFragmentResultListener("ocr_fragment_result_key", this) { _, result ->
            val ocrResult =
                if (Build.VERSION.SDK_INT >= 33) {
                    result.getParcelable("ocr_fragment_result", OcrResult::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getParcelable<Parcelable>("ocr_fragment_result") as? OcrResult
                }
            // DrugSearch and IdcSearch both open the results screen. A missing bundle entry or one
            // of another type arrives as null and is ignored.
            when (ocrResult) {
                is OcrResult.DrugSearch -> {
                    switchToDrugSearchResultFragment(ocrResult)
                }

                is OcrResult.IdcSearch -> {
                    switchToDrugSearchResultFragment(ocrResult)
                }

                is OcrResult.Ic -> {
                    // The result is read from the bundle again and stored under
                    // OCR_ACTIVITY_RESULT, so the caller receives the same OcrResult along with
                    // RESULT_OK.
                    val activityResult = Intent()
                    activityResult.putExtra(
                        OCR_ACTIVITY_RESULT,
                        if (Build.VERSION.SDK_INT >= 33) {
                            result.getParcelable("ocr_fragment_result", OcrResult::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            result.getParcelable<Parcelable>("ocr_fragment_result") as? OcrResult
                        },
                    )
                    setResult(RESULT_OK, activityResult)
                    finish()
                }

                null -> {}
            }
        }

        initBackpress()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up behaves exactly like system back, including popping search results or
                // returning to the first screen.
                handleBackPress()
            }
        }
        // The super value is returned even for home, after handleBackPress has already acted.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val OCR_INPUT = "ocr_input"
        const val OCR_ACTIVITY_RESULT = "ocr_activity_result"
        /**
         * Every launch through startActivityForResult registers under this one fixed key.
         */
        private const val OCR_ACTIVITY_REGISTER_KEY = "ocr_launcher"

        fun createIntent(context: Context, ocrInput: OcrInput): Intent {
            val intent = Intent(context, OcrActivity::class.java)
            intent.putExtra(OCR_INPUT, ocrInput)
            return intent
        }

        private fun startActivityForResult(activityResultRegistry: ActivityResultRegistry, ocrInput: OcrInput, handleOnResult: (OcrResult) -> Unit) {
            // The register call passes no LifecycleOwner and launches at once. A null contract
            // result, such as a cancel, never reaches handleOnResult.
            activityResultRegistry.register(
                OCR_ACTIVITY_REGISTER_KEY,
                OcrResultContract(),
            ) { result -> result?.let { handleOnResult(it) } }.launch(ocrInput)
        }

        fun startActivity(context: Context, ocrInput: OcrInput) {
            val intent = createIntent(context, ocrInput)
            context.startActivity(intent)
        }

        /**
         * With showFirstScreen set, the input carries no uri or source, so the activity opens on
         * its first-screen options. Otherwise a bottom sheet offers camera, photo picker, or
         * dismissal, and dismissal fires the abandon trigger.
         */
        fun launchOcr(
            context: Context,
            activityResultRegistry: ActivityResultRegistry,
            showFirstScreen: Boolean,
            analyticsUtil: AnalyticsUtil,
            launchedFrom: LaunchedFrom,
            bottomSheetManager: BottomSheetManager,
            photoPickerCameraHelperObservable: PhotoPickerCameraHelperObservable,
            ocrAbandonedOneSignalTrigger: () -> Unit,
            resultCallback: (OcrResult) -> Unit,
        ) {
            analyticsUtil.sendOcrOpened(launchedFrom)
            if (showFirstScreen) {
                startActivityForResult(
                    activityResultRegistry,
                    OcrInput(
                        null,
                        null,
                        launchedFrom,
                    ),
                    resultCallback,
                )
            } else {
                // Only the bottom sheet path logs this trigger; the first-screen path relies on
                // sendOcrOpened alone.
                analyticsUtil.logTrigger("OCR opened", launchedFrom.analytics)
                bottomSheetManager.showBottomSheetOcrSelectSource(
                    context,
                    {
                        launchOcrWithCamera(
                            context,
                            activityResultRegistry,
                            analyticsUtil,
                            launchedFrom,
                            photoPickerCameraHelperObservable,
                            ocrAbandonedOneSignalTrigger,
                        ) { ocrResult -> resultCallback(ocrResult) }
                    },
                    {
                        // Mirrors launchOcrWithCamera but with PHOTO_PICKER, so the picked uri and
                        // its source travel together in OcrInput.
                        val source = PhotoPickerCameraHelperObservable.ImageSource.PHOTO_PICKER
                        analyticsUtil.sendOcrUploadSelection(source)
                        photoPickerCameraHelperObservable.launch(
                            context,
                            source,
                            { uri: Uri ->
                                startActivityForResult(
                                    activityResultRegistry,
                                    OcrInput(uri, source, launchedFrom),
                                ) { ocrResult -> resultCallback(ocrResult) }
                            },
                            ocrAbandonedOneSignalTrigger,
                        )
                    },
                    { ocrAbandonedOneSignalTrigger() },
                )
            }
        }

        /**
         * Also reached from the bottom sheet's camera option. The abandon trigger goes to the
         * photo helper as its last callback, and the uri callback starts this activity for a
         * result.
         */
        fun launchOcrWithCamera(
            context: Context,
            activityResultRegistry: ActivityResultRegistry,
            analyticsUtil: AnalyticsUtil,
            launchedFrom: LaunchedFrom,
            photoPickerCameraHelperObservable: PhotoPickerCameraHelperObservable,
            ocrAbandonedOneSignalTrigger: () -> Unit,
            resultCallback: (OcrResult) -> Unit,
        ) {
            val source = PhotoPickerCameraHelperObservable.ImageSource.CAMERA
            analyticsUtil.sendOcrUploadSelection(source)
            photoPickerCameraHelperObservable.launch(
                context,
                source,
                { uri: Uri ->
                    startActivityForResult(
                        activityResultRegistry,
                        OcrInput(uri, source, launchedFrom),
                    ) { ocrResult -> resultCallback(ocrResult) }
                },
                ocrAbandonedOneSignalTrigger,
            )
        }

        /**
         * Returns a closure instead of logging immediately, so callers can hand it on as a
         * callback or invoke it later, as handleBackPress does.
         */
        fun ocrAbandonedOneSignalTrigger(analyticsUtil: AnalyticsUtil) = fun() {
            analyticsUtil.logTrigger("OCR flow abandoned", null)
        }

        /**
         * Reads the first-step feature flag and falls back to false when no value is available,
         * which selects the bottom sheet path in launchOcr.
         */
        fun showFirstScreen(configCatWrapper: ConfigCatWrapper) = configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.OCR_FIRST_STEP_AB_TEST.id, false)
    }
}
