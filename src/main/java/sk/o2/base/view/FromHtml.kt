/*
 * Turns HTML that contains ul, ol and li tags into styled text. Regexes rename those tags to
 * unordered, ordered and listitem. Html.fromHtml passes tags it does not know to the tag handler,
 * so the renamed ones reach ListTagHandler, which adds the bullets and numbers. setListHtmlText
 * runs this on a string resource and puts the result into a TextView.
 */
package sk.o2.base.view

import android.text.Html
import android.widget.TextView
import androidx.annotation.StringRes
import kotlin.text.RegexOption.DOT_MATCHES_ALL
import kotlin.text.RegexOption.IGNORE_CASE
import sk.o2.text.Texts

/**
 * Each pattern is compiled once, on first use. The opening patterns accept attributes, and
 * matching ignores case, so "<UL class=a>" is rewritten as well.
 */
private val unorderedOpenRegex = lazy {
    Regex(
            pattern = """<ul[^>]*>""",
            options = setOf(
                    IGNORE_CASE,
                    DOT_MATCHES_ALL
            )
    )
}

private val unorderedCloseRegex = lazy {
    Regex(
            pattern = """</ul>""",
            options = setOf(
                    IGNORE_CASE,
                    DOT_MATCHES_ALL
            )
    )
}

private val orderedOpenRegex = lazy {
    Regex(
            pattern = """<ol[^>]*>""",
            options = setOf(
                    IGNORE_CASE,
                    DOT_MATCHES_ALL
            )
    )
}

private val orderedCloseRegex = lazy {
    Regex(
            pattern = """</ol>""",
            options = setOf(
                    IGNORE_CASE,
                    DOT_MATCHES_ALL
            )
    )
}

private val listItemOpenRegex = lazy {
    Regex(
            pattern = """<li[^>]*>""",
            options = setOf(
                    IGNORE_CASE,
                    DOT_MATCHES_ALL
            )
    )
}

private val listItemCloseRegex = lazy {
    Regex(
            pattern = """</li>""",
            options = setOf(
                    IGNORE_CASE,
                    DOT_MATCHES_ALL
            )
    )
}

/**
 * Null input gives an empty string. Example: "<ul><li>A</li></ul>" becomes
 * "<unordered><listitem>A</listitem></unordered>" before it is parsed.
 */
fun CharSequence?.fromListHtml(): CharSequence = if (this == null) {
    ""
} else {
    listItemOpenRegex.value.replace(
            orderedCloseRegex.value.replace(
                    orderedOpenRegex.value.replace(
                            unorderedCloseRegex.value.replace(
                                    unorderedOpenRegex.value.replace(this,
                                            "<unordered>"),
                                    "</unordered>"),
                            "<ordered>"),
                    "</ordered>"),
            "<listitem>")
            .let { listItemCloseRegex.value.replace(it, "</listitem>") }
            .let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY, null, ListTagHandler()) }
}

/**
 * Looks up the resource through Texts and replaces the view's text with the list-aware parsed
 * result.
 */
fun TextView.setListHtmlText(@StringRes textId: Int) {
    text = Texts.getText(textId).fromListHtml()
}
