/*
 * Draws one insurance row as a clickable card: a header with an optional icon, the device name, an
 * IMEI line and a forward arrow, then a details area with a status badge, the price and an
 * optional coverage-expiration badge. VelsaRioCard is the only non-private composable here. It
 * stacks the header over the details and passes the inactive flag down, so the badge chosen
 * depends on which list the row came from.
 */
package sk.o2.mojeo2.velsario.ui.list.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.mojeo2.base.composables.attentionBadge
import sk.o2.mojeo2.base.composables.infoBadge
import sk.o2.mojeo2.base.composables.noteBadge
import sk.o2.mojeo2.base.composables.successBadge
import sk.o2.mojeo2.base.composables.ForwardButton
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.velsario.ui.list.VelsaRioRow
import sk.o2.text.Texts

/**
 * The opt-in is needed for the Material Card overload that takes onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun VelsaRioCard(
    velsaRioRow: VelsaRioRow,
    inactive: Boolean,
    onClick: (VelsaRioRow) -> Unit,
) {
    // remember, keyed on the row and the callback, keeps one click lambda across recompositions
    // and rebuilds it when either key changes, so a click always reports the row the card
    // currently shows.
    Card(
        onClick = remember(velsaRioRow, onClick) { { onClick(velsaRioRow) } },
        elevation = cardElevation,
    ) {
        Column {
            VelsaRioHeader(velsaRioRow)
            VelsaRioDetails(velsaRioRow, inactive)
        }
    }
}

@Composable
private fun VelsaRioHeader(velsaRioRow: VelsaRioRow) = Row(
    modifier = Modifier.fillMaxWidth(1f),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The icon and its 8dp gap are both inside this check, so a row without iconUrl starts its
    // text at the left edge. The image alpha follows LocalContentAlpha, so it fades together with
    // the text.
    if (velsaRioRow.iconUrl != null) {
        AsyncImage(
            model = velsaRioRow.iconUrl.toString(),
            modifier = Modifier.size(48.dp),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            alpha = LocalContentAlpha.current,
        )

        Spacer(Modifier.width(8.dp))
    }

    // weight(1f) gives this column all the width left after the icon and the arrow, so long names
    // and IMEI lines are ellipsized instead of pushing ForwardButton off the card.
    Column(Modifier.weight(1f)) {
        Text(
            text = velsaRioRow.deviceName,
            style = MaterialTheme.typography.h5,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(Modifier.height(4.dp))

        // The IMEI value is passed as the argument of the resolved text, and the line is kept to
        // one line like the name.
        Text(
            text = resolveTextWithArg(
                2131886952,
                velsaRioRow.imei.value,
            ),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

    Spacer(Modifier.width(8.dp))

    ForwardButton()
}

@Composable
private fun VelsaRioDetails(
    velsaRioRow: VelsaRioRow,
    inactive: Boolean,
) = Column {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the first matching branch shows a badge. Processing beats everything, any active
        // row gets the note badge, and only inactive rows can show changeFeeInfo. For example, an
        // inactive row that is processing and has changeFeeInfo shows only the attention badge,
        // and an inactive row with neither shows no badge.
        when {
            velsaRioRow.isProcessing -> {
                attentionBadge(
                    text = Texts.getText(2131888503),
                )
            }

            !inactive -> {
                noteBadge(
                    text = Texts.getText(2131886967),
                )
            }

            velsaRioRow.changeFeeInfo != null -> {
                successBadge(
                    text = velsaRioRow.changeFeeInfo,
                )
            }
        }

        Text(
            text = velsaRioRow.price,
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
        )
    }

    // The spacer is inside this check, so a row without coverageExpiration ends right after the
    // price row.
    if (velsaRioRow.coverageExpiration != null) {
        Spacer(Modifier.height(8.dp))

        infoBadge(
            text = velsaRioRow.coverageExpiration,
        )
    }
}
