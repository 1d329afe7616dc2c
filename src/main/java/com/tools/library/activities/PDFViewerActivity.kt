/*
 * Shows a PDF file from the launching intent as a vertical list of rendered page bitmaps, and lets
 * the user save it to Downloads or share it. openPdf packs the file, title and tool id into
 * extras. onCreate reads them back and builds a PdfRenderer, which PdfAdapter uses to open and
 * render one page per row. onDestroy closes that renderer. Saving copies the file through
 * copyFileToDownloads, first checking the storage permission on API 28 and below. The view, save
 * and share actions each send an analytics event keyed by toolId.
 */
package com.tools.library.activities

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tools.library.R
import com.tools.library.app.analytics.IToolsAnalyticsManager
import com.tools.library.databinding.ActivityPdfViewerBinding

import java.io.File
import javax.inject.Inject

class PDFViewerActivity : Hilt_PDFViewerActivity() {

    /**
     * Set in onCreate, and must be set before any menu action or permission callback reads it.
     */
    lateinit var pdfFile: File
    private lateinit var binding: ActivityPdfViewerBinding
    /**
     * Owns the read-only descriptor opened in onCreate, is shared with PdfAdapter for every page,
     * and is closed in onDestroy.
     */
    lateinit var pdfRenderer: PdfRenderer
    var pdfActivityTitle: String? = null
    @Inject
    @JvmField
    var analyticsService: IToolsAnalyticsManager? = null
    /**
     * Every analytics call uses toolId!!, so starting the activity without a TOOL_ID extra throws
     * once the first event is sent in onCreate.
     */
    var toolId: String? = null
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. Only a grant runs the save, and a denial does nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted: Boolean ->
        if (isGranted) {
            copyFileToDownloads(this, pdfFile)
            Toast.makeText(this, R.string.saved_to_downloads, Toast.LENGTH_SHORT).show()
            analyticsService?.sendEvent(
                getString(R.string.f_save_export_results),
                hashMapOf(getString(R.string.f_tool_id) to toolId!!),
            )
        }
    }

    companion object {
        const val PDF_FILE = "pdf_file"
        const val PDF_ACTIVITY_TITLE = "pdf_activity_title"
        const val TOOL_ID = "tool_id"

        /**
         * Puts the file (a Serializable), the title and the tool id under the three keys above;
         * getFileFromIntent and onCreate read them back.
         */
        fun openPdf(
            context: Context,
            file: File,
            activityTitle: String,
            toolId: String,
        ) {
            with(context) {
                val intent = Intent(this, PDFViewerActivity::class.java)
                intent.putExtra(PDF_FILE, file)
                intent.putExtra(PDF_ACTIVITY_TITLE, activityTitle)
                intent.putExtra(TOOL_ID, toolId)
                context.startActivity(intent)
            }
        }
    }

    /**
     * API 33+ uses the type-checked overload. Older releases use the deprecated one with a cast.
     * In both branches a missing extra throws rather than returning null.
     */
    @Suppress("DEPRECATION")
    private fun getFileFromIntent(
        intent: Intent,
        key: String,
    ): File {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(key, File::class.java)!!
        } else {
            intent.getSerializableExtra(key) as File
        }
    }

    // Checks and requests the storage permission.
    private fun requestStoragePermission() {
        val isAlreadyGranted =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED
        // When the permission is already held, this does the same save, toast and event as the
        // launcher callback, without prompting.
        if (isAlreadyGranted) {
            copyFileToDownloads(this, pdfFile)
            Toast.makeText(this, R.string.saved_to_downloads, Toast.LENGTH_SHORT).show()
            analyticsService?.sendEvent(
                getString(R.string.f_save_export_results),
                hashMapOf(getString(R.string.f_tool_id) to toolId!!),
            )
        } else {
            requestPermissionLauncher.launch(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }
    }

    // Copy file to public downloads directory.
    fun copyFileToDownloads(
        context: Context,
        downloadedFile: File,
    ): Uri? {
        val resolver = context.contentResolver
        // On Q and later, a MediaStore row is inserted into Downloads, and the copy then writes
        // into that row's URI. If insert returns null, nothing is copied and the method returns
        // null.
        val uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues =
                    ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, downloadedFile.name)
                        put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(downloadedFile))
                        // Stores the length in bytes, so a 5,120-byte file records 5,120.
                        put(MediaStore.MediaColumns.SIZE, downloadedFile.length())
                    }
                resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            } else {
                // Below Q, the target is a file of the same name in the public Downloads folder,
                // addressed through this package's ".provider" FileProvider authority.
                // getUriForFile throws if that path isn't covered by the provider's configured
                // paths.
                @Suppress("DEPRECATION")
                val downloadsFolderPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val newFile = File(downloadsFolderPath, downloadedFile.name)
                FileProvider.getUriForFile(context, "${context.packageName}.provider", newFile)
            }
        // Copies in 1024-byte chunks until read returns -1. For example, a 2,500-byte file is
        // written as 1024, 1024 and 452 bytes.
        uri?.let { tUri ->
            resolver.openOutputStream(tUri).use { stream ->
                val buffer = ByteArray(1024)
                val inputStream = downloadedFile.absoluteFile.inputStream().buffered()
                while (true) {
                    val byteCount = inputStream.read(buffer)
                    if (byteCount < 0) break
                    stream?.write(buffer, 0, byteCount)
                }
                stream?.flush()
                inputStream.close()
            }
            return tUri
        }
        return null
    }

    fun getMimeType(file: File): String {
        var type: String? = null
        val url = file.toString()
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)

        extension?.let {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
        }

        return type ?: "image/*"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbarActionbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Both branches take the file and toolId from the intent; only the title is taken from the
        // saved state on recreation.
        if (savedInstanceState == null) {
            pdfFile = getFileFromIntent(intent, PDF_FILE)
            pdfActivityTitle = intent.getStringExtra(PDF_ACTIVITY_TITLE)
            toolId = intent.getStringExtra(TOOL_ID)
        } else {
            pdfFile = getFileFromIntent(intent, PDF_FILE)
            pdfActivityTitle = savedInstanceState.getString(PDF_ACTIVITY_TITLE)
            toolId = intent.getStringExtra(TOOL_ID)
        }

        supportActionBar?.title = pdfActivityTitle

        // Read-only is enough because the renderer only reads the file.
        val fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
        pdfRenderer = PdfRenderer(fileDescriptor)
        // The full physical screen width is the bitmap width for every page, so each page is
        // scaled to fill the screen width.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val recyclerViewAdapter = PdfAdapter(screenWidth, pdfRenderer)

        binding.pdfRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.pdfRecyclerView.adapter = recyclerViewAdapter
        analyticsService?.sendEvent(
            getString(R.string.f_export_results_viewed),
            hashMapOf(getString(R.string.f_tool_id) to toolId!!),
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pdf_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.download_pdf -> {
                // API 28 and below need the runtime write permission to write into public
                // Downloads. From Q the MediaStore insert needs none.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    requestStoragePermission()
                } else {
                    // The returned URI is ignored, so the toast and event follow even if nothing
                    // was copied.
                    copyFileToDownloads(this, pdfFile)
                    Toast.makeText(this, R.string.saved_to_downloads, Toast.LENGTH_SHORT).show()
                    analyticsService?.sendEvent(
                        getString(R.string.f_save_export_results),
                        hashMapOf(getString(R.string.f_tool_id) to toolId!!),
                    )
                }
                return true
            }
            R.id.share_pdf -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                // Shares a FileProvider URI, which requires the pdf file to sit under a path the
                // ".provider" authority exposes.
                val uri = uriFromFile(this, pdfFile)
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the receiving app read the URI for as long as it handles the intent.
                shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                shareIntent.type = "application/pdf"
                grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                )
                // Passes an empty string as the chooser title.
                startActivity(Intent.createChooser(shareIntent, ""))
                analyticsService?.sendEvent(
                    getString(R.string.f_share_export_results),
                    hashMapOf(getString(R.string.f_tool_id) to toolId!!),
                )
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The file is saved too, but onCreate rebuilds it from the intent, so only the saved title
        // is read back.
        outState.putSerializable(PDF_FILE, pdfFile)
        outState.putString(PDF_ACTIVITY_TITLE, pdfActivityTitle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the renderer also closes the descriptor it was given.
        pdfRenderer.close()
    }

    // Creates a white bitmap with the page's own size.
    private fun PdfRenderer.Page.createBitmap(): Bitmap {
        // width.toFloat() / width is 1, so a 612x792-point page gives a 612x792-pixel bitmap.
        val bitmap = Bitmap.createBitmap(
            width,
            (width.toFloat() / width * height).toInt(),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        // Fills the bitmap with white so transparent page areas show as white.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        return bitmap
    }

    /**
     * The use block closes the page after rendering, even on an exception. PdfRenderer allows one
     * open page at a time, so closing is needed before the next openPage.
     */
    fun PdfRenderer.Page.renderAndClose(): Bitmap =
        use {
            val bitmap = with(it) { createBitmap() }
            render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitmap
        }

    fun uriFromFile(
        context: Context,
        file: File,
    ): Uri = FileProvider.getUriForFile(context, "$packageName.provider", file)

    /**
     * Builds one list row per PDF page, rendering each page at the given width when its row is
     * bound.
     */
    class PdfAdapter(private val width: Int, private val renderer: PdfRenderer) :
        RecyclerView.Adapter<PdfAdapter.ViewHolder>() {
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Keeps the last bound page, which bind has already closed by the time it returns.
             */
            var page: PdfRenderer.Page? = null

            fun bind(
                width: Int,
                page: PdfRenderer.Page,
            ) {
                this.page = page
                // The root of pdf_page_item must be an ImageView, or this cast throws.
                val imageView = itemView as ImageView
                // The one-argument renderAndClose(width) is the top-level function in
                // PDFViewerActivityKt, so the page is scaled to the adapter width.
                imageView.setImageBitmap(page.renderAndClose(width))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.pdf_page_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) {
            // Rendering happens synchronously during binding. This works because each page is
            // closed inside bind before the next position opens another.
            val page = renderer.openPage(position)
            holder.bind(width, page)
        }

        override fun getItemCount(): Int = renderer.pageCount

        override fun onViewRecycled(holder: ViewHolder) {
            super.onViewRecycled(holder)
        }
    }
}
