/*
 * Renders plain text as a Compose Text in which every URL matched by urlRegex becomes a clickable,
 * styled link. The text is split around the matches and joined again with each match wrapped in a
 * LinkAnnotation.Url whose listener passes the URL string to onClickLink.
 */
package sk.o2.compose.composables

import android.widget.TextView
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.TextUnit

val urlRegex by lazy {
  Regex("https?://(www\\.)?([-a-zA-Z0-9@:%._+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b|[-a-zA-Z0-9()]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b)([-a-zA-Z0-9()!@:%_+.~#?&/=]*)")
}

/**
 * The default spanStyle takes the link colour of a TextView created from the current context and
 * underlines links.
 */
@Composable
fun linkifyText(
  text: String,
  modifier: Modifier,
  color: Color,
  style: TextStyle,
  fontSize: TextUnit = TextUnit.Unspecified,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Clip,
  softWrap: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  onTextLayout: (TextLayoutResult) -> Unit = {},
  spanStyle: SpanStyle = SpanStyle(
    color = Color(TextView(LocalContext.current).linkTextColors.defaultColor),
    textDecoration = TextDecoration.Underline,
  ),
  onClickLink: (String) -> Unit,
) {
  // findAll and split use the same regex, so there is always one more part than links: text with
  // two URLs gives three parts, before, between and after them.
  val links = urlRegex.findAll(text).map(MatchResult::value).toMutableList()
  val parts = urlRegex.split(text)
  Text(
    text = buildAnnotatedString {
      // Interleave the plain text parts with the links found between them
      for (part in parts) {
        append(part)
        // Links are taken in match order, one after each part; when the last part is reached none
        // are left, so nothing follows it.
        if (links.isNotEmpty()) {
          val link = links.removeAt(0)
          withLink(
            LinkAnnotation.Url(
              url = link,
              styles = TextLinkStyles(style = spanStyle),
              linkInteractionListener = LinkInteractionListener { onClickLink(link) },
            ),
          ) {
            // The appended text is the URL itself, so the shown text keeps the original characters
            // in their original order.
            append(link)
          }
        }
      }
    },
    modifier = modifier,
    color = color,
    fontSize = fontSize,
    letterSpacing = letterSpacing,
    textAlign = TextAlign.Unspecified,
    lineHeight = lineHeight,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    onTextLayout = onTextLayout,
    style = style,
  )
}
