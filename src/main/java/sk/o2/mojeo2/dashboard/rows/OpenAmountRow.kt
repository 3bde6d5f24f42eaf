/*
 * Renders the dashboard's open amount block: a header row with a label, the amount and a status
 * icon, then an optional overdue message and an action button. OpenAmountRowContainer stacks the
 * three inside a PartialBackgroundContainer and gives the band the primary surface colour only
 * when itemCount is 1. The whole column calls onOpenAmountClick, while the button calls
 * onOpenAmountPaymentClick. The ordinal of item.openAmountNotificationType picks the icon, the
 * overdue text and the button style. item.isRoaming picks the label and button texts, and it also
 * hides the overdue message.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.NoWhenBranchMatchedException
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.theme.buttonHeight
import sk.o2.mojeo2.base.theme.buttonPadding
import sk.o2.mojeo2.base.theme.contentSpacing
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.dashboard.OpenAmountItem
import sk.o2.text.Texts

/**
 * The label and amount sit on the left and the icon on the right, pushed apart by SpaceBetween.
 * The label resolves its colour from LocalContentColor, so its colour comes from whatever the
 * caller provides.
 */
@Composable
fun OpenAmountRow(item: OpenAmountItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .withTestTag("openAmountRowInfoRow"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .withTestTag("openAmountRowInfoColumn")
        ) {
            // The roaming flag alone selects which of the two label strings is shown.
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .withTestTag("openAmountRowInfoLabelText"),
                text = Texts.getText(
                    if (item.isRoaming) {
                        2131886786
                    } else {
                        2131886790
                    }
                ),
                color = LocalContentColor.current.resolveContentColor(),
                style = MaterialTheme.typography.subtitle1
            )
            // The amount is shown through its own toString with no formatting or explicit colour
            // here.
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .withTestTag("openAmountRowInfoAmount"),
                text = item.amount.toString(),
                style = MaterialTheme.typography.body1
            )
        }
        // Icon by due state ordinal: the first state has its own icon, the other two share one
        when (item.openAmountNotificationType.ordinal) {
            0 -> 2131165465
            1, 2 -> 2131165583
            else -> throw NoWhenBranchMatchedException()
        }.let {
            // A null contentDescription leaves the icon out of accessibility announcements, and
            // the start padding keeps it clear of the texts when they grow wide.
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = contentSpacing)
                    .withTestTag("openAmountRowInfoIcon")
            )
        }
    }
}

@Composable
fun OpenAmountRowContainer(
    modifier: Modifier,
    item: OpenAmountItem,
    itemCount: Int,
    onOpenAmountClick: () -> Unit,
    onOpenAmountPaymentClick: () -> Unit
) {
    // With itemCount 1 the band is primarySurface. With 2 or more it is Transparent, and
    // contentColorFor then finds no matching theme colour and falls back to the current
    // LocalContentColor, so the label keeps the surrounding colour.
    val background = if (itemCount == 1) MaterialTheme.colors.primarySurface else Color.Transparent
    PartialBackgroundContainer(modifier, 0.5f, color = background) {
        // The click covers the row, message and button together, but the button handles its own
        // taps, so tapping it calls only onOpenAmountPaymentClick.
        Column(modifier = Modifier.clickable(onClick = onOpenAmountClick).padding(horizontal = horizontalPadding)) {
            // The label and amount stand on the band: they take its content colour, as the header's texts do on its Surface.
            CompositionLocalProvider(LocalContentColor provides contentColorFor(background)) { OpenAmountRow(item) }
            OpenAmountOverdueMessage(item)
            OpenAmountActionButton(item, onOpenAmountPaymentClick)
        }
    }
}

@Composable
fun OpenAmountOverdueMessage(item: OpenAmountItem) {
    // Roaming items never show the message, even when overdue days are known.
    if (item.isRoaming) return
    // Without resolved overdue days nothing is drawn and the button sits directly under the row.
    val resolvedOverdueDays = item.resolvedOverdueDays ?: return
    Text(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = contentSpacing)
            .withTestTag("openAmountRowOverdueMessage"),
        text = Texts.formatOneArg(
            when (item.openAmountNotificationType.ordinal) {
                1 -> 2131886787
                2 -> 2131886784
                else -> 2131886785
            },
            resolvedOverdueDays
        ),
        style = MaterialTheme.typography.body2
    )
}

@Composable
fun OpenAmountActionButton(item: OpenAmountItem, onOpenAmountClick: () -> Unit) {
    // The label depends only on isRoaming, while the button's style depends on the due state
    // below.
    val buttonText = Texts.getText(
        if (item.isRoaming) {
            2131886788
        } else {
            2131886789
        }
    )
    // Both button variants share this width and top spacing, and only their test tags differ, so
    // tests can tell which variant is on screen.
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(top = contentSpacing)
    // Due state ordinal 0 gets the payment button, the other two the negative one
    when (item.openAmountNotificationType.ordinal) {
        0 -> PrimaryButton(
            modifier = modifier.withTestTag("openAmountRowPaymentButton"),
            text = buttonText,
            onClick = onOpenAmountClick
        )

        1, 2 -> PrimaryNegativeButton(
            modifier = modifier.withTestTag("openAmountRowPrimaryNegativeButton"),
            text = buttonText,
            onClick = onOpenAmountClick
        )

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The filled button in the error colour. No shared button of this form is built, so the row keeps
 * its own, sized as the built filled buttons.
 */
@Composable
private fun PrimaryNegativeButton(modifier: Modifier, text: String, onClick: () -> Unit) = Button(
    onClick = onClick,
    modifier = modifier.height(buttonHeight),
    elevation = ButtonDefaults.elevation(0.dp, 0.dp),
    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.error, contentColor = MaterialTheme.colors.onError),
    contentPadding = PaddingValues(buttonPadding),
) {
    Text(text = text)
}
