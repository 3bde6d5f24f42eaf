/*
 * Renders the cashback claim confirmation screen: a toolbar, a scrolling area with a heading,
 * explanatory HTML text, a card with the claimed amount and the IBAN, an optional save-IBAN
 * checkbox, and a confirm button fixed below the scrolling area. The public composable reads the
 * view model's state and passes only plain values and callbacks down, so the private composables
 * never touch the view model. User actions flow back through backClicked, saveIbanClicked and
 * confirmClicked, and the checkbox's checked value is always taken from the state.
 */
package sk.o2.mojeo2.bundling.cashback.management.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.collectState
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.Price
import sk.o2.formatter.formatIban
import sk.o2.mojeo2.base.composables.CheckBoxWithText
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.defaultPadding as padding
import sk.o2.mojeo2.base.theme.sectionSpacing as paddingHuge
import sk.o2.mojeo2.base.theme.spacingLarge as paddingLarge
import sk.o2.mojeo2.base.theme.spacingMedium as paddingMedium
import sk.o2.mojeo2.base.theme.paddingSmall
import sk.o2.mojeo2.base.theme.textSpacing as paddingXSmall
import sk.o2.mojeo2.base.theme.mediumEmphasis
import sk.o2.text.Texts

@Composable
internal fun ClaimCashbackConfirmationScreen(model: ClaimCashbackConfirmationViewModel) {
    ScreenRoot {
        // The current state is split into the three values ScreenBody needs; iban is unwrapped
        // below to its string value.
        val state = model.state.collectState().value
        val claimedAmount = state.claimedAmount
        val iban = state.iban
        val saveIbanSection = state.saveIbanSection

        // remember keyed on the model keeps the same bound function references across
        // recompositions, so children receive equal callbacks until the model itself changes.
        val onBackClicked = remember(model) { model::backClicked }
        val onSaveIbanClicked = remember(model) { model::saveIbanClicked }
        val onConfirmClicked = remember(model) { model::confirmClicked }

        ScreenBody(
            claimedAmount,
            iban.value,
            saveIbanSection,
            onBackClicked,
            onSaveIbanClicked,
            onConfirmClicked
        )
    }
}

@Composable
private fun ScreenBody(
    claimedAmount: Price,
    iban: String,
    saveIbanSection: ClaimCashbackConfirmationViewModel.State.SaveIbanSection?,
    onBackClicked: () -> Unit,
    onSaveIbanClicked: () -> Unit,
    onConfirmClicked: () -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        Toolbar(
            title = 2131886234,
            onBackClick = onBackClicked
        )
        // weight(1f) gives the scrolling column whatever height is left after the toolbar and the
        // bottom button, so the confirm button stays on screen while the content scrolls.
        Column(
            Modifier.fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = padding, vertical = paddingLarge)
        ) {

            Text(
                text = Texts.get(2131886237),
                modifier = Modifier.semantics { heading() },
                style = MaterialTheme.typography.h3
            )

            Spacer(Modifier.requiredHeight(paddingHuge))

            HtmlText(
                Texts.get(2131886232),
                Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body1
            )

            Spacer(Modifier.requiredHeight(paddingLarge))

            PaymentData(claimedAmount, iban)

            // A null section hides the spacer, the checkbox and its explanation together; a
            // non-null one supplies the checked value.
            saveIbanSection?.also {
                Spacer(Modifier.requiredHeight(paddingMedium))
                SaveIbanSection(saveIbanSection.isChecked, onSaveIbanClicked)
            }
        }

        // These spacers sit outside the scrolling column, so they keep a fixed gap above and below
        // the confirm button.
        Spacer(Modifier.requiredHeight(paddingMedium))

        PrimaryButton(
            Modifier.padding(horizontal = padding)
                .fillMaxWidth(),
            text = Texts.get(2131886231),
            onClick = onConfirmClicked
        )

        Spacer(Modifier.requiredHeight(padding))
    }

}

/**
 * Shows the amount via Price.toString and the IBAN via formatIban, separated by a divider with
 * equal small gaps on both sides.
 */
@Composable
private fun PaymentData(claimedAmount: Price, iban: String) {
    Card(
        Modifier.fillMaxWidth(),
        elevation = cardElevation
    ) {
        Column(
            Modifier.fillMaxWidth()
                .padding(padding)
        ) {
            PaymentDataRow(
                Texts.get(2131886230),
                claimedAmount.toString()
            )
            Spacer(Modifier.requiredHeight(paddingSmall))
            Divider()
            Spacer(Modifier.requiredHeight(paddingSmall))
            PaymentDataRow(
                Texts.get(2131886233),
                iban.formatIban()
            )
        }
    }
}

/**
 * Emits its children into the caller's Column, so the checkbox and its HTML note stack vertically;
 * clicks are only forwarded, and the checked value changes only when the caller passes a new
 * isChecked.
 */
@Composable
private fun SaveIbanSection(
    isChecked: Boolean,
    onSaveIbanClicked: () -> Unit
) {
    CheckBoxWithText(
        Modifier.padding(vertical = paddingMedium),
        checked = isChecked,
        text = Texts.get(2131886235),
        onClick = onSaveIbanClicked
    )
    Spacer(Modifier.requiredHeight(paddingXSmall))
    HtmlText(
        Texts.get(2131886236),
        Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.h6
    )
}

/**
 * Emits two stacked texts into the caller's Column: the label in a medium-emphasis version of the
 * current content color, then the value in the larger h5 style.
 */
@Composable
private fun PaymentDataRow(label: String, value: String) {
    Text(
        label,
        color = LocalContentColor.current.mediumEmphasis(),
        style = MaterialTheme.typography.bodyText
    )
    Text(
        value,
        style = MaterialTheme.typography.h5
    )
}
