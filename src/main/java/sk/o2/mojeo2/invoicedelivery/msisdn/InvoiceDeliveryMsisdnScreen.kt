/*
 * Renders the form where the user enters one primary phone number and up to two extra ones for
 * invoice delivery. The public composable collects the view model's state flow and wires each
 * event to a view-model method. The private overload is stateless and draws only from State and
 * the callbacks. Each field shows the validation status held in State, and the same statuses
 * decide whether submit is enabled. Submit parses the primary number first and forwards it to
 * submitClicked only when parsing yields a value.
 */
package sk.o2.mojeo2.invoicedelivery.msisdn

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.MsisdnTextField
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.contentSpacing
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.screenHorizontalPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.invoicedelivery.R
import sk.o2.msisdn.parseSecondary
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

@Composable
internal fun InvoiceDeliveryMsisdnScreen(viewModel: InvoiceDeliveryMsisdnViewModel) {
    // collectAsState recomposes the screen whenever the view model emits a new State.
    val state by viewModel.state.collectAsState()
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // Submit is the one callback not bound straight to the view model. parseSecondary is tried
        // on the primary number, and a null result makes the tap do nothing. A successful result
        // goes to submitClicked together with the current state snapshot.
        InvoiceDeliveryMsisdnScreen(
            state = state,
            onMsisdnChanged = viewModel::msisdnChanged,
            onMsisdn2Changed = viewModel::msisdn2Changed,
            onMsisdn3Changed = viewModel::msisdn3Changed,
            onSubmitClick = { state.msisdn.parseSecondary()?.let { viewModel.submitClicked(it, state) } },
            onSecondaryClick = viewModel::showAllMsisdnFields,
            onBackClick = viewModel::backClicked
        )
    }
}

/**
 * Stateless layout: a toolbar, a scrolling column of texts and number fields, and a submit button
 * that stays below the column because it sits outside the weighted area.
 */
@Composable
private fun InvoiceDeliveryMsisdnScreen(
    state: InvoiceDeliveryMsisdnViewModel.State,
    onMsisdnChanged: (String) -> Unit,
    onMsisdn2Changed: (String) -> Unit,
    onMsisdn3Changed: (String) -> Unit,
    onSecondaryClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        ToolbarWithStringRes(titleRes = R.string.invoice_delivery_msisdn_toolbar, onBackClick = onBackClick)
        // weight(1f) gives this column whatever height the toolbar and button leave free.
        // reverseScrolling = true makes a scroll value of 0 mean the bottom, so the column opens
        // showing its lowest fields.
        Column(
            Modifier
                .weight(1f)
                .padding(horizontal = screenHorizontalPadding)
                .verticalScroll(
                    rememberScrollState(),
                    reverseScrolling = true
                )
        ) {
            Text(
                modifier = Modifier.padding(top = 60.dp),
                text = Texts.getText(R.string.invoice_delivery_msisdn_text),
                style = MaterialTheme.typography.h5
            )

            Text(
                modifier = Modifier.padding(top = itemSpacing),
                text = Texts.getText(R.string.invoice_delivery_msisdn_explanation),
                style = MaterialTheme.typography.body1,
                color = resolveContentColor(LocalContentColor.current)
            )

            // Every field is disabled while isProcessing is true, so the values cannot change
            // while a submit is running.
            MsisdnTextField(
                modifier = Modifier.padding(top = screenHorizontalPadding),
                value = state.msisdn,
                onValueChange = onMsisdnChanged,
                status = state.msisdnValidationStatus,
                enabled = !state.isProcessing
            )

            // The add button shows only until the extra fields are revealed. Its click calls
            // showAllMsisdnFields, and nothing in this screen hides the fields again.
            if (!state.areAllMsisdnFieldsVisible) {
                textButtonWithPadding(
                    text = Texts.getText(R.string.invoice_delivery_msisdn_button_add),
                    padding = PaddingValues(vertical = contentSpacing),
                    onClick = onSecondaryClick
                )
            }
            // The second and third fields share the single areAllMsisdnFieldsVisible flag, so they
            // animate in together.
            AnimatedVisibility(visible = state.areAllMsisdnFieldsVisible) {
                MsisdnTextField(
                    modifier = Modifier.padding(top = screenHorizontalPadding),
                    value = state.msisdn2,
                    onValueChange = onMsisdn2Changed,
                    status = state.msisdn2ValidationStatus,
                    enabled = !state.isProcessing
                )
            }
            AnimatedVisibility(visible = state.areAllMsisdnFieldsVisible) {
                MsisdnTextField(
                    modifier = Modifier.padding(top = screenHorizontalPadding),
                    value = state.msisdn3,
                    onValueChange = onMsisdn3Changed,
                    status = state.msisdn3ValidationStatus,
                    enabled = !state.isProcessing
                )
            }
        }

        // Optional numbers only need to be valid when they are filled in
        val isPrimaryValid = state.msisdnValidationStatus == ValidatorStatus.Valid
        // For example, with msisdn2 empty and msisdn3 filled but not Valid, isSecondaryValid is
        // true and isTertiaryValid is false, so the button stays disabled.
        val isSecondaryValid = state.msisdn2.isEmpty() || state.msisdn2ValidationStatus == ValidatorStatus.Valid
        val isTertiaryValid = state.msisdn3.isEmpty() || state.msisdn3ValidationStatus == ValidatorStatus.Valid
        // Enabled only when all three checks pass. isProcessing switches the button into its
        // processing look.
        processingAwareFilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(screenHorizontalPadding),
            text = Texts.getText(R.string.invoice_delivery_msisdn_button_submit),
            processing = state.isProcessing,
            enabled = isPrimaryValid && isSecondaryValid && isTertiaryValid,
            onClick = onSubmitClick
        )
    }
}
