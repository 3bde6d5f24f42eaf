/*
 * Renders a dashboard row for a ComfortPay item: a clickable column holding a label, the amount
 * and a state icon, followed by a text button. ComfortPayRow picks the background from the row
 * position. It passes that colour to PartialBackgroundContainer and also, through contentColorFor,
 * as the content colour that ComfortPayItemContent reads. Card taps and button taps go to separate
 * callbacks, and only the button callback receives the item.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.defaultSpacing
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.dashboard.ComfortPayItem
import sk.o2.text.Texts

@Composable
internal fun ComfortPayRow(
    modifier: Modifier,
    item: ComfortPayItem,
    position: Int,
    onCardClick: () -> Unit,
    onButtonClick: (item: ComfortPayItem) -> Unit
) {
    // Only position 1 gets primarySurface, and any other value, such as 0 or 2, gets Transparent,
    // for which contentColorFor falls back to the content colour already in effect.
    val background = if (position == 1) MaterialTheme.colors.primarySurface else Color.Transparent
    PartialBackgroundContainer(
        modifier,
        0.5f,
        color = background
    ) {
        // Because clickable comes before padding, the padded area also responds to onCardClick,
        // while the TextButton handles its own taps.
        Column(modifier = Modifier.clickable(onClick = onCardClick).padding(horizontal = horizontalPadding)) {
            // The label and amount stand on the band: they take its content colour, as the header's texts do on its Surface.
            CompositionLocalProvider(LocalContentColor provides contentColorFor(background)) { ComfortPayItemContent(item) }
            // The lambda captures the item, so the caller learns which item's button was pressed,
            // unlike onCardClick, which gets no argument.
            TextButton(onClick = { onButtonClick(item) }) { Text(text = Texts.getText(2131886778)) }
        }
    }
}

@Composable
private fun ComfortPayItemContent(item: ComfortPayItem) {
    // With fillMaxWidth and SpaceBetween, the text column sits at the start and the icon at the
    // end, both vertically centred.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            // The label colour is passed through resolveContentColor instead of using the provided
            // content colour directly.
            Text(
                text = Texts.getText(2131886781),
                modifier = Modifier.wrapContentSize(),
                color = LocalContentColor.current.resolveContentColor(),
                style = MaterialTheme.typography.captionText
            )
            // No colour is given, so the amount uses the content colour provided by ComfortPayRow,
            // and the value is shown as its plain toString.
            Text(
                text = item.amount.toString(),
                modifier = Modifier.wrapContentSize(),
                style = MaterialTheme.typography.body1
            )
        }
        // Icon drawable depends on the item's state: a failed ComfortPay charge has its own icon
        val drawableRes = if (item.isError) 2131165583 else 2131165465
        // With a null contentDescription, accessibility services treat the icon as decorative, so
        // the error state is not announced.
        Image(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = defaultSpacing),
            painter = painterResource(drawableRes),
            contentDescription = null
        )
    }
}
