/*
 * Draws the rows of the call blocker list and its empty-list message. BlockedCallRow takes a
 * BlockedCallItem built by the mapper and shows a date heading, then a card with one text line per
 * entry. NoBlockedCalls fills its space and centers a single caption.
 */
package sk.o2.mojeo2.callblocker.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.defaultSpacing
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.text.Texts

/**
 * Emits its spacers, date and card inside a single column in the item scope. The
 * spacers at top and bottom give each row its vertical gap.
 */
@Composable
internal fun LazyItemScope.BlockedCallRow(item: BlockedCallItem) {
    Column {
        Spacer(modifier = Modifier.height(defaultSpacing))

        // The date comes from the item's timestamp, which the mapper sets to the start of that
        // day. The text color is resolved from the content color the surrounding composition
        // currently provides.
        Text(
            text = formatDateWithFlags(7, item.timestamp),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,

            modifier = Modifier.padding(horizontal = defaultSpacing)
        )

        Spacer(modifier = Modifier.height(textSpacing))

        Card(
            elevation = cardElevation,
            modifier = Modifier.padding(horizontal = defaultSpacing)
        ) {

            // Lists the entries of the blocked call
            Column(modifier = Modifier.padding(defaultSpacing)) {
                // Each entry is shown through its toString, one text per entry, in list order.
                item.blockedCall.forEach { entry ->
                    Text(text = entry.toString())
                }
            }

        }
        Spacer(modifier = Modifier.height(defaultSpacing))
    }
}

/**
 * Centers the empty message both vertically and horizontally in all the space it is given.
 */
@Composable
fun NoBlockedCalls() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = Texts.getText(R.string.mojeo2_call_blocker_error_empty),
            color = MaterialTheme.colors.onSecondaryColor,
            style = MaterialTheme.typography.caption,
        )
    }
}
