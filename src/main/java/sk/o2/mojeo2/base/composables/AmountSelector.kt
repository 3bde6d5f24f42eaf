/*
 * Draws a horizontal stepper: a minus button, the current price centred with an optional title
 * beneath, and a plus button. The composable keeps no state of its own. The caller passes the
 * amount, which buttons are enabled and the click callbacks, and must recompose with a new amount
 * for the display to change. Test tags mark both buttons and the amount text.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.compose.animatedNullableContent
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.Price
import sk.o2.mojeo2.base.R

@Composable
fun AmountSelector(
    modifier: Modifier,
    amount: Price,
    minusEnabled: Boolean,
    plusEnabled: Boolean,
    title: String?,
    minusContentDescription: String,
    plusContentDescription: String,
    amountStateDescription: String,
    onMinusClick: () -> Unit,
    onPlusClick: () -> Unit,
) {
    Row(
        modifier = modifier.padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Whether this button works depends only on minusEnabled; the selector itself does no
        // bounds checks on the amount.
        accessibleIconButton(
            modifier = Modifier.withTestTag("decreaseButton"),
            iconRes = R.drawable.icon_minus,
            contentDescription = minusContentDescription,
            enabled = minusEnabled,
            onClick = onMinusClick,
        )
        // weight(1f) lets the centre column take all the width left between the two buttons,
        // pushing them to the row edges.
        Column(
            modifier = Modifier.wrapContentHeight().weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The price is shown via Price.toString(), while amountStateDescription becomes its
            // accessibility state description.
            Text(
                text = amount.toString(),
                modifier = Modifier
                    .semantics(mergeDescendants = false) { stateDescription = amountStateDescription }
                    .withTestTag("amountText"),
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center,
            )
            // The title, e.g. the amount chosen before, fades in below the price only when given.
            animatedNullableContent(targetState = title) {
                Text(
                    text = it,
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // Mirrors the minus button; plusEnabled alone decides whether it accepts clicks.
        accessibleIconButton(
            modifier = Modifier.withTestTag("increaseButton"),
            iconRes = R.drawable.icon_plus,
            contentDescription = plusContentDescription,
            enabled = plusEnabled,
            onClick = onPlusClick,
        )
    }
}
