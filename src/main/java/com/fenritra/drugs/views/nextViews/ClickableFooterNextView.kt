/*
 * Builds footer text in which each argument of a UiText becomes a tappable region, for a list item
 * drawn with no background. getFooterText formats the text, finds each argument in it and attaches
 * a ClickableSpan that forwards taps to clickCallback, while compareItems and compareContents let
 * a list tell footers apart.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import sections.RoundedCorners
import sections.RoundedCornersItem

class ClickableFooterNextView(private val uiText: UiText) : RoundedCornersItem {
    /**
     * Receives the tapped argument and every argument as a string; it must be assigned before any
     * span is tapped, since onClick dereferences it with !!.
     */
    var clickCallback: ((word: String, allSearchedTextArgs: List<String>) -> Unit)? = null

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    /**
     * Returns the start and exclusive end of the first match, e.g. searching "Help" in "Tap Help"
     * gives (4, 8); no match gives (null, null).
     */
    private fun findWordPosition(mainText: String, wordToSearch: String): Pair<Int?, Int?> {
        val startIndex = mainText.indexOf(wordToSearch)

        if (startIndex != -1) {
            val endIndex = startIndex + wordToSearch.length
            return Pair(startIndex, endIndex)
        } else {
            return Pair(null, null)
        }
    }

    fun compareContents(clickableFooterNextView: ClickableFooterNextView): Boolean {
        return uiText == clickableFooterNextView.uiText
    }

    /**
     * Any two footers count as the same item, so only compareContents tells them apart.
     */
    fun compareItems(clickableFooterNextView: ClickableFooterNextView): Boolean = true

    fun getFooterText(context: Context): SpannableString {
        val spannableString = SpannableString(uiText.asString(context))

        val searchedTextArgs = uiText.args

        for (arg in searchedTextArgs) {
            val text = arg as String
            // Setting up and adding this `Span` for every argument of the `UiText`.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickCallback!!.invoke(text, uiText.args.map { it.toString() })
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the underline that ClickableSpan draws by default.
                    ds.isUnderlineText = false
                }
            }

            // Searched in the formatted string so offsets match the displayed text; only the first
            // occurrence gets the span.
            val (start, end) = findWordPosition(spannableString.toString(), text)

            // Adding this arg to the spannableString if found in `UiText`,
            // otherwise log an exception.
            if (start != null && end != null) {
                spannableString.setSpan(
                    clickableSpan,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            } else {
                CrashAnalytics.logException(Exception("Could not find word position for $text in $spannableString"))
            }
        }
        return spannableString
    }

    companion object {
        val layout: Int get() = R.layout.clickable_footer_next_view
    }
}
