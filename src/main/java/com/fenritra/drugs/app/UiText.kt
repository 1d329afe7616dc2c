/*
 * Holds user-visible text as either a literal string or a string resource ID, plus format
 * arguments, so it can be built without a Context and rendered later. asString resolves the four
 * plain variants, and for the two ...WithResourceArgs kinds it turns resource-ID arguments into
 * strings first. asSpannedString handles only the HTML variant and returns a Spanned. Calling
 * either method with the wrong variant throws YouDoneGoofed. equals and hashCode compare variant,
 * text or ID, and argument contents.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.annotation.StringRes

sealed class UiText {
    abstract val args: Array<out Any>

    /**
     * Arguments are compared with contentEquals, not identity. Mixed variants, e.g. Text("a")
     * against TextWithResourceArgs("a"), match no branch and fall back to identity equality, so
     * they are unequal.
     */
    @Suppress("EqualsOrHashCode")
    override fun equals(other: Any?): Boolean {
        if (other is UiText) {
            when {
                this is Text && other is Text -> {
                    return this.string == other.string && this.args.contentEquals(other.args)
                }

                this is ResourceText && other is ResourceText -> {
                    return this.resId == other.resId && this.args.contentEquals(other.args)
                }

                this is TextWithResourceArgs && other is TextWithResourceArgs -> {
                    return this.string == other.string && this.args.contentEquals(other.args)
                }

                this is ResourceTextWithResourceArgs && other is ResourceTextWithResourceArgs -> {
                    return this.resId == other.resId && this.args.contentEquals(other.args)
                }

                this is ResourceTextWithHtmlLinks && other is ResourceTextWithHtmlLinks -> {
                    return this.resId == other.resId && this.args.contentEquals(other.args)
                }
            }
        }
        return super.equals(other)
    }

    /**
     * Adds the string or ID hash to the arguments' content hash, so values that are equal under
     * equals hash alike; onClick on the HTML variant takes no part in either.
     */
    override fun hashCode(): Int {
        val resHashCode = when (this) {
            is Text -> this.string.hashCode()
            is ResourceText -> this.resId.hashCode()
            is ResourceTextWithResourceArgs -> this.resId.hashCode()
            is TextWithResourceArgs -> this.string.hashCode()
            is ResourceTextWithHtmlLinks -> this.resId.hashCode()
        }
        return resHashCode + this.args.contentHashCode()
    }

    fun asString(context: Context): String {
        return when (this) {
            is Text -> {
                // With no arguments the string is returned as is, so a literal % is not read as a
                // format specifier; with arguments, Text("%d mg", 5) gives "5 mg".
                if (this.args.isNotEmpty()) {
                    this.string.format(*this.args)
                } else {
                    this.string
                }
            }

            is ResourceText -> {
                if (this.args.isNotEmpty()) {
                    context.getString(this.resId, *this.args)
                } else {
                    context.getString(this.resId)
                }
            }

            is TextWithResourceArgs -> {
                if (this.args.isNotEmpty()) {
                    // Every argument must be an Int resource ID, and anything else throws
                    // ClassCastException here; each ID is resolved to its string before
                    // formatting.
                    val args = this.args.map { context.getString(it as Int) }
                    this.string.format(*args.toTypedArray())
                } else {
                    this.string
                }
            }

            is ResourceTextWithResourceArgs -> {
                if (this.args.isNotEmpty()) {
                    val args = this.args.map { context.getString(it as Int) }
                    context.getString(this.resId, *args.toTypedArray())
                } else {
                    context.getString(this.resId)
                }
            }

            is ResourceTextWithHtmlLinks -> {
                throw YouDoneGoofed("ResourceTextWithHtmlLinks should not be used with asString")
            }
        }
    }

    fun asSpannedString(context: Context): Spanned {
        return when (this) {
            is ResourceTextWithHtmlLinks -> {
                // Unlike the ...WithResourceArgs variants, these arguments are passed through
                // unresolved; flag 0 selects the legacy HTML parsing mode.
                if (this.args.isNotEmpty()) {
                    val args = this.args.toList()
                    Html.fromHtml(context.getString(this.resId, *args.toTypedArray()), 0)
                } else {
                    Html.fromHtml(context.getString(this.resId), 0)
                }
            }

            else -> {
                throw YouDoneGoofed(
                    "Only ResourceTextWithHtmlLinks should be used with asSpannedString",
                )
            }
        }
    }

    class Text(val string: String, override vararg val args: Any) : UiText()
    class ResourceText(@StringRes val resId: Int, override vararg val args: Any) : UiText()
    class TextWithResourceArgs(
        val string: String,
        override vararg val args: Any,
    ) : UiText()

    class ResourceTextWithResourceArgs(
        @StringRes val resId: Int,
        override vararg val args: Any,
    ) : UiText()

    class ResourceTextWithHtmlLinks(
        @StringRes val resId: Int,
        override vararg val args: Any,
    ) : UiText() {

        /**
         * Set after construction and excluded from equals and hashCode.
         */
        var onClick: (() -> Unit)? = null
    }

    class YouDoneGoofed(string: String) : Exception(string)
}
