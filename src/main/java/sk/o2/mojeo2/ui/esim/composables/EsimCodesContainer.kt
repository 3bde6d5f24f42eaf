/*
 * Builds a copyable code row: a label, a bold value and a copy icon laid out side by side.
 * EsimPukCodeBadge wraps that row in a full-width badge for the PUK code. A tap on the icon hands
 * the value text to onCopyClick, and the caller decides what copying means.
 */
package sk.o2.mojeo2.ui.esim.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.customBadge
import androidx.compose.material.LocalContentColor
import sk.o2.mojeo2.base.theme.smallBoldText
import sk.o2.mojeo2.base.theme.smallText

/**
 * Both texts take the ambient LocalContentColor, so their colour follows whatever surface encloses
 * the row, such as the badge.
 */
@Composable
fun EsimCodesContainer(
    labelText: String,
    valueText: String,
    onCopyClick: (String) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = labelText,
            style = MaterialTheme
                .typography
                .smallText,
            color = LocalContentColor.current,
        )

        Text(
            text = valueText,
            style = MaterialTheme
                .typography
                .smallBoldText,
            color = LocalContentColor.current,
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_action_copy),
            contentDescription = null,
            modifier = Modifier.clickable {
                onCopyClick(valueText)
            },
        )
    }
}

@Composable
fun EsimPukCodeBadge(
    label: String,
    pukCode: String,
    onCopyClick: (String) -> Unit,
) {
    customBadge(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // With SpaceBetween and a single child, the code row sits at the start of the badge rather
        // than being spread out.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            EsimCodesContainer(
                labelText = label,
                valueText = pukCode,
                onCopyClick = onCopyClick,
            )
        }
    }
}
