/*
 * Stateless string helpers: case-insensitive lookups, null-safe comparison, byte counts in binary
 * and decimal units, stripping of diacritics and symbols, quoting for list and map output, and
 * HTML parsing into Spanned text. Before parsing, fromHtmlWithFixedSmallTags passes the markup
 * through injectSmallTags, which scans it once and then inserts small tags. Both normalizers share
 * one character filter and differ only in the Unicode form applied first.
 */
package com.fenritra.drugs.utils

import android.text.Html
import android.text.Spanned
import java.text.CharacterIterator
import java.text.Normalizer
import java.text.StringCharacterIterator
import java.util.Stack
import kotlin.math.abs

object StringUtil {
  /**
   * Needs a non-empty string, because index 0 of an empty string throws; only the first character
   * is uppercased.
   */
  fun capitalize(inputString: String): String {
    val firstChar = Character.toUpperCase(inputString[0])
    return firstChar.toString() + inputString.substring(1)
  }

  // Null-safe equality: two nulls are equal, null never equals a non-null string
  fun compare(s1: String?, s2: String?): Boolean = if (s1 != null && s2 != null) s1 == s2 else s1 === s2

  fun containsIgnoreCase(str: String, list: List<String>): Boolean {
    return list.any { it.equals(str, ignoreCase = true) }
  }

  fun fromHtml(s: String): Spanned {
    return Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
  }

  /**
   * Wraps sup and sub tags in small tags before parsing the HTML.
   */
  fun fromHtmlWithFixedSmallTags(s: String): Spanned {
    val htmlWithDivTagsFixed = injectSmallTags(s)
    return fromHtml(htmlWithDivTagsFixed)
  }

  fun humanReadableByteCountBin(bytes: Long): String {
    // abs(Long.MIN_VALUE) overflows back to a negative number, so that one value is clamped to
    // Long.MAX_VALUE.
    val absB: Long = if (bytes == Long.MIN_VALUE) {
      Long.MAX_VALUE
    } else {
      abs(bytes)
    }
    if (absB < 1024) {
      return "$bytes B"
    }
    var value = absB
    val ci: CharacterIterator = StringCharacterIterator("KMGTPE")
    var i = 40
    // Each pass divides value by 1024 and moves the unit letter forward. Because i steps 40, 30,
    // 20, 10, 0, at most five passes run, ending on E.
    while (i >= 0 && absB > 0xfffccccccccccccL shr i) {
      value = value shr 10
      ci.next()
      i -= 10
    }
    // This restores the sign that abs removed. The division by 1024.0 below supplies one more unit
    // step, which is why the letter starts on K.
    value *= java.lang.Long.signum(bytes).toLong()
    return String.format("%.1f %ciB", value / 1024.0, ci.current())
  }

  fun humanReadableByteCountSI(bytes: Long): String {
    var b = bytes
    if (-1000 < b && b < 1000) {
      return "$b B"
    }
    val ci: CharacterIterator = StringCharacterIterator("kMGTPE")
    // Moves up a unit while the value would round to 1000.0 or more. 999949 prints 999.9 kB, while
    // 999950 becomes 999 here and prints 1.0 MB.
    while (b <= -999950 || b >= 999950) {
      b /= 1000
      ci.next()
    }

    return String.format("%.1f %cB", b / 1000.0, ci.current())
  }

  fun indexOfIgnoreCase(str: String, list: List<String>): Int {
    for (i in list.indices) {
      if (list[i].equals(str, ignoreCase = true)) return i
    }
    return -1
  }

  /**
   * Reads the markup one character at a time, tracking whether a bracket is open and whether the
   * letters so far spell a known tag. Only sub and sup are recorded, with the index of their '>'
   * and whether the tag closes.
   */
  fun injectSmallTags(html: String): String {
    val startBrackets = Stack<Int>()
    val startBracketsIsClosing = Stack<Boolean>()
    val tag = Stack<String>()

    val tagSmall = "small"
    val tags = listOf(
      "a",
      "b",
      "br",
      tagSmall,
      "big",
      tagSmall,
      "blockquote",
      "body",
      "cite",
      "del",
      "dfn",
      "div",
      "em",
      "font",
      "head",
      "html",
      "i",
      "li",
      "meta",
      "p",
      "s",
      "span",
      "strike",
      "strong",
      "sub",
      "sup",
      "table",
      "tt",
      "u",
      "ul",
      "h1",
      "h2",
      "h3",
      "h4",
      "h5",
      "h6",
      "img"
    )
    var currentTag = ""

    var bracketOpened = false
    var potentialTag = false
    var attributesStarted = false // space after a known tag name, e.g. <font color=...>
    var closingBracket = false // </sub>

    for (i in html.indices) {
      val c = html[i]

      // Characters outside of a tag are skipped.
      if (!bracketOpened && c != '<') continue

      when (c) {
        // Start of the opening or closing tag.
        '<' -> {
          currentTag = ""
          bracketOpened = true
          potentialTag = false
          attributesStarted = false
          closingBracket = false
        }
        ' ' -> {
          if (bracketOpened && potentialTag) {
            attributesStarted = true
          }
        }
        '/' -> {
          // A slash resets the name and marks the tag as closing, so '</sub>' is read as 'sub'
          // with closingBracket set.
          currentTag = ""
          closingBracket = true
          potentialTag = false
          attributesStarted = false
        }
        '>' -> {
          // '>' ends the bracket only for a known tag name. Otherwise bracketOpened stays true
          // until the next '<' resets it.
          if (bracketOpened && potentialTag) {
            tag.push(currentTag)
            // Keep positions of sup, sub tags to insert <small> "tag".
            if (currentTag == "sub" || currentTag == "sup") {
              startBrackets.push(i)
              startBracketsIsClosing.push(closingBracket)
            }
            currentTag = ""
            bracketOpened = false
            potentialTag = false
            attributesStarted = false
          }
        }
        else -> {
          if (bracketOpened && !attributesStarted) {
            currentTag += c
            // This is recomputed per character, so a match can turn false and back again: 's'
            // matches, 'su' does not, 'sub' does.
            potentialTag = tags.contains(currentTag)
          }
        }
      }
    }

    val htmlBuilder = StringBuilder(html)
    // "<sup>" -> "<sup><small>" and "</sup>" -> "</small></sup>"
    while (startBrackets.isNotEmpty()) {
      val isClosingTag = startBracketsIsClosing.pop()
      if (isClosingTag) {
        val bracketStartIndex = startBrackets.pop() - 5
        htmlBuilder.replace(bracketStartIndex, bracketStartIndex, "</$tagSmall>")
      } else {
        val bracketStartIndex = startBrackets.pop() + 1
        htmlBuilder.replace(bracketStartIndex, bracketStartIndex, "<$tagSmall>")
      }
    }

    return htmlBuilder.toString()
  }

  fun listToStringNoBrackets(l: List<String>): String {
    return l.joinToString(", ") { addQuotes(it) }
  }

  fun mapToStringNoBrackets(map: Map<String, Boolean>): String {
    return map.toList().joinToString(", ") { (k, v) -> "${addQuotes(k)}: $v" }
  }

  /**
   * return string without diacritics, quotes and special characters
   * useful to unify diacritical vowels, for example "šč" -> "sc"
   */
  fun normalizeArg(arg: String): String {
    // decompose combined unicode character
    val nfdNormalizedString = Normalizer.normalize(arg, Normalizer.Form.NFD)

    // remove diacritics
    val pattern = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    val arg1 = pattern.replace(nfdNormalizedString, "")

    // remove quotes and special characters
    val patternSpecialCharacters = "[^\\p{L}\\p{Nd}\\s-]".toRegex()
    return patternSpecialCharacters.replace(arg1, "")
  }

  /**
   * Unlike normalizeArg, NFC keeps accented letters composed, so they pass the letter class: 'š'
   * stays 'š' here but becomes 's' there.
   */
  fun removeNonAlphaNumericChars(arg: String): String {
    val removeUnicode = Normalizer.normalize(arg, Normalizer.Form.NFC)

    // remove quotes and special characters
    val patternSpecialCharacters = "[^\\p{L}\\p{Nd}\\s-]".toRegex()
    return patternSpecialCharacters.replace(removeUnicode, "")
  }

  fun addQuotes(s: String): String {
    return "\"$s\""
  }
}
