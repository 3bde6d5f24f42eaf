/*
 * Builds dashboard rows as LazyListScope extensions, each adding exactly one list item, plus two
 * standalone composables: a message dialog and an animated button. The card rows hand their click
 * lambda straight to a Material Card, so the whole card is the click target. The text-button rows
 * pass theirs to TextButtonWithPadding. Callers supply only callbacks and a visibility flag, so
 * nothing here holds state.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.AccentTextButton
import sk.o2.mojeo2.base.composables.PrimaryOutlinedButton
import sk.o2.mojeo2.base.composables.TextButtonWithPadding
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.base.theme.rowBottomPadding
import sk.o2.mojeo2.base.theme.rowTopPadding
import sk.o2.text.Texts

/**
 * The clickable Card overload is experimental Material API, hence the opt-in on each card row.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun LazyListScope.digitalInvoiceRow(
    onClick: () -> Unit,
) {
    item {
        PartialBackgroundContainer {
            // Padding comes after fillMaxWidth, so the card spans the row minus contentPadding on
            // each side. No bottom padding is set.
            Card(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = contentPadding, top = rowTopPadding, end = contentPadding)
                    .withTestTag("digitalInvoiceRow"),
                elevation = cardElevation
            ) {
                DigitalInvoiceCardContent()
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
internal fun LazyListScope.startDraraTecSetupWizardRow(
    onStartWizard: () -> Unit,
) {
    item {
        PartialBackgroundContainer {
            // There is no fillMaxWidth here, so this card sizes to its content instead of spanning
            // the row, unlike digitalInvoiceRow.
            Card(
                onClick = onStartWizard,
                modifier = Modifier
                    .padding(start = contentPadding, top = rowTopPadding, end = contentPadding),
                elevation = cardElevation
            ) {
                StartDraraTecSetupWizardCardContent()
            }
        }
    }
}

/**
 * Only the button reacts to input, so whether the dialog goes away depends wholly on what the
 * caller does in onClick.
 */
@Composable
internal fun MessageDialog(onClick: () -> Unit) {
    DialogContainer {
        Text(
            text = stringResource(2131887269),
            style = MaterialTheme.typography.i,
            color = MaterialTheme.colors.onSecondaryColor,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(contentPadding))
        PrimaryOutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(2131887268),
            onClick = onClick
        )
    }
}

/**
 * fillParentMaxWidth exists only in LazyItemScope and stretches the button to the list's width,
 * not just the item's.
 */
internal fun LazyListScope.connectedServicesRow(onClick: () -> Unit) {
    item {
        TextButtonWithPadding(
            modifier = Modifier.fillParentMaxWidth(),
            text = Texts.getText(2131888092),
            onClick = onClick
        )
    }
}

/**
 * Same layout as connectedServicesRow, but rowBottomPadding adds space below the button inside the
 * full-width item.
 */
internal fun LazyListScope.eSimPaperSignContractTopUpRowRow(onClick: () -> Unit) {
    item {
        TextButtonWithPadding(
            modifier = Modifier
                .fillParentMaxWidth()
                .padding(bottom = rowBottomPadding),
            text = Texts.getText(com.safeturn.sk.mojeo2.localization.R.string.home_esim_paper_contract_wizard_home_card_button),
            onClick = onClick
        )
    }
}

@Composable
internal fun SwapToCustomerButton(visible: Boolean, onClick: () -> Unit) {
    // When visible turns false, the Column animates out and then leaves composition, so it takes
    // no space.
    AnimatedVisibility(visible = visible) {
        Column {
            AccentTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Swap to customer",
                onClick = onClick
            )
            // Padding on an empty Spacer gives it 8dp on each side, a 16dp gap below the button.
            Spacer(modifier = Modifier.padding(8.dp))
        }
    }
}
