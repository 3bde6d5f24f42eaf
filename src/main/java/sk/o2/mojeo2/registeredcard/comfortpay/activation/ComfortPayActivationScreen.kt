/*
 * Renders the activation dialog in two layers. ComfortPayActivationScreen collects the view
 * model's state and passes two values and four view-model callbacks to ComfortPayActivationDialog.
 * ComfortPayActivationDialog reads only its parameters and lays out the title, the explanatory
 * text, a disclaimer and an optional consent row. Each new state value recomposes the dialog.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.activation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.TitledDisclaimerCard
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.defaultSpacing
import sk.o2.mojeo2.base.theme.primaryColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts

@Composable
fun ComfortPayActivationScreen(viewModel: ComfortPayActivationViewModel) {
    // collectAsState subscribes the composable to the state, so reading state.value below triggers
    // recomposition on every emission.
    val state = viewModel.state.collectAsState()

    val isActivated = state.value.isInvoiceToBeIssued
    val cardConsentForm = state.value.cardConsentForm

    ComfortPayActivationDialog(
        isActivated = isActivated,
        cardConsentForm = cardConsentForm,
        onConsentClick = viewModel::consentClicked,
        onActivateClick = viewModel::activationClicked,
        onCloseClick = viewModel::closeClicked,
        onLinkClick = viewModel::linkClicked,
    )
}

@Composable
fun ComfortPayActivationDialog(
    isActivated: Boolean,
    cardConsentForm: ComfortPayActivationViewModel.State.CardConsentForm?,
    onConsentClick: () -> Unit,
    onActivateClick: () -> Unit,
    onCloseClick: () -> Unit,
    onLinkClick: (link: String) -> Unit,
) {
    // Activate is enabled when there is no consent form or when the form's consent is given. For
    // example, a form with isGiven false keeps the button disabled until consent is clicked. Close
    // is always enabled.
    DialogContainer(
        title = Texts.getText(id = R.string.comfort_pay_activation_title),
        subtitle = "",
        primaryLabel = Texts.getText(id = R.string.activate),
        secondaryLabel = Texts.getText(id = R.string.close),
        onPrimaryClick = onActivateClick,
        onSecondaryClick = onCloseClick,
        primaryEnabled = cardConsentForm == null || cardConsentForm.isGiven,
        secondaryEnabled = true,
    ) {
        Text(
            text = Texts.getText(id = R.string.comfort_pay_activation_content),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.captionText,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(defaultSpacing))
        // The invoice flag picks the disclaimer. When it is true, a titled deactivation disclaimer
        // is shown; otherwise the default card shows only a message.
        if (isActivated) {
            TitledDisclaimerCard(
                modifier = Modifier
                    .fillMaxWidth(),
                title = Texts.getText(id = R.string.settings_comfort_pay_card_consent_deactivation_title),
                message = Texts.getText(
                    id = R.string.settings_comfort_pay_card_consent_deactivation_disclaimer,
                ),
            )
        } else {
            DefaultTitledDisclaimerCard(
                modifier = Modifier
                    .fillMaxWidth(),
                message = Texts.getText(
                    id = R.string.settings_comfort_pay_card_consent_disclaimer,
                ),
            )
        }
        // The consent row appears only when a form exists, and its spacer sits inside this branch,
        // so no extra gap is added without it.
        if (cardConsentForm != null) {
            Spacer(modifier = Modifier.height(defaultSpacing))
            // A flat card with a zero elevation and the theme's primary color as its background.
            Card(
                backgroundColor = MaterialTheme.colors.primaryColor,
                elevation = 0.dp,
            ) {
                // Consent and link clicks go straight through to the view model callbacks wired up
                // in ComfortPayActivationScreen.
                ComfortPayCardConsentRow(
                    cardConsentForm = cardConsentForm,
                    onConsentClick = onConsentClick,
                    onLinkClick = onLinkClick,
                )
            }
        }
    }
}
