/*
 * Returns a copy of the text in which web and e-mail addresses become URL spans, while the URL
 * spans the text already had are kept; a null source gives null.
 */
package com.tools.library.view

import android.graphics.Rect
import android.text.SpannableString
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View

/**
 * Shows web addresses and e-mail addresses of a text as links, keeping the links the text already
 * has.
 */
class LinkTransformationMethod : TransformationMethod {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
        source ?: return null
        val spannable = SpannableString(source)
        val links = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        val starts = links.map { spannable.getSpanStart(it) }
        val ends = links.map { spannable.getSpanEnd(it) }
        val flags = links.map { spannable.getSpanFlags(it) }
        // Linkify.addLinks removes existing URL spans before adding its own, so the spans recorded
        // above are set back with their old ranges and flags.
        Linkify.addLinks(spannable, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        links.forEachIndexed { i, span -> spannable.setSpan(span, starts[i], ends[i], flags[i]) }
        return spannable
    }

    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {}
}
