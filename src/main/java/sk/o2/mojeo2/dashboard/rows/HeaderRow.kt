/*
 * Draws the dashboard header on the primary surface: a greeting string picked from item.greeting,
 * the tariff name, and a discount line when the item has one.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.dashboard.HeaderItem
import sk.o2.text.Texts

@Composable
fun HeaderRow(modifier: Modifier, item: HeaderItem) {
  // All header content is drawn on the theme's primary surface colour.
  Surface(modifier = modifier, color = MaterialTheme.colors.primarySurface) {
    Column(Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = smallPadding)) {
      // The when is used as an expression, so it must cover every Greeting case. A new case will
      // not compile until it is given a string here.
      val greeting = when (item.greeting) {
        HeaderItem.Greeting.MORNING -> R.string.dashboard_header_greeting_morning
        HeaderItem.Greeting.DAY -> R.string.dashboard_header_greeting_day
        HeaderItem.Greeting.EVENING -> R.string.dashboard_header_greeting_evening
        HeaderItem.Greeting.HELLO -> R.string.dashboard_header_greeting_hello
      }
      Text(text = Texts.getText(greeting), style = MaterialTheme.typography.body2)
      // The tariffName tag lets UI tests find the tariff title.
      Text(modifier = Modifier.withTestTag("tariffName"), text = item.tariffName, style = MaterialTheme.typography.h2)
      // The line is skipped when tariffDiscount is null. Otherwise it shows the discount text
      // followed by its formatted expiration date in parentheses.
      item.tariffDiscount?.let { discount ->
        Text(text = "${discount.text} (${discount.expiration.formatDate()})", style = MaterialTheme.typography.caption)
      }
    }
  }
}
