/*
 * Shows the device budget as a tappable elevated card, inset horizontally and from the top, with a
 * text column on the left and a fixed image on the right. The Card alone receives
 * onDeviceBudgetClick, so a tap anywhere on it triggers the callback and the inner composables
 * take no callbacks. The count line picks one of three format strings by device count, and the
 * amount line puts item.amount.toString() into a further format.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.cardSpacing
import sk.o2.mojeo2.base.theme.elementSpacing
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.dashboard.DeviceBudgetItem
import sk.o2.text.Texts

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DeviceBudgetRow(
    modifier: Modifier,
    item: DeviceBudgetItem,
    onDeviceBudgetClick: () -> Unit,
) {
    // The caller's modifier comes first and the padding and test tag are chained onto it, so
    // anything the caller sets applies outside this inset.
    Card(
        onClick = onDeviceBudgetClick,
        modifier = modifier
            .padding(start = horizontalPadding, top = cardSpacing, end = horizontalPadding)
            .withTestTag("deviceBudgetRowCard"),
        elevation = cardElevation,
    ) {
        DeviceBudgetRowTop(item = item)
    }
}

@Composable
private fun DeviceBudgetRowTop(item: DeviceBudgetItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .withTestTag("deviceBudgetRowTopRow"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .withTestTag("deviceBudgetRowTopColumn"),
        ) {
            val deviceCount = item.deviceCount
            // The count picks the format. 1 uses the first, 2, 3 or 4 use the second, and every
            // other value, including 0, 5 and negatives, uses the third. The count itself is
            // always passed as the single argument.
            Text(
                text = when {
                    deviceCount == 1 -> Texts.formatOneArg(2131886763, deviceCount.toString())
                    deviceCount in 2..4 -> Texts.formatOneArg(2131886764, deviceCount.toString())
                    else -> Texts.formatOneArg(2131886762, deviceCount.toString())
                },
                modifier = Modifier
                    .wrapContentSize()
                    .withTestTag("deviceBudgetRowTopDeviceCountText"),
                style = MaterialTheme.typography.subtitle1,
            )
            // Only this amount line goes through resolveContentColor; the count line above keeps
            // the default content colour.
            Text(
                text = Texts.formatOneArg(2131886765, item.amount.toString()),
                modifier = Modifier
                    .wrapContentSize()
                    .withTestTag("deviceBudgetRowTopAmountText"),
                style = MaterialTheme.typography.body1,
                color = LocalContentColor.current.resolveContentColor(),
            )
        }
        // The image is the same resource for every item. With a null contentDescription,
        // accessibility services treat it as decorative.
        Image(
            painter = painterResource(2131165459),
            modifier = Modifier
                .wrapContentSize()
                .padding(start = elementSpacing)
                .withTestTag("deviceBudgetRowTopImage"),
            contentDescription = null,
        )
    }
}
