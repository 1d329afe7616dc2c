/*
 * Holds the state of a score result bar for data binding: a list of Result bands, the band
 * currently shown and the formatted score text. Score setters pick a band by comparing points with
 * each band's pointsFrom, copy that band into the bindable fields through setResult, then format
 * and publish the score. Each setter also notifies the bindable properties derived from it, such
 * as the visibility getters, so dependent views refresh together.
 */
package com.tools.library.data.model

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.tools.library.BR
import com.tools.library.activities.ScoreInfoActivity
import com.tools.library.data.model.item.Result
import com.tools.library.data.model.item.Sections
import com.tools.library.utils.ColorUtil
import com.tools.library.utils.Formatters
import java.io.Serializable
import java.util.Locale

class ResultBarModel(
    context: Context,
    val toolID: String,
    var results: List<Result>,
    defaultResult: String?,
    showResultBar: Boolean
) : BaseObservable(), Serializable {
    val context: Context
    val defaultResult: String?

    @get:Bindable
    var subtitle: String? = null
        set(subtitle) {
            field = subtitle
            notifyPropertyChanged(BR.subtitle)
            // subtitleVisible is computed from subtitle, so it has to be re-announced with it.
            notifyPropertyChanged(BR.subtitleVisible)
        }

    private var scoreValue: String? = null

    @get:Bindable
    var actionTitle: String? = null
        set(actionTitle) {
            field = actionTitle
            notifyPropertyChanged(BR.actionTitle)
            notifyPropertyChanged(BR.actionTitleVisible)
            // actionTitleVisible derives from actionTitle; the listener is re-notified so bindings
            // re-read it.
            notifyPropertyChanged(BR.actionTitleClickListener)
        }

    @get:Bindable
    var activityLevel: String? = null
        set(activityLevel) {
            field = activityLevel
            notifyPropertyChanged(BR.activityLevelColor)
            notifyPropertyChanged(BR.activityLevel)
        }

    @get:Bindable
    var displayFormat: String? = null
        set(displayFormat) {
            // Only a real change notifies; score is re-announced, but scoreValue keeps text
            // formatted with the earlier format until the next setScore call.
            if (field != displayFormat) {
                field = displayFormat
                notifyPropertyChanged(BR.score)
            }
        }

    val showResultBar: Boolean

    @get:Bindable
    var shouldTruncate = false
        set(shouldTruncate) {
            field = shouldTruncate
            notifyPropertyChanged(BR.shouldTruncate)
        }

    var scoreResultItems: Sections? = null
        set(scoreResultItems) {
            field = scoreResultItems
            // The click listener reads scoreResultItems at click time; re-notifying lets bindings
            // pick up the listener again after the items change.
            notifyPropertyChanged(BR.actionTitleClickListener)
        }
    var minFractionDigits = 0
    /**
     * Delay in ms before a new score is announced; written by the shouldShowPoints setter and read
     * by setScore(String?).
     */
    private var animationDuration: Long = 0

    /**
     * Runs before the initializers declared below; the default result is applied after them.
     * Throws if defaultResult names no result.
     */
    init {
        this.showResultBar = showResultBar
        this.context = context
        this.defaultResult = defaultResult
    }

    /**
     * Starts from the first result's title, or empty when there are no results.
     */
    @get:Bindable
    var title: String = if (results.isNotEmpty()) results[0].title else ""
        set(title) {
            field = title
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var shouldShowPoints = true
        set(shouldShowPoints) {
            // Hiding points sets the delay to the system animator scale times 300 ms, e.g. scale
            // 0.5 gives 150 ms; showing points resets it to 0 so score updates are immediate.
            animationDuration =
                if (!shouldShowPoints) (Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                ) * 300).toLong() else 0
            field = shouldShowPoints
            notifyPropertyChanged(BR.shouldShowPoints)
            notifyPropertyChanged(BR.scoreVisible)
        }

    @get:Bindable
    var scoreSize = 30f
        set(scoreSize) {
            field = scoreSize
            notifyPropertyChanged(BR.scoreSize)
        }

    /**
     * Built once at construction; it reads context, toolID and the current scoreResultItems only
     * when clicked, and opens ScoreInfoActivity with them.
     */
    @get:Bindable
    var actionTitleClickListener: View.OnClickListener? = View.OnClickListener {
        val intent: Intent =
            ScoreInfoActivity.createIntent(
                this.context,
                toolID,
                scoreResultItems
            )
        this.context.startActivity(intent)
    }

    /**
     * getCurrentResult looks the current band up by this id.
     */
    var id: String = if (results.isNotEmpty()) results[0].id else ""
    var maxFractionDigits: Int = 2

    init {
        if (!TextUtils.isEmpty(defaultResult)) {
            setResultFromID(defaultResult!!)
        }
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside results.
     */
    fun setResult(index: Int) {
        setResult(results[index])
    }

    fun setScore(score: String?) {
        // Null clears the score; other text goes through the current displayFormat, so setResult
        // must run first when the band changes.
        scoreValue = if (score == null) null else formatWithDisplayFormat(score)
        // With a delay, only the notification is posted to the main looper; scoreValue changes at
        // once.
        if (animationDuration == 0L) {
            notifyPropertyChanged(BR.score)
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                { notifyPropertyChanged(BR.score) },
                animationDuration
            )
        }
    }

    fun setResult(result: Result) {
        id = result.id
        title = result.title
        subtitle = result.subtitle
        shouldShowPoints = result.shouldShowPoints
        shouldTruncate = result.shouldTruncate
        actionTitle = result.actionTitle
        activityLevel = result.activityLevel
        displayFormat = result.displayFormat
        scoreResultItems = result.scoreResultItems
    }

    fun setScore(points: Double) {
        if (results.isEmpty()) {
            return
        }
        // Scans from the last band down and takes the first whose pointsFrom is at most points:
        // with pointsFrom 0, 5, 10, points 7 selects index 1 and points 10 selects index 2.
        for (i in results.indices.reversed()) {
            if (points >= results[i].pointsFrom) {
                setResult(results[i])
                break
            }
        }

        // Points below every threshold, e.g. -2 with the bands above, fall back to the first band.
        if (points < results[0].pointsFrom) {
            setResult(results[0])
        }

        // Formatted after setResult so the new band's displayFormat applies.
        setScore(formatScore(points))
    }

    fun formatScore(points: Double): String {
        return Formatters.formatDecimal(points, minFractionDigits, maxFractionDigits)
    }

    fun formatWithDisplayFormat(points: String): String {
        // An empty format passes the text through unchanged; otherwise displayFormat is the
        // pattern and the text its single argument, so "%s pts" with "7.5" yields "7.5 pts".
        return if (TextUtils.isEmpty(displayFormat)) String.format(
            Locale.getDefault(),
            "%s",
            points
        ) else String.format(Locale.getDefault(), displayFormat!!, points)
    }
    @Bindable
    fun getScore(): String? {
        return scoreValue
    }
    @Bindable
    fun getActionTitleVisible(): Int {
        return if (TextUtils.isEmpty(actionTitle)) View.GONE else View.VISIBLE
    }
    @Bindable
    fun getActivityLevelColor(): Int {
        return ColorUtil.getColorFromString(context, activityLevel)
    }

    fun getCurrentResult(): Result? {
        return getResultFromID(id)
    }

    /**
     * Linear scan returning the first result with a matching id, or null.
     */
    fun getResultFromID(id: String): Result? {
        for (result in results) {
            if (result.id == id) {
                return result
            }
        }
        return null
    }
    @Bindable
    fun getScoreVisible(): Int {
        return if (shouldShowPoints) View.VISIBLE else View.GONE
    }
    @Bindable
    fun getSubtitleVisible(): Int {
        return if (TextUtils.isEmpty(subtitle)) View.GONE else View.VISIBLE
    }
    @Bindable
    fun getToolbarVisibility(): Int {
        return if (showResultBar) View.VISIBLE else View.GONE
    }

    fun setResultFromID(resultId: String) {
        val result = getResultFromID(resultId)
        // Throws NullPointerException when no result has this id.
        setResult(result!!)
    }

    /**
     * Same band selection as setScore(Double), but also accepts null points.
     */
    fun setScoreJS(points: Double?) {
        if (results.isEmpty()) {
            return
        }
        if (points != null) {
            for (i in results.indices.reversed()) {
                if (points >= results[i].pointsFrom) {
                    setResult(results[i])
                    break
                }
            }

            if (points < results[0].pointsFrom) {
                setResult(results[0])
            }

            setScore(formatScore(points))
        } else {
            // With no points, the first band is shown and its own displayFormat becomes the score
            // text, still passed through formatWithDisplayFormat; an empty format clears the
            // score.
            val noResult: Result = results[0]
            setResult(noResult)
            setScore(if (!TextUtils.isEmpty(noResult.displayFormat)) noResult.displayFormat else null)
        }
    }

    object BindingAdapters {
        @JvmStatic
        @BindingAdapter("scoreSize")
        fun setScoreSize(textView: TextView, scoreSize: Float) {
            // TextView.setTextSize(float) reads the value as sp.
            textView.textSize = scoreSize
        }

        @JvmStatic
        @BindingAdapter("statusTextLines")
        fun setStatusTextLines(textView: TextView, shouldWrap: Boolean) {
            // False leaves maxLines and ellipsize as they were; true limits the view to one line
            // cut with an ellipsis at the end.
            if (shouldWrap) {
                val left: Int = textView.right
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }
        }
    }
}
