/*
 * Builds the app's badge chips: each public function picks colours, a padding preset and whether
 * text is drawn at full or disabled alpha, then delegates. Text badges go through TextBadge, which
 * places BadgeContent inside InternalBadge, while the custom badges hand their own content
 * straight to InternalBadge. InternalBadge draws a flat, small-shaped Card holding a padded Row,
 * and uses the clickable Card overload only when an onClick is given. Each layer passes the
 * modifier it receives through withTestTag with its own name, so a text badge gets its own tag,
 * then textBadge, then internalBadge.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.theme.*

internal val defaultPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
/**
 * Used by every compact* function: 4 dp on the sides and 2 dp top and bottom, against 12 and 8 in
 * defaultPadding, so a compact badge's content sits much closer to its edges.
 */
private val compactPadding = PaddingValues(horizontal = 4.dp, vertical = 2.dp)
/**
 * Zero elevation makes both Card variants in InternalBadge draw no shadow.
 */
private val internalCardElevation = 0.dp

/**
 * Compact counterpart of badge with the same default colours; unlike badge it has no enabled flag,
 * so its text is always drawn at ContentAlpha.disabled.
 */
@Composable
fun compactBadge(
  modifier: Modifier = Modifier,
  backgroundColor: Color = MaterialTheme.colors.badgeBackground,
  contentColor: Color = MaterialTheme.colors.badgeContent,
  text: String
) {
  TextBadge(
      modifier = modifier.withTestTag("compactBadge"),
      backgroundColor = backgroundColor,
      contentColor = contentColor,
      padding = compactPadding,
      enabled = false,
      text = text
  )
}

/**
 * Same colours as errorBadge, but with compactPadding and text fixed at disabled alpha.
 */
@Composable
fun compactErrorBadge(
  modifier: Modifier = Modifier,
  text: String
) {
  TextBadge(
      modifier = modifier.withTestTag("compactErrorBadge"),
      backgroundColor = MaterialTheme.colors.errorBackground,
      contentColor = MaterialTheme.colors.errorContent,
      padding = compactPadding,
      enabled = false,
      text = text
  )
}

@Composable
fun compactAttentionBadge(modifier: Modifier = Modifier, text: String) {
  TextBadge(
      modifier = modifier.withTestTag("compactAttentionBadge"),
      backgroundColor = MaterialTheme.colors.attentionBackground,
      contentColor = MaterialTheme.colors.attentionContent,
      padding = compactPadding,
      enabled = false,
      text = text
  )
}

/**
 * Uses defaultPadding; enabled defaults to false, so callers must pass true to get full-alpha
 * text.
 */
@Composable
fun attentionBadge(
  modifier: Modifier = Modifier,
  enabled: Boolean = false,
  text: String
) {
  TextBadge(
      modifier = modifier.withTestTag("attentionBadge"),
      backgroundColor = MaterialTheme.colors.attentionBackground,
      contentColor = MaterialTheme.colors.attentionContent,
      enabled = enabled,
      text = text
  )
}

/**
 * Swaps the attention palette: attentionContent becomes the fill and invertedContent the text
 * colour.
 */
@Composable
fun invertedAttentionBadge(
  modifier: Modifier = Modifier,
  text: String
) {
  TextBadge(
      modifier = modifier.withTestTag("invertedAttentionBadge"),
      backgroundColor = MaterialTheme.colors.attentionContent,
      contentColor = MaterialTheme.colors.invertedContent,
      enabled = false,
      text = text
  )
}

@Composable
fun invertedInfoBadge(
  modifier: Modifier = Modifier,
  text: String
) {
  TextBadge(
      modifier = modifier.withTestTag("invertedInfoBadge"),
      backgroundColor = MaterialTheme.colors.disabledColor,
      contentColor = MaterialTheme.colors.invertedContent,
      enabled = false,
      text = text
  )
}

/**
 * Unlike the other fixed-colour text badges, this one lets callers override padding, which is
 * forwarded to TextBadge and defaults to defaultPadding.
 */
@Composable
fun invertedSuccessBadge(
  modifier: Modifier = Modifier,
  padding: PaddingValues = defaultPadding,
  text: String
) {
  TextBadge(
      modifier = modifier.withTestTag("invertedSuccessBadge"),
      backgroundColor = MaterialTheme.colors.hintColor,
      contentColor = MaterialTheme.colors.invertedContent,
      enabled = false,
      padding = padding,
      text = text
  )
}

/**
 * Shares the dividerColor fill and hintColor text of successBadge, differing only in padding and
 * in having no enabled flag.
 */
@Composable
fun compactSuccessBadge(
  modifier: Modifier = Modifier,
  text: String
) {
  TextBadge(
      modifier = modifier.withTestTag("compactSuccessBadge"),
      backgroundColor = MaterialTheme.colors.dividerColor,
      contentColor = MaterialTheme.colors.hintColor,
      padding = compactPadding,
      enabled = false,
      text = text
  )
}

@Composable
fun compactNoteBadge(
  modifier: Modifier = Modifier,
  text: String
) {
  TextBadge(
      modifier = modifier.withTestTag("compactNoteBadge"),
      backgroundColor = MaterialTheme.colors.primary,
      contentColor = MaterialTheme.colors.noteContent,
      padding = compactPadding,
      enabled = false,
      text = text
  )
}

@Composable
fun successBadge(
  modifier: Modifier = Modifier,
  enabled: Boolean = false,
  text: String
) {
  TextBadge(
      modifier = modifier.withTestTag("successBadge"),
      backgroundColor = MaterialTheme.colors.dividerColor,
      contentColor = MaterialTheme.colors.hintColor,
      enabled = enabled,
      text = text
  )
}

@Composable
fun errorBadge(
  modifier: Modifier = Modifier,
  enabled: Boolean = false,
  text: String
) {
  TextBadge(
      modifier = modifier.withTestTag("errorBadge"),
      backgroundColor = MaterialTheme.colors.errorBackground,
      contentColor = MaterialTheme.colors.errorContent,
      enabled = enabled,
      text = text
  )
}

/**
 * The only public text badge that exposes maxLines; longer text is cut with an ellipsis after that
 * many lines, three by default, matching TextBadge.
 */
@Composable
fun infoBadge(
  modifier: Modifier = Modifier,
  enabled: Boolean = false,
  text: String,
  maxLines: Int = 3
) {
  TextBadge(
      modifier = modifier.withTestTag("infoBadge"),
      backgroundColor = MaterialTheme.colors.infoBackground,
      contentColor = MaterialTheme.colors.disabledColor,
      enabled = enabled,
      maxLines = maxLines,
      text = text
  )
}

/**
 * General text badge: the caller picks both colours, which default to the badge palette, and it
 * always uses defaultPadding.
 */
@Composable
fun badge(
  modifier: Modifier = Modifier,
  backgroundColor: Color = MaterialTheme.colors.badgeBackground,
  contentColor: Color = MaterialTheme.colors.badgeContent,
  enabled: Boolean = false,
  text: String
) {
  TextBadge(
      modifier = modifier.withTestTag("badge"),
      backgroundColor = backgroundColor,
      contentColor = contentColor,
      enabled = enabled,
      text = text
  )
}

@Composable
fun noteBadge(
  modifier: Modifier = Modifier,
  text: String
) {
  TextBadge(
      modifier = modifier.withTestTag("noteBadge"),
      backgroundColor = MaterialTheme.colors.primary,
      contentColor = MaterialTheme.colors.noteContent,
      enabled = false,
      text = text
  )
}

/**
 * Takes any composable content instead of text, and is the only public function that forwards an
 * onClick, so passing one switches InternalBadge to the clickable Card. No enabled alpha is
 * applied here; the content gets only the Card's contentColor.
 */
@Composable
fun customBadge(
  modifier: Modifier = Modifier,
  backgroundColor: Color = MaterialTheme.colors.badgeBackground,
  contentColor: Color = MaterialTheme.colors.badgeContent,
  horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
  onClick: (() -> Unit)? = null,
  content: @Composable () -> Unit
) {
  InternalBadge(
      modifier = modifier.withTestTag("customBadge"),
      backgroundColor = backgroundColor,
      contentColor = contentColor,
      padding = defaultPadding,
      onClick = onClick,
      horizontalArrangement = horizontalArrangement,
      content = content
  )
}

/**
 * Same as customBadge but with compactPadding, and onClick is fixed to null, so it always uses the
 * non-clickable Card.
 */
@Composable
fun compactCustomBadge(
  modifier: Modifier = Modifier,
  backgroundColor: Color = MaterialTheme.colors.badgeBackground,
  contentColor: Color = MaterialTheme.colors.badgeContent,
  horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
  content: @Composable () -> Unit
) {
  InternalBadge(
      modifier = modifier.withTestTag("compactCustomBadge"),
      backgroundColor = backgroundColor,
      contentColor = contentColor,
      padding = compactPadding,
      onClick = null,
      horizontalArrangement = horizontalArrangement,
      content = content
  )
}

/**
 * Shared path for every text badge. It never passes onClick or an arrangement, so text badges are
 * never clickable and are centred by InternalBadge's default. When a caller omits them, padding
 * falls back to defaultPadding and maxLines to 3.
 */
@Composable
private fun TextBadge(
  modifier: Modifier,
  backgroundColor: Color,
  contentColor: Color,
  padding: PaddingValues = defaultPadding,
  enabled: Boolean,
  text: String,
  maxLines: Int = 3
) {
  InternalBadge(
      modifier = modifier.withTestTag("textBadge"),
      backgroundColor = backgroundColor,
      contentColor = contentColor,
      padding = padding
  ) {
    // BadgeContent reads LocalContentColor, which the Material Card supplies from contentColor, so
    // the text takes the badge's contentColor and enabled changes only its alpha.
    BadgeContent(
        text = text,
        enabled = enabled,
        maxLines = maxLines
    )
  }
}

/** The badge text, in the small bold style, dimmed when not [enabled]. */
@Composable
private fun BadgeContent(text: String, enabled: Boolean, maxLines: Int) {
  Text(
      text = text,
      color = LocalContentColor.current.copy(alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled),
      style = MaterialTheme.typography.smallBoldText,
      maxLines = maxLines,
      overflow = TextOverflow.Ellipsis,
  )
}

/**
 * The opt-in is required for the Card overload that takes onClick, which Material marks
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InternalBadge(
  modifier: Modifier,
  backgroundColor: Color,
  contentColor: Color,
  padding: PaddingValues,
  horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
  onClick: (() -> Unit)? = null,
  content: @Composable () -> Unit
) {

  // Both branches build the same flat Card and padded Row. Only the clickable one gets onClick and
  // the clickableInternalBadge tag, so with a null onClick the badge is not interactive.
  if (onClick != null) {
    Card(
        onClick = onClick,
        modifier = modifier.withTestTag("clickableInternalBadge"),
        elevation = internalCardElevation,
        shape = MaterialTheme.shapes.small,
        backgroundColor = backgroundColor,
        contentColor = contentColor
    ) {
      // Padding goes on the Row inside the Card, so the Card's background and shape reach around
      // the padded content. With defaultPadding a badge is 24 dp wider and 16 dp taller than its
      // content.
      Row(
          modifier = Modifier.padding(padding),
          horizontalArrangement = horizontalArrangement
      ) {
        content()
      }
    }
  } else {
    Card(
        modifier = modifier.withTestTag("internalBadge"),
        elevation = internalCardElevation,
        shape = MaterialTheme.shapes.small,
        backgroundColor = backgroundColor,
        contentColor = contentColor
    ) {
      Row(
          modifier = Modifier.padding(padding),
          horizontalArrangement = horizontalArrangement
      ) {
        content()
      }
    }
  }
}
