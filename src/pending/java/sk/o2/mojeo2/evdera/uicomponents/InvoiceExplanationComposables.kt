/*
 * Wraps section contents in a shared flat card whose background is the theme primaryColor and
 * whose content colour comes from contentColorFor on that colour. The caller's modifier goes to
 * the card, while the inner contents get a fresh Modifier so that sizing or padding is not applied
 * twice. SignalDetail is the exception: it renders a signal through animatedSignalContent and
 * passes each supplied value to ScreenContent as its error.
 */
package sk.o2.mojeo2.evdera.uicomponents

import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.evdera.ui.EvdeRaSectionContent
import app.evdera.ui.ScreenContent
import sk.o2.base.Signal
import sk.o2.compose.animatedSignalContent
import sk.o2.mojeo2.base.theme.errorColor
import sk.o2.mojeo2.base.theme.primaryColor

@Composable
fun InvoiceExplanationPreview(modifier: Modifier) =
    CardWithContent(modifier) { invoiceExplanationContent1(modifier = Modifier.Companion) }

@Composable
fun InvoiceExplanation(modifier: Modifier) =
    CardWithContent(modifier) { invoiceExplanationContent2(modifier = Modifier.Companion) }

@Composable
fun ClickableTextCard(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) =
    CardWithContent(modifier) {
        EvdeRaSectionContent(
            text = text,
            onClick = onClick,
        )
    }

@Composable
fun SignalDetail(
    modifier: Modifier,
    signal: Signal,
    onDetailClick: () -> Unit,
) {
    signal.animatedSignalContent {
        ScreenContent(
            modifier = modifier,
            error = it,
            onDetailClick = onDetailClick,
        )
    }
}

@Composable
fun CardWithContent(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        backgroundColor = MaterialTheme.colors.primaryColor,
        contentColor = contentColorFor(MaterialTheme.colors.primaryColor),
        elevation = 0.dp,
        content = content,
    )
}
