package sk.o2.compose.composables.htmltext

import androidx.annotation.StringRes
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import sk.o2.text.Texts

/**
 * Shows [text] parsed as HTML: bold, italic, underline and the like become span styles, and
 * `<a href>` becomes a link drawn with [linkStyle]. A link tap goes to [onLinkClick] with the
 * link's URL; without [onLinkClick] the platform opens the URL.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    softWrap: Boolean = true,
    textAlign: TextAlign = TextAlign.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    linkStyle: SpanStyle? = null,
    onLinkClick: ((String) -> Unit)? = null,
    onTextLayout: ((TextLayoutResult, AnnotatedString) -> Unit)? = null,
) {
    // The parsed text is remembered per input, while the click callback is read at click time so
    // a new lambda does not force a new parse.
    val currentOnLinkClick = rememberUpdatedState(onLinkClick)
    val hasLinkClick = onLinkClick != null
    val annotated = remember(text, linkStyle, hasLinkClick) {
        htmlToAnnotatedString(
            html = text,
            linkStyle = linkStyle,
            onLinkClick = if (hasLinkClick) { url -> currentOnLinkClick.value?.invoke(url) } else null,
        )
    }
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = { layout -> onTextLayout?.invoke(layout, annotated) },
        style = style,
    )
}

/**
 * [HtmlText] for an HTML string resource.
 */
@Composable
fun HtmlText(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    softWrap: Boolean = true,
    textAlign: TextAlign = TextAlign.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    linkStyle: SpanStyle? = null,
    onLinkClick: ((String) -> Unit)? = null,
    onTextLayout: ((TextLayoutResult, AnnotatedString) -> Unit)? = null,
) {
    HtmlText(
        text = Texts.getText(text),
        modifier = modifier,
        color = color,
        style = style,
        softWrap = softWrap,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        linkStyle = linkStyle,
        onLinkClick = onLinkClick,
        onTextLayout = onTextLayout,
    )
}

/**
 * Parses [html] into an annotated string. Links keep their URL; when [onLinkClick] is given, a
 * tap on a link calls it with that URL instead of opening it.
 */
internal fun htmlToAnnotatedString(
    html: String,
    linkStyle: SpanStyle?,
    onLinkClick: ((String) -> Unit)?,
): AnnotatedString =
    AnnotatedString.fromHtml(
        htmlString = html,
        linkStyles = linkStyle?.let { TextLinkStyles(style = it) },
        linkInteractionListener = onLinkClick?.let { onClick ->
            LinkInteractionListener { link -> (link as? LinkAnnotation.Url)?.let { onClick(it.url) } }
        },
    )
