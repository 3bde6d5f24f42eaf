package sk.o2.mojeo2.draratec.setupwizard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.formatter.format
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.baseModifier
import sk.o2.mojeo2.base.theme.SpaceLarge
import sk.o2.mojeo2.base.theme.SpaceMedium
import sk.o2.mojeo2.base.theme.SpaceSmall
import sk.o2.mojeo2.base.theme.letterBlueGray75
import sk.o2.mojeo2.draratec.DraraTecSetupStep
import sk.o2.msisdn.Msisdn
import sk.o2.text.Texts

@Composable
fun DraraTecSetupWizardScreen(model: DraraTecSetupWizardViewModel) {
    ScreenRoot(
        MaterialTheme.colors.background,
        backgroundColor = MaterialTheme.colors.secondaryVariant,
    ) {
        // Collecting the state here recomposes the toolbar and the current page whenever the view
        // model emits a new state.
        val state by model.state.collectAsState()
        // The toolbar stays outside the step switch, so back and close stay visible on every page.
        DraraTecSetupWizardToolbar(
            onBackClick = model::backClick,
            onCloseClick = model::closeClick,
        )
        // One page per wizard step
        when (state.step) {
            DraraTecSetupStep.FREE_MSISDNS -> FreeMsisdnsStep(
                state = state,
                onMsisdnTextChanged = model::msisdnTextChanged,
                onPickContactClick = model::pickContactClick,
                onConfirmMsisdnClick = model::confirmMsisdnClick,
                onMsisdnSelected = model::msisdnSelected,
            )
            DraraTecSetupStep.ADDITIONAL_DATA -> AdditionalDataStep(
                state = state,
                onAmountSelected = model::additionalDataSelected,
                onTooltipClick = model::dataTooltipClick,
                onLimitsClick = model::limitsClick,
                onConfirmClick = model::confirmAdditionalDataClick,
            )
            // Both extra-allowance pages send limit clicks to the same view model handler.
            DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES -> AdditionalVoiceMessagesStep(
                state = state,
                onAmountSelected = model::additionalVoiceMessagesSelected,
                onTooltipClick = model::voiceMessagesTooltipClick,
                onLimitsClick = model::limitsClick,
                onConfirmClick = model::confirmAdditionalVoiceMessagesClick,
            )
        }
    }
}

@Composable
fun Subtotal(
    msisdn: Msisdn,
    price: Double?,
) {
    Column(
        modifier = baseModifier(1)
            .background(MaterialTheme.colors.secondaryVariant)
            .fillMaxWidth(1f)
            .padding(
                start = SpaceLarge,
                end = SpaceLarge,
                top = SpaceLarge,
                bottom = SpaceMedium,
            ),
        verticalArrangement = Arrangement.e,
        horizontalAlignment = Alignment.m
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.g,
            verticalAlignment = Alignment.j,
        ) {
            // Weight with fill set to false lets the label shrink or wrap when space is tight,
            // without stretching over free space, so the price beside it keeps its full width.
            Text(
                text = Texts.get(2131887890),
                modifier = Modifier.weight(1f, false),
                style = MaterialTheme.typography.h3
            )
            // Keeps a fixed gap between the label and the price even when the label has shrunk.
            Spacer(modifier = Modifier.size(SpaceSmall))
            // The formatted price can be null, for example when no price is set, so the elvis
            // operator substitutes an empty string and the template still renders.
            Text(
                text = Texts.format(2131887889, price.formatPrice(true) ?: ""),
                style = MaterialTheme.typography.h3,
                color = MaterialTheme.colors.primary
            )
        }
        Text(
            text = msisdn.format(),
            style = MaterialTheme.typography.h5,
            color = LocalContentColor.current.letterBlueGray75
        )
    }
}
