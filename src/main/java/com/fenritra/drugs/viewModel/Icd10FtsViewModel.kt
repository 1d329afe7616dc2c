/*
 * Wraps an Icd10Fts search result for a list row and highlights where the search query matches its
 * code, name and Latin name. The constructor normalizes the query and copies the three texts into
 * SpannableStrings, then init adds background-color spans at the matches. The getters expose those
 * spans and pass version and badge styling on to the entity. compareItems and compareContents let
 * a list tell a same-row update from a same-content one. The normalized query is part of content
 * equality, so a new query counts as a change even for the same record.
 */
package com.fenritra.drugs.viewModel

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import com.fenritra.drugs.R
import com.fenritra.drugs.data.entity.Icd10Fts
import com.fenritra.drugs.utils.StringUtil
import sections.RoundedCorners
import sections.RoundedCornersItem
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class Icd10FtsViewModel(
    val context: Context,
    val icd10: Icd10Fts,
    query: String,
) :
    RoundedCornersItem {
    /**
     * The query is passed through StringUtil.removeNonAlphaNumericChars and then lowercased. Both
     * the highlight threshold and compareContents use this value.
     */
    private val noramlizedQuery: String = StringUtil.removeNonAlphaNumericChars(query).lowercase()
    private val codeSpannable: SpannableString = SpannableString(icd10.code)
    private val nameSpannable: SpannableString = SpannableString(icd10.name)
    /**
     * A null Latin name becomes an empty spannable, so the matcher and the latName getter always
     * have text to work on.
     */
    private val latNameSpannable: SpannableString = if (icd10.latName == null) {
        SpannableString("")
    } else {
        SpannableString(icd10.latName)
    }
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    init {
        if (noramlizedQuery.length > 0) {
            // Highlighting starts only at three or more normalized characters; shorter queries
            // leave all three texts unmarked.
            if (noramlizedQuery.length > 2) {
                val queryParts = noramlizedQuery.split(" ")
                val codeLc: String =
                    icd10.code!!.lowercase(Locale.getDefault())
                // Matching runs on lowercase copies while the spans go on the original text, so
                // the indices found here are reused directly on the spannables.
                val nameLc: String =
                    icd10.name!!.lowercase(Locale.getDefault())
                var latNameLc = ""
                val latName = icd10.latName
                if (latName != null) {
                    latNameLc = latName.lowercase(Locale.getDefault())
                }
                for (queryPart in queryParts) {
                    // Each part is compiled as a regex prefixed with the word boundary \b, so it
                    // matches only at the start of a word. For the part "ast", "asthma" matches at
                    // index 0, while "fast" has no match.
                    val pattern: Pattern = Pattern.compile("\\b$queryPart")
                    val codeMatcher: Matcher = pattern.matcher(codeLc)

                    // find() is called once per field, so only the first match in each field is
                    // marked. Each query part can add its own span.
                    if (codeMatcher.find()) {
                        val codeStarter: String = codeMatcher.group()
                        val codeStartIndex: Int = codeMatcher.start()
                        val codeEndIndex: Int = codeStartIndex + codeStarter.length
                        codeSpannable.setSpan(
                            BackgroundColorSpan(
                                context.getColor(R.color.text_search_mark),
                            ),
                            codeStartIndex, codeEndIndex, Spannable.SPAN_COMPOSING,
                        )
                    }

                    val nameMatcher: Matcher = pattern.matcher(nameLc)
                    if (nameMatcher.find()) {
                        val nameStarter: String = nameMatcher.group()
                        val nameStartIndex: Int = nameMatcher.start()
                        val nameEndIndex: Int = nameStartIndex + nameStarter.length
                        nameSpannable.setSpan(
                            BackgroundColorSpan(
                                context.getColor(R.color.text_search_mark),
                            ),
                            nameStartIndex, nameEndIndex, Spannable.SPAN_COMPOSING,
                        )
                    }
                    val latNameMatcher: Matcher = pattern.matcher(latNameLc)
                    if (latNameMatcher.find()) {
                        val latNameStarter: String = latNameMatcher.group()
                        val latNameStartIndex: Int = latNameMatcher.start()
                        val latNameEndIndex: Int = latNameStartIndex + latNameStarter.length
                        latNameSpannable.setSpan(
                            BackgroundColorSpan(
                                context.getColor(R.color.text_search_mark),
                            ),
                            latNameStartIndex, latNameEndIndex, Spannable.SPAN_COMPOSING,
                        )
                    }
                }
            }
        }
    }

    /**
     * Two items count as the same row when their entity ids match.
     */
    fun compareItems(newIcd10FtsViewModel: Icd10FtsViewModel): Boolean {
        return this.id.equals(newIcd10FtsViewModel.id)
    }

    /**
     * Content is equal only when the three spannables and the normalized query all match.
     */
    fun compareContents(newItem: Icd10FtsViewModel): Boolean {
        return code.equals(newItem.code) &&
            name.equals(newItem.name) &&
            latName.equals(newItem.latName) &&
            noramlizedQuery.equals(newItem.noramlizedQuery)
    }

    val code: Spannable
        get() = codeSpannable
    val id: Int
        get() = icd10.id
    val name: Spannable
        get() = nameSpannable
    val latName: Spannable
        get() = latNameSpannable
    val revisionNumber: String?
        get() = icd10.revisionNumber
    /**
     * The version and badge helpers call through to the Icd10Fts entity; the border color takes no
     * context and is worked out again on each read.
     */
    fun getShowIcdVersion(context: Context): Boolean = icd10.getShowIcdVersion(context)
    fun getIcdVersion(context: Context): String? = icd10.getIcdVersion(context)
    fun getIcdBadgeTextColor(context: Context): Int = icd10.getIcdBadgeTextColor(context)
    val icdBadgeBorderColor: Int
        get() = icd10.getIcdBadgeBorderColor()
}
