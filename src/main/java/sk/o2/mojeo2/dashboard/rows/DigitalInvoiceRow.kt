/*
 * Puts the e-invoice offer card inside a partial-background container, and offers a placeholder
 * with the same container but nothing inside it. The row and the placeholder compute the fraction
 * the same way, 0.5f for variant 1 and 0f otherwise, so both hand the container identical
 * arguments apart from content. The click reaches the card in DashboardRowContent, which makes the
 * whole card the tap target.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.text.Texts

@Composable
internal fun DigitalInvoiceRow(
    modifier: Modifier,
    variant: Int,
    onClick: () -> Unit,
) {
    // Background only for variant 1, matching the placeholder below (the container has no
    // background flag: a zero fraction paints none).
    val hasBackground = variant == 1

    PartialBackgroundContainer(
        modifier = modifier,
        if (hasBackground) 0.5f else 0f,
    ) {
        DashboardRowContent(
            onClick = onClick,
        )
    }
}

@Composable
internal fun DigitalInvoiceRowPlaceholder(modifier: Modifier, variant: Int) {
    // The content lambda is empty, so the container is drawn with nothing inside it.
    val hasBackground = variant == 1

    PartialBackgroundContainer(
        modifier = modifier,
        if (hasBackground) 0.5f else 0f,
    ) {}
}

/**
 * The e-invoice offer's card: the question, its explanation and, under a divider, the action's
 * label; the whole card takes the tap.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DashboardRowContent(onClick: () -> Unit) {
    // The outer padding covers start, top and end only, so the card has no bottom inset of its
    // own.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = contentPadding, top = spacing, end = contentPadding)
            .withTestTag("digitalInvoiceRow"),
        elevation = cardElevation,
    ) {
        Column(Modifier.fillMaxWidth().padding(contentPadding)) {
            // The question gets textSpacing below it, and the description fills the width, so its
            // wrapped lines use the full card.
            Text(
                Texts.getText(R.string.digital_invoice_disclaimer_question),
                modifier = Modifier.padding(bottom = textSpacing).withTestTag("digitalInvoiceQuestion"),
                style = MaterialTheme.typography.subtitle1,
            )
            Text(
                Texts.getText(R.string.digital_invoice_disclaimer_paragraph),
                modifier = Modifier.fillMaxWidth().withTestTag("digitalInvoiceDescription"),
                style = MaterialTheme.typography.smallText,
            )
            // itemSpacing above and below the divider separates the explanation from the action
            // label.
            Divider(Modifier.padding(vertical = itemSpacing))
            // The action label is a primary-coloured Text rather than a button with its own click,
            // so a tap on it is handled by the Card's onClick.
            Text(
                Texts.getText(R.string.digital_invoice_disclaimer_button),
                modifier = Modifier.withTestTag("digitalInvoiceButton"),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.button,
            )
        }
    }
}
