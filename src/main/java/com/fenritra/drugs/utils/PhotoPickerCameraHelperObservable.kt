package com.fenritra.drugs.utils

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File

/**
 * Takes a photo with the camera or picks one from the photo picker and hands back its Uri. It is
 * a lifecycle observer: the launchers exist from onCreate to onDestroy of its owner.
 */
class PhotoPickerCameraHelperObservable(
    private val analyticsUtil: AnalyticsUtil,
    private val registry: ActivityResultRegistry,
) : DefaultLifecycleObserver {

    enum class ImageSource(val analytics: String) {
        CAMERA("Camera"),
        PHOTO_PICKER("Photo picker"),
    }

    private var cameraLauncher: ActivityResultLauncher<Uri>? = null
    private var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var cameraUri: Uri? = null
    private var onImage: ((Uri) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(owner: LifecycleOwner) {
        val key = "photo_picker_camera_helper_" + System.identityHashCode(this)
        cameraLauncher = registry.register(
            key + "_camera",
            ActivityResultContracts.TakePicture(),
            PhotoPickerCameraHelperCallback(this, 0) as ActivityResultCallback<Boolean>,
        )
        photoPickerLauncher = registry.register(
            key + "_picker",
            ActivityResultContracts.PickVisualMedia(),
            PhotoPickerCameraHelperCallback(this, 1) as ActivityResultCallback<Uri?>,
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cameraLauncher?.unregister()
        photoPickerLauncher?.unregister()
        cameraLauncher = null
        photoPickerLauncher = null
    }

    /**
     * onImage gets the image's Uri; onCancel runs when no image was taken or picked.
     */
    fun launch(context: Context, type: ImageSource, onImage: (Uri) -> Unit, onCancel: () -> Unit) {
        this.onImage = onImage
        this.onCancel = onCancel
        when (type) {
            ImageSource.CAMERA -> {
                val file = File(File(context.cacheDir, "images").apply { mkdirs() }, "ocr_camera.jpg")
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
                cameraUri = uri
                cameraLauncher?.launch(uri)
            }

            ImageSource.PHOTO_PICKER -> photoPickerLauncher?.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
            )
        }
    }

    private fun deliver(uri: Uri?) {
        val image = onImage
        val cancel = onCancel
        onImage = null
        onCancel = null
        if (uri != null) image?.invoke(uri) else cancel?.invoke()
    }

    companion object {
        @JvmStatic
        fun handleCameraResult(observable: PhotoPickerCameraHelperObservable, success: Boolean) {
            observable.deliver(if (success) observable.cameraUri else null)
        }

        @JvmStatic
        fun handlePhotoPickerResult(observable: PhotoPickerCameraHelperObservable, uri: Uri?) {
            observable.deliver(uri)
        }
    }
}
