/*
 * Renders the onboarding delivery address step: a toolbar, a scrollable middle column with an
 * intro text, the current address card and a note field, and a continue button below it.
 * DeliveryAddressScreen collects the view model's state and passes it to ScreenBody with callbacks
 * that forward to the view model. ScreenBody hands parts of that state to AddressCard and
 * DeliveryNoteField. While state.isProcessing is true, the card and the note field ignore input
 * and the button shows its processing mode.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.mojeo2.base.theme.withThemeBackground
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SelectableCard
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts

@Composable
fun AddressCard(address: FormattedDeliveryAddress, isProcessing: Boolean, onClick: () -> Unit) {
    // Both the card's own onClick and the inner clickable Column check isProcessing, so neither
    // route reaches onClick while processing. The card is never drawn as selected.
    SelectableCard(modifier = Modifier.fillMaxWidth(), selected = false, onClick = { if (!isProcessing) onClick() }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = !isProcessing, onClick = onClick)
                .padding(spacingMedium),
        ) {
            // Each line is shown only when non-null and is clipped to one line. An address with
            // two null lines shows two rows, and an all-null address gives an empty card.
            if (address.nameLine != null) {
                Text(address.nameLine, maxLines = 1)
            }
            if (address.streetLine != null) {
                Text(address.streetLine, maxLines = 1)
            }
            if (address.cityLine != null) {
                Text(address.cityLine, maxLines = 1)
            }
            if (address.countryLine != null) {
                Text(address.countryLine, maxLines = 1)
            }
        }
    }
}

@Composable
fun DeliveryAddressScreen(model: DeliveryAddressViewModel) =
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // collectAsState recomposes ScreenBody on each new state emission.
        val state by model.state.collectAsState()
        ScreenBody(
            state = state,
            onNoteChanged = model::noteChanged,
            onEditClick = { model.editClicked() },
            onContinueClick = { model.continueClicked() },
            onBackClick = model::backClicked,
            onCloseClick = model::exitClicked
        )
    }

@Composable
fun DeliveryNoteField(note: String?, isProcessing: Boolean, onNoteChanged: (String) -> Unit) {
    // Input longer than 250 characters is ignored
    val onValueChange = remember(onNoteChanged) {
        { value: String ->
            if (value.length <= 250) {
                // A pasted 251-character value is dropped whole rather than truncated, so the
                // field keeps its previous text. remember keyed on onNoteChanged keeps the same
                // lambda across recompositions until the callback changes.
                onNoteChanged(value)
            }
        }
    }
    // A null note is shown as empty text. The field is disabled while processing and shows up to
    // four lines.
    LabeledTextField(
        label = Texts.text(2131887161),
        value = note.orEmpty(),
        onValueChange = onValueChange,
        enabled = !isProcessing,
        maxLines = 4
    )
}

@Composable
private fun ScreenBody(
    state: DeliveryAddressViewModel.State,
    onNoteChanged: (String) -> Unit,
    onEditClick: () -> Unit,
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    Column(
        Modifier.fillMaxSize()
    ) {
        OnboardingToolbarConnected(
            2131887160,
            onBackClick,
            onCloseClick
        )
        // weight(1f, true) gives this column all the height left after the toolbar and the button,
        // which keeps the button at the bottom. Content shorter than that height is centered
        // vertically, and longer content scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, true)
                .withThemeBackground()
                .verticalScroll(rememberScrollState(), enabled = true)
                .padding(spacingMedium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                Texts.text(2131887159),
                modifier = Modifier,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(40.dp))
            // With a null address no card is drawn, but the spacers around it still take their
            // space.
            if (state.address != null) AddressCard(
                address = state.address,
                isProcessing = state.isProcessing,
                onClick = onEditClick
            )
            Spacer(Modifier.height(spacingMedium))
            DeliveryNoteField(state.note, state.isProcessing, onNoteChanged)
        }
        // The button sits outside the scrolling column, so it stays visible however long the
        // content is.
        processingAwareFilledButton(
            text = Texts.text(2131887102),
            processing = state.isProcessing,
            onClick = onContinueClick,
            modifier = Modifier
                .padding(
                    start = spacingMedium, top = spacingSmall, end = spacingMedium, bottom = spacingMedium
                )
                .fillMaxWidth()
        )
    }
}
