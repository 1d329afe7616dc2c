// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry here serves. The app
// uses it only as an ImageView (layouts, bindings, setImageResource), so it is a plain image view
// without pinch zoom.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle)
