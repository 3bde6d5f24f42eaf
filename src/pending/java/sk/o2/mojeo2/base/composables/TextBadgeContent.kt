/*
 * Composable lambda that lays out its text according to kind, which ranges over 0 to 16 plus a
 * fallback. Some kinds render the text directly as HTML, some insert it into a localized template,
 * and some put a badge above a fixed localized line. One kind adds a trailing arrow icon. The
 * fallback shows a reload icon and uses the text as its content description. The scope parameter
 * is used only by kinds 0 and 1.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.R
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallBoldText
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.spaceLarge
import sk.o2.mojeo2.base.theme.spaceMedium
import sk.o2.mojeo2.base.theme.spaceSmall
import sk.o2.text.Texts

// Renders the given text in one of several button, badge and dialog layouts, chosen by kind.
class TextBadgeContent(val text: String?, val kind: Int) : @Composable (Any) -> Unit {

  @Composable
  override fun invoke(scope: Any) {
    // A bare Modifier, used only as the starting point for spacer sizes.
    val modifier = Modifier
    when(kind) {
      // Kinds 0 and 1 cast scope to RowScope, so any other receiver throws ClassCastException.
      0 -> (scope as RowScope).labelWithIcon(text)
      1 -> (scope as RowScope).labelWithIcon(text)
      2 -> HtmlText(text, style = MaterialTheme.typography.smallText)
      3 -> {
        // Kind 3 requires non-null text, otherwise the !! throws NullPointerException.
        Dot()
        Text(text!!, style = MaterialTheme.typography.smallBoldText)
      }
      // Kinds 4 and 5 replace null with an empty string, while 6, 10, 11, 12 and 16 pass text to
      // HtmlText unchanged.
      4 -> HtmlText(text ?: "", style = MaterialTheme.typography.i, color = LocalContentColor.current.resolveContentColor(), textAlign = TextAlign.Center)
      5 -> HtmlText(text ?: "", style = MaterialTheme.typography.i, color = LocalContentColor.current.resolveContentColor(), textAlign = TextAlign.Center)
      6 -> HtmlText(text, style = MaterialTheme.typography.i, color = LocalContentColor.current.resolveContentColor(), textAlign = TextAlign.Center)
      7 -> {
        noteBadge(text=text)
        Spacer(modifier.height(spaceMedium))
        // The same resource string appears under the note badge no matter what the text is.
        HtmlText(stringResource(2131887107), style = MaterialTheme.typography.i, color = LocalContentColor.current.resolveContentColor(), textAlign = TextAlign.Center)
      }
      8 -> {
        // Text must not be null here. Blank text drops the badge and its spacer and leaves only
        // the fixed line.
        if (!text!!.isBlank()) {
          noteBadge(text=text)
          Spacer(modifier.height(spaceSmall))
        }
        Text(Texts.getText(R.string.ProductDetailT_PayAfterClientIncluded_Badge),
          style = MaterialTheme.typography.i,
          color = LocalContentColor.current.resolveContentColor(),
          textAlign = TextAlign.Center
        )
      }
      9 -> Text(text!!, style = MaterialTheme.typography.i)
      10 -> HtmlText(text, style = MaterialTheme.typography.i, color = MaterialTheme.colors.onSecondaryColor, textAlign = TextAlign.Center)
      11 -> HtmlText(text, style = MaterialTheme.typography.i, color = MaterialTheme.colors.onSecondaryColor, textAlign = TextAlign.Center)
      12 -> HtmlText(text, style = MaterialTheme.typography.i, color = LocalContentColor.current.resolveContentColor(), textAlign = TextAlign.Center)
      // Kinds 13 and 14 insert the text as the single argument of a localized template, with null
      // becoming an empty string.
      13 -> HtmlText(Texts.formatOneArg(R.string.ProductDetailT_Price_Badge, text ?: ""), style = MaterialTheme.typography.i, color = LocalContentColor.current.resolveContentColor(), textAlign = TextAlign.Center)
      14 -> HtmlText(Texts.formatOneArg(R.string.SubscribeAutoS_Discount_Badge, text ?: ""), style = MaterialTheme.typography.i, color = LocalContentColor.current.resolveContentColor(), textAlign = TextAlign.Center)
      15 -> {
        // Null text skips the badge and spacer, unlike kind 8, which skips only on blank text and
        // throws on null.
        if (text != null) {
          badge(text=text)
          Spacer(modifier.height(spaceMedium))
        }
        HtmlText(Texts.getText(R.string.Product_SN_ScheduledActivation_ServiceBadge), style = MaterialTheme.typography.i, color = LocalContentColor.current.resolveContentColor(), textAlign = TextAlign.Center)
      }
      16 -> {
        HtmlText(text, style = MaterialTheme.typography.i)
        Spacer(modifier.size(spaceLarge))
        // Its content description is null, so accessibility services skip the arrow.
        Icon(painterResource(R.drawable.img_ic_right), null)
      }
      else -> Icon(painterResource(R.drawable.img_ic_reload), text, tint = MaterialTheme.colors.e())
    }
  }
}
