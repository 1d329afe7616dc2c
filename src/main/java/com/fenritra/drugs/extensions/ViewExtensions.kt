/*
 * Extension helpers for Android views, activities and fragments: visibility toggles, density
 * conversion, margin edits, window-inset handling, toasts and snackbars, soft keyboard control,
 * search highlighting, layout waiting, blur, height animations and a Flow of EditText changes.
 * Each inset helper installs a listener with ViewCompat.setOnApplyWindowInsetsListener, and a view
 * holds only one such listener, so calling a second inset helper on the same view replaces the
 * first. Most helpers act directly on the receiver. The inset, keyboard-focus, scroll and layout
 * helpers register listeners whose callbacks run later, once per event the framework dispatches.
 */
package com.fenritra.drugs.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Hides with GONE, so a hidden view frees its layout space; invisibleIf below keeps the space.
 */
fun View.goneIf(condition: Boolean) {
    this.visibility = if (condition) View.GONE else View.VISIBLE
}

fun View.invisibleIf(condition: Boolean) {
    this.visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun View.isVisible() = this.visibility == View.VISIBLE

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * The inverse of goneIf: true shows the view and false collapses it with GONE.
 */
fun View.visibleIf(condition: Boolean) {
    this.visibility = if (condition) View.VISIBLE else View.GONE
}

/**
 * Multiplies by the system display density and truncates toward zero, e.g. 16 at density 2.75
 * gives 44.0, so 44. It reads Resources.getSystem(), not a Context's resources.
 */
val Int.px: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        return (this * scale).toInt()
    }

/**
 * Divides by the system density and truncates, e.g. 45 at density 2.75 gives 16.36, so 16.
 * Converting back with px then gives 44, not 45.
 */
val Int.dp: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        return (this / scale).toInt()
    }

/**
 * A null argument keeps that side's current margin. Nothing happens when layoutParams is not
 * MarginLayoutParams, because the as? cast yields null and let is skipped.
 */
fun View.setMargins(
    topMargin: Int? = null,
    leftMargin: Int? = null,
    rightMargin: Int? = null,
    bottomMargin: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = topMargin ?: it.topMargin
        it.rightMargin = rightMargin ?: it.rightMargin
        it.leftMargin = leftMargin ?: it.leftMargin
        it.bottomMargin = bottomMargin ?: it.bottomMargin
        // Assigning layoutParams back goes through setLayoutParams, which requests a new layout so
        // the changed margins take effect.
        layoutParams = it
    }
}

/**
 * Like setMargins, this is a silent no-op when the view's params carry no margins.
 */
fun View.setMarginBottom(bottomMargin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = bottomMargin
        layoutParams = it
    }
}

fun View.setMarginTop(topMargin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = topMargin
        layoutParams = it
    }
}

fun View.setMarginRight(rightMargin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.rightMargin = rightMargin
        layoutParams = it
    }
}

fun View.setMarginLeft(leftMargin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.leftMargin = leftMargin
        layoutParams = it
    }
}

/**
 * The callback fires on every inset dispatch, not just once, e.g. on rotation or when the system
 * bars change. The insets are returned unconsumed, so child views still receive them.
 */
fun View.getInsets(
    callback: (statusBarInsets: Insets, navigationBarInsets: Insets) -> Unit
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { nestedView, windowInsets ->
        val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        val navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        callback(statusBarInsets, navigationBarInsets)
        windowInsets
    }
}

fun View.getInsetsNavigationBar(callback: (insets: Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { nestedView, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        callback(insets)
        windowInsets
    }
}

fun View.getInsetsStatusBar(callback: (insets: Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { nestedView, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        callback(insets)
        windowInsets
    }
}

/**
 * Reports true when either the left or the right gesture inset is non-zero, and false when both
 * are zero.
 */
fun View.onGestureNavigationStateChanged(onResult: (isFullScreenGesture: Boolean) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        // Side gesture insets are only present when gesture navigation is active
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures())
        onResult(insets.left > 0 || insets.right > 0)
        windowInsets
    }
}

fun Activity.toast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}

fun Activity.toast(@StringRes message: Int, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}

/**
 * requireContext throws IllegalStateException if the fragment is not attached to a context.
 */
fun Fragment.toast(@StringRes message: Int, duration: Int = Toast.LENGTH_LONG) =
    Toast.makeText(requireContext(), message, duration).show()

fun Fragment.toast(message: String, duration: Int = Toast.LENGTH_LONG) =
    Toast.makeText(requireContext(), message, duration).show()

fun View.snackbar(@StringRes message: Int, duration: Int = Snackbar.LENGTH_LONG) =
    Snackbar.make(this, message, duration).show()

fun View.snackbar(message: String, duration: Int = Snackbar.LENGTH_LONG) =
    Snackbar.make(this, message, duration).show()

/**
 * Acts only if the view already holds focus. The request is posted so it runs from the view's
 * message queue after the current work, not inline.
 */
fun View.showTheKeyboardNow() {
    if (isFocused) {
        post {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * If the window lacks focus, a listener waits for the first event that reports focus gained. It
 * then shows the keyboard and removes itself, so events reporting focus lost leave it in place.
 */
fun View.focusAndShowKeyboard() {
    requestFocus()
    when {
        hasWindowFocus() -> showTheKeyboardNow()
        else -> viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        showTheKeyboardNow()
                        viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            }
        )
    }
}

/**
 * Each chosen side's padding is replaced by the inset, not added to it. Sides passed as false keep
 * their current padding.
 */
fun View.setInsetsSystemBars(left: Boolean = true, top: Boolean = true, right: Boolean = true, bottom: Boolean = true) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { nestedView, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        nestedView.setPadding(
            if (left) insets.left else nestedView.paddingLeft,
            if (top) insets.top else nestedView.paddingTop,
            if (right) insets.right else nestedView.paddingRight,
            if (bottom) insets.bottom else nestedView.paddingBottom
        )
        windowInsets
    }
}

fun View.setInsetsNavigationBars(left: Boolean = true, top: Boolean = true, right: Boolean = true, bottom: Boolean = true) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { nestedView, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        nestedView.setPadding(
            if (left) insets.left else nestedView.paddingLeft,
            if (top) insets.top else nestedView.paddingTop,
            if (right) insets.right else nestedView.paddingRight,
            if (bottom) insets.bottom else nestedView.paddingBottom
        )
        windowInsets
    }
}

/**
 * The plain cast throws ClassCastException when the view's params are not MarginLayoutParams.
 * Sides passed as false keep their current margin.
 */
fun View.setInsetsSystemBarsAsMargin(left: Boolean = true, top: Boolean = true, right: Boolean = true, bottom: Boolean = true) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { nestedView, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val params = nestedView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            if (left) insets.left else params.leftMargin,
            if (top) insets.top else params.topMargin,
            if (right) insets.right else params.rightMargin,
            if (bottom) insets.bottom else params.bottomMargin
        )
        // Reassigning the params is what triggers a relayout with the new margins.
        nestedView.layoutParams = params
        windowInsets
    }
}

fun View.setInsetsNavigationBarsAsMargin(left: Boolean = true, top: Boolean = true, right: Boolean = true, bottom: Boolean = true) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { nestedView, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val params = nestedView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            if (left) insets.left else params.leftMargin,
            if (top) insets.top else params.topMargin,
            if (right) insets.right else params.rightMargin,
            if (bottom) insets.bottom else params.bottomMargin
        )
        nestedView.layoutParams = params
        windowInsets
    }
}

fun TextView.resolveUiText(uiText: UiText) {
    text = uiText.asString(context)
}

/**
 * Uses this view's window token with flags 0. Focus is cleared only when asked, so by default the
 * view stays focused with the keyboard hidden.
 */
fun View.hideKeyboard(clearFocus: Boolean = false) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    if(clearFocus) this.clearFocus()
}

/**
 * When nothing has focus, it falls back to a new, unattached View so the call still has a view to
 * take a window token from.
 */
fun Activity.hideKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Does nothing when the fragment has no activity.
 */
fun Fragment.hideKeyboard() {
    activity?.let {
        (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow((it.currentFocus ?: View(it)).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * Only SCROLL_STATE_DRAGGING triggers the hide, so scrolls started from code, or continuing as a
 * fling, leave the keyboard alone. Focus is cleared by default.
 */
fun RecyclerView.hideKeyboardOnScroll(clearFocus: Boolean = true) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                this@hideKeyboardOnScroll.hideKeyboard(clearFocus)
            }
        }
    })
}

/**
 * Splits the query on single spaces and marks only the first case-insensitive occurrence of each
 * word. Pattern.quote makes regex symbols match literally. For "Ibuprofen 400 mg" and the query
 * "mg ibu", it marks 14..16 and 0..3. A null or empty query returns early, leaving the text
 * unchanged.
 */
fun TextView.highlightText(textToHighlight: String?) {

    if (TextUtils.isEmpty(textToHighlight))
        return

    val tvt = text.toString()
    val ss = SpannableString(tvt)
    for (s in textToHighlight!!.split(" ")) {
        val pattern = Pattern.compile(Pattern.quote(s.lowercase(Locale.getDefault())))
        // Both sides are lowercased with the default locale, so offsets in lowerText are used
        // directly as span offsets in the original text.
        val lowerText = tvt.lowercase(Locale.getDefault())
        val matcher = pattern.matcher(lowerText)
        if (matcher.find()) {
            val match = matcher.group()
            // Because the match is the first find, indexOf returns the same start position. ofe is
            // that start and ofs is the end.
            val ofe = lowerText.indexOf(match)
            val ofs = ofe + match.length
            ss.setSpan(
                BackgroundColorSpan(context.getColor(R.color.text_search_mark)),
                ofe,
                ofs,
                Spanned.SPAN_COMPOSING
            )
        }
    }
    // set new text by particular span
    this.setText(ss)
}

/**
 * The listener removes itself before calling f, so f runs once, on the next global layout pass.
 */
fun View.waitForLayout(f: () -> Unit) {
    viewTreeObserver.apply {
        addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                removeOnGlobalLayoutListener(this)
                f()
            }
        })
    }
}

/**
 * Does nothing below Android 12 (API 31), where RenderEffect is unavailable. The same radius
 * applies on both axes.
 */
fun View.applyBlurEffect(blurAmount: Float = 20f, tileMode: Shader.TileMode = Shader.TileMode.MIRROR) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val blurEffect = RenderEffect.createBlurEffect(
            blurAmount, blurAmount, tileMode
        )
        setRenderEffect(blurEffect)
    }
}

/**
 * The measure pass uses the parent's exact width when it is known, otherwise an unspecified width.
 * The height is unspecified, so measuredHeight becomes the full content height used as the
 * animation target.
 */
fun View.expand() {
    val parentWidth = (parent as? View)?.width ?: 0
    measure(
        if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    val intrinsicHeight = measuredHeight

    // The view starts one pixel tall before it is shown, so it grows from almost nothing.
    layoutParams.height = 1
    visible()

    val expandAnimation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // The last frame switches to WRAP_CONTENT instead of the fixed measured height, so the
            // view can still resize if its content changes later.
            layoutParams.height = if (interpolatedTime == 1f)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                (intrinsicHeight * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds(): Boolean = true
    }

    // The duration is one millisecond per dp of height, e.g. 300 px at density 3 gives 100 ms.
    expandAnimation.duration = (intrinsicHeight / context.resources.displayMetrics.density).toInt().toLong()
    startAnimation(expandAnimation)
}

/**
 * Starts from the last measuredHeight, so the view should already have been laid out. The height
 * shrinks linearly, and the view becomes GONE on the final frame.
 */
fun View.collapse() {
    val intrinsicHeight = measuredHeight

    val collapseAnimation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                layoutParams.height = intrinsicHeight - (intrinsicHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean = true
    }

    collapseAnimation.duration = (intrinsicHeight / context.resources.displayMetrics.density).toInt().toLong()
    startAnimation(collapseAnimation)
}

/**
 * The current text is emitted first through onStart, so a new collector receives a value before
 * any edit. Each afterTextChanged then sends the Editable with trySend.
 */
fun EditText.textChanges(): Flow<Editable?> = callbackFlow {
    val listener = textChangeListener {
        trySend(it)
    }
    addTextChangedListener(listener)
    val removeListener = FlowOrTextChangesFunction(this@textChanges, -1, listener)
    // awaitClose keeps the flow open until the collector is cancelled, then invokes
    // removeListener.
    awaitClose { removeListener.invoke() }
}.onStart { emit(text) }

/** A TextWatcher that passes on the text after each change. */
private fun textChangeListener(onChanged: (Editable?) -> Unit) = object : TextWatcher {
    // Only afterTextChanged forwards, with the whole Editable. The other two callbacks are
    // intentionally empty.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = onChanged(s)
}
