/*
 * Renders HTML strings as styled text with custom list rendering. List tags are first renamed to
 * names the Android Html parser does not handle itself, so it passes them to ListTagHandler, which
 * builds the bullets and numbers.
 */
package sk.o2.base.util

import android.text.Html
import android.widget.TextView
import androidx.annotation.StringRes

import sk.o2.text.Texts

/**
 * A null receiver yields an empty string. Otherwise every ul, ol and li tag is renamed before
 * parsing, in any letter case.
 */
fun CharSequence?.fromHtml(): CharSequence =
    this?.let {
        Html.fromHtml(
            ulBeginRegex.replace(it, "<unordered>")
                .let { ulEndRegex.replace(it, "</unordered>") }
                .let { olBeginRegex.replace(it, "<ordered>") }
                .let { olEndRegex.replace(it, "</ordered>") }
                .let { liBeginRegex.replace(it, "<listitem>") }
                .let { liEndRegex.replace(it, "</listitem>") },
            Html.FROM_HTML_MODE_LEGACY,
            null,
            ListTagHandler()
        )
    } ?: ""

fun TextView.setHtmlText(@StringRes resId: Int) {
    text = Texts.getText(resId).fromHtml()
}

/**
 * The (?i) flag ignores case, and [^>]* also matches opening tags that carry attributes, such as
 * <ul class="x">.
 */
private val ulBeginRegex by lazy {
    Regex("(?i)<ul[^>]*>")
}

private val ulEndRegex by lazy {
    Regex("(?i)</ul>")
}

private val olBeginRegex by lazy {
    Regex("(?i)<ol[^>]*>")
}

private val olEndRegex by lazy {
    Regex("(?i)</ol>")
}

private val liBeginRegex by lazy {
    Regex("(?i)<li[^>]*>")
}

private val liEndRegex by lazy {
    Regex("(?i)</li>")
}
