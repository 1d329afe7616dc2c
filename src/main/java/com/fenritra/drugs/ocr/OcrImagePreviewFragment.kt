/*
 * Runs the OCR screen for a single image. It shows a start screen for choosing a camera or library
 * photo, a preview with upload buttons for each search type, and loading, error and no-results
 * states. All state lives in the activity-scoped OcrViewModel. Picking an image writes imageUri
 * and imageSource and calls showPreview, and the fragment redraws whenever it collects a new
 * uiState. An upload button stores an action in the view model and runs it at once for
 * subscribers; other users see a paywall, and a lazily started job runs the stored action when
 * non-empty entitlements arrive. A successful result is handed to the parent fragment manager as a
 * fragment result.
 */
package com.fenritra.drugs.ocr

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.sendOcrFileDeleted
import com.fenritra.drugs.app.analytics.sendOcrUploadSelection
import com.fenritra.drugs.app.analytics.sendOcrUploadStarted
import com.fenritra.drugs.databinding.FragmentOcrImagePreviewBinding
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.fragments.BaseFragment
import com.fenritra.drugs.ocr.OcrActivity.LaunchedFrom
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OcrImagePreviewFragment : Hilt_OcrImagePreviewFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws a
     * NullPointerException if it is read outside that window.
     */
    private var _binding: FragmentOcrImagePreviewBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so imageUri, action and uiState are shared with the activity and
     * kept when this fragment is recreated.
     */
    val viewModel by activityViewModels<OcrViewModel>()
    /**
     * Assigned in onViewCreated; the click handlers read it, and clicks can only happen once the
     * view exists.
     */
    private lateinit var hasSubscribed: Job
    
    /**
     * Built on first use, which is the first camera or library click, and then registered as an
     * observer of the fragment lifecycle.
     */
    private val photoPickerCameraHelper by lazy {
        PhotoPickerCameraHelperObservable(analyticsUtil, requireActivity().activityResultRegistry).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Arguments are applied only on a fresh creation; on restore the view model already holds
        // the values.
        if (null == savedInstanceState) {
            arguments?.run {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(OCR_INPUT_KEY, OcrInput::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable(OCR_INPUT_KEY) as? OcrInput
                })?.also {
                    // If the shared view model already has an image, the arguments are ignored, so
                    // a recreated fragment does not overwrite a photo the user picked.
                    if (viewModel.imageUri == null) {
                        viewModel.imageUri = it.imageUri
                        viewModel.launchedFrom = it.from
                        viewModel.imageSource = it.source
                        // With no image in the input, the state is left alone and the start screen
                        // stays.
                        if (it.imageUri != null) {
                            viewModel.showPreview()
                        }
                    }
                }
            }
        }
        // Inflated without a parent; the fragment attaches the returned root.
        _binding = FragmentOcrImagePreviewBinding.inflate(layoutInflater)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the pending action once the user has entitlements
        hasSubscribed = lifecycleScope.launch(start = CoroutineStart.LAZY) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userEntitlementsFlow.filter { !it.isNullOrEmpty() }.collectLatest {
                    action()
                }
            }
        }

        // Tied to the view lifecycle, so binding is valid for every state handled below.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest {
                    when (it) {
                        // A null state leaves the screen unchanged.
                        null -> return@collectLatest
                        is UiState.Loading -> showLoading(it.searchType)
                        UiState.NoDrugs -> showNoResults(R.string.ic_ocr_message_error_nothing_found)
                        UiState.NoIcds -> showNoResults(R.string.icd_ocr_message_error_nothing_found_1)
                        is UiState.OcrError -> showError(it)
                        is UiState.Result -> showResult(it)
                        is UiState.Preview -> {
                            showPreview(it)
                        }
                        is UiState.FirstScreen -> showFirstScreen()
                    }
                }
            }
        }
    }

    /**
     * Read from the view model each time it is called, so it returns the action stored by the most
     * recent upload click.
     */
    val action: () -> Unit
        get() = viewModel.action

    private val launchedFrom: LaunchedFrom
        get() = viewModel.launchedFrom

    /**
     * Logs success and publishes the result under OCR_FRAGMENT_RESULT_KEY, with the payload stored
     * at OCR_FRAGMENT_RESULT. Every result type except OcrResult.Ic calls clearUiState first; Ic
     * results leave the UI state as it is.
     */
    fun showResult(result: UiState.Result) {
        analyticsUtil.logTrigger("OCR flow success", null)
        if (result.result !is OcrResult.Ic) {
            viewModel.clearUiState()
        }
        val res = bundleOf(OCR_FRAGMENT_RESULT to result.result)
        parentFragmentManager.setFragmentResult(OCR_FRAGMENT_RESULT_KEY, res)
    }

    fun showError(state: UiState.OcrError) {
        // The listener is set again for each error state, so Try again always calls that state's
        // retry; a null retry makes the button do nothing.
        binding.ocrTryAgainButton.setOnClickListener {
            state.retry?.invoke()
        }
        // Both branches show the same layout and differ only in title and description text.
        when (state.error) {
            Error.GENERAL -> {
                binding.errorTitle.setText(R.string.ic_error_general_title)
                binding.errorDescription.setText(R.string.ic_error_general_description)
                binding.content.visibility = View.GONE
                binding.loading.visibility = View.GONE
                binding.errorState.visibility = View.VISIBLE
            }
            Error.INTERNET -> {
                binding.errorTitle.setText(R.string.ic_error_no_internet_title)
                binding.errorDescription.setText(R.string.ic_error_no_internet_description)
                binding.content.visibility = View.GONE
                binding.loading.visibility = View.GONE
                binding.errorState.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The content stays visible behind the dialog. The dialog has no negative button, and OK fires
     * the abandoned trigger (a function that is built and then called) and finishes the whole
     * activity.
     */
    fun showNoResults(@StringRes dialogData: Int) {
        binding.content.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
        binding.errorState.visibility = View.GONE
        showAlertDialogWithMessage(
            dialogMessageRes = dialogData,
            dialogPositiveTextRes = R.string.ok,
            positiveAction = { dialog, _ ->
                OcrActivity.ocrAbandonedOneSignalTrigger(analyticsUtil)()
                dialog.dismiss()
                requireActivity().finish()
            },
            negativeAction = null,
        )
    }

    fun showPreview(previewUi: UiState.Preview) {
        // With a null uri the method returns before touching any view.
        val imageUri = previewUi.imageUri ?: return
        binding.preview.visibility = View.VISIBLE
        binding.firstScreen.visibility = View.GONE
        Glide
            .with(requireContext())
            .load(imageUri)
            .into(binding.imagePreview)
        binding.content.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
        binding.errorState.visibility = View.GONE
    }

    fun showFirstScreen() {
        binding.preview.visibility = View.GONE
        binding.firstScreen.visibility = View.VISIBLE
        binding.content.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
        binding.errorState.visibility = View.GONE
    }

    /**
     * Called from onCreateView before any state is collected, so the content layout shows first
     * until uiState says otherwise.
     */
    private fun initViews() {
        binding.content.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
        binding.errorState.visibility = View.GONE
        setButtonsVisibility()
        setButtonListeners()
        setFirstScreen()
    }

    fun showLoading(searchType: SearchType) {
        when (searchType) {
            // IC and DRUGS share one loader text; only ICD has its own.
            SearchType.IC, SearchType.DRUGS -> binding.loadingText.text = getString(R.string.ic_ocr_loader)
            SearchType.ICD -> binding.loadingText.text = getString(R.string.icd_ocr_loader)
        }
        binding.content.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        binding.errorState.visibility = View.GONE
    }

    /**
     * A lazy job that has not started reports isActive false, so the first paywall launch starts
     * the collector and later launches do not start a second one.
     */
    private fun launchPaywall(paywallSource: PaywallSource, hasSubscribed: Job) {
        if (!hasSubscribed.isActive) {
            hasSubscribed.start()
        }
        requireContext().launchPaywalls(configCatWrapper, paywallSource)
    }

    /**
     * The returned lambda cancels the entitlement collector before uploading. When the collector
     * itself calls it after a purchase, this stops further emissions from uploading the image
     * again.
     */
    private fun makeAction(eventParam: String, searchType: SearchType, hasSubscribed: Job): (() -> Unit) {
        return {
            if (hasSubscribed.isActive) {
                hasSubscribed.cancel()
            }
            analyticsUtil.sendOcrUploadStarted(launchedFrom, eventParam)
            viewModel.uploadImage(requireContext(), searchType)
        }
    }

    /**
     * Asks the view model for the start screen; imageUri is not reset here.
     */
    private fun onClear() {
        analyticsUtil.sendOcrFileDeleted()
        viewModel.showFirstScreen()
    }

    private fun setButtonListeners() {
        binding.uploadImageIc.setOnClickListener(::onInteractionsButtonClick)
        binding.uploadImageDrugs.setOnClickListener(::onDrugsButtonClick)
        binding.uploadImageIcd.setOnClickListener(::onIcdButtonClick)
        binding.selectCamera.setOnClickListener(::onCameraButtonClick)
        binding.selectLibrary.setOnClickListener(::onPhotoPickerButtonClick)
        // Tapping the start-screen animation opens the camera, the same as the camera button.
        binding.firstScreenAnimation.setOnClickListener(::onCameraButtonClick)
        binding.clear.setOnClickListener(::onClearButtonClick)
        binding.feedback.setOnClickListener(::onFeedbackButtonClick)
    }

    private fun setButtonsVisibility() {
        // Exhaustive over LaunchedFrom: IC and ICD origins show only their own button, and every
        // other origin shows all three.
        when (launchedFrom) {
            LaunchedFrom.IC -> {
                binding.uploadImageIc.visibility = View.VISIBLE
                binding.uploadImageDrugs.visibility = View.GONE
                binding.uploadImageIcd.visibility = View.GONE
            }
            LaunchedFrom.ICD -> {
                binding.uploadImageIc.visibility = View.GONE
                binding.uploadImageDrugs.visibility = View.GONE
                binding.uploadImageIcd.visibility = View.VISIBLE
            }
            LaunchedFrom.NEWSFEED,
            LaunchedFrom.NEWSFEED_CTA,
            LaunchedFrom.SEARCH_SCREEN,
            LaunchedFrom.WIDGET,
            LaunchedFrom.SHORTCUT,
            LaunchedFrom.NO_SEARCH_RESULTS -> {
                binding.uploadImageIc.visibility = View.VISIBLE
                binding.uploadImageDrugs.visibility = View.VISIBLE
                binding.uploadImageIcd.visibility = View.VISIBLE
            }
        }

        // The clear button appears only when the view model reports shouldShowFirstScreen.
        if (viewModel.shouldShowFirstScreen) {
            binding.clear.visibility = View.VISIBLE
        } else {
            binding.clear.visibility = View.GONE
        }

        // disabling some features
        if (!configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_DRUGS_OCR_ENABLED.id, false)) {
            binding.uploadImageIc.visibility = View.GONE
        }
        if (!configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_ICD_OCR_ENABLED.id, false)) {
            binding.uploadImageIcd.visibility = View.GONE
        }
    }

    private fun setFirstScreen() {
        // The start-screen animation is loaded from a raw resource into the animation view.
        Glide.with(requireContext()).load(R.raw.ocr_short_video).into(binding.firstScreenAnimation)
        when (launchedFrom) {
            LaunchedFrom.IC ->
                binding.previewExplanation.setText(R.string.ocr_ic_screen_explanation)

            LaunchedFrom.ICD ->
                binding.previewExplanation.setText(R.string.icd_ocr_screen_explanation)

            LaunchedFrom.NEWSFEED,
            LaunchedFrom.NEWSFEED_CTA,
            LaunchedFrom.SEARCH_SCREEN,
            LaunchedFrom.WIDGET,
            LaunchedFrom.SHORTCUT,
            LaunchedFrom.NO_SEARCH_RESULTS ->
                binding.previewExplanation.setText(R.string.ocr_screen_explanation)
        }
    }

    private fun launchCamera() {
        val type = PhotoPickerCameraHelperObservable.ImageSource.CAMERA
        analyticsUtil.sendOcrUploadSelection(type)
        // The empty second callback means a cancelled or failed capture leaves the current screen
        // as it was.
        photoPickerCameraHelper.launch(
            requireContext(),
            type,
            { uri: Uri -> onCameraImageSelected(type, uri) },
            { }
        )
    }

    private fun onIcdButtonClick(view: View) {
        val searchType = SearchType.ICD
        viewModel.action = makeAction("ICD", searchType, hasSubscribed)

        // Subscribers run the stored action at once; everyone else goes to the paywall, which also
        // arms the entitlement collector.
        if (FreemiumUtil.isSubscribed(requireContext())) {
            action()
        } else {
            launchPaywall(PaywallSource.OCR_FLOW_ICD, hasSubscribed)
        }
    }

    private fun onDrugsButtonClick(view: View) {
        val searchType = SearchType.DRUGS
        viewModel.action = makeAction("Drugs", searchType, hasSubscribed)

        if (FreemiumUtil.isSubscribed(requireContext())) {
            action()
        } else {
            launchPaywall(PaywallSource.OCR_FLOW_DRUGS, hasSubscribed)
        }
    }

    private fun onCameraButtonClick(view: View) {
        launchCamera()
    }

    private fun onPhotoPickerButtonClick(view: View) {
        val type = PhotoPickerCameraHelperObservable.ImageSource.PHOTO_PICKER
        analyticsUtil.sendOcrUploadSelection(type)
        photoPickerCameraHelper.launch(
            requireContext(),
            type,
            { uri: Uri -> onPhotoPickerImageSelected(type, uri) },
            { }
        )
    }

    private fun onClearButtonClick(view: View) {
        onClear()
    }

    private fun onFeedbackButtonClick(view: View) {
        CustomTabs.openTab(
            this.requireContext(),
            resources.getString(R.string.ocr_feedback_expectations_url),
        )
    }

    /**
     * Same steps as the library handler: store the uri and source, then request the preview state
     * so the uiState collector draws it.
     */
    private fun onCameraImageSelected(
        type: PhotoPickerCameraHelperObservable.ImageSource,
        imageUri: Uri,
    ) {
        viewModel.imageUri = imageUri
        viewModel.imageSource = type
        viewModel.showPreview()
    }

    private fun onPhotoPickerImageSelected(
        type: PhotoPickerCameraHelperObservable.ImageSource,
        imageUri: Uri,
    ) {
        viewModel.imageUri = imageUri
        viewModel.imageSource = type
        viewModel.showPreview()
    }

    private fun onInteractionsButtonClick(view: View) {
        val searchType = SearchType.IC
        viewModel.action = makeAction("Interactions", searchType, hasSubscribed)

        if (FreemiumUtil.isSubscribed(requireContext())) {
            action()
        } else {
            launchPaywall(PaywallSource.OCR_FLOW_INTERACTIONS, hasSubscribed)
        }
    }

    companion object {
        const val TAG = "ocr_image_preview"
        const val OCR_FRAGMENT_RESULT = "ocr_fragment_result"
        const val OCR_FRAGMENT_RESULT_KEY = "ocr_fragment_result_key"
        private const val OCR_INPUT_KEY = "ocr_input"

        /**
         * Puts the OcrInput under the private OCR_INPUT_KEY, which onCreateView reads back on
         * first creation.
         */
        fun newInstance(ocrInput: OcrInput): OcrImagePreviewFragment {
            return OcrImagePreviewFragment().apply {
                arguments = bundleOf(OCR_INPUT_KEY to ocrInput)
            }
        }
    }
}
