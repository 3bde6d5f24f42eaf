/*
 * Renders the IBAN entry step of the onboarding buy-out flow, where the user types an IBAN and
 * then confirms or rejects. BuyOutScreen collects the view model's state and passes it to
 * ScreenBody together with method references. Each user action therefore goes back to the view
 * model, and each new state recomposes the layout. ScreenBody stacks a toolbar, a scrollable
 * content column that takes the leftover height, and two buttons pinned below it. The IBAN field
 * and the confirm button read the validation status and the processing flag from state.
 */
package sk.o2.mojeo2.onboarding.flow.buyout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.accentTextButton
import androidx.compose.material.Text
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.theme.ScreenPadding
import sk.o2.mojeo2.base.theme.SpacingLarge
import sk.o2.mojeo2.base.theme.SpacingMedium
import sk.o2.mojeo2.base.theme.SpacingSmall
import sk.o2.mojeo2.base.theme.mediumEmphasis
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

@Composable
fun BuyOutScreen(model: BuyOutViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        // collectAsState subscribes to model.state while this composable is in composition, so
        // every emitted State recomposes ScreenBody with the new values.
        val state by model.state.collectAsState()

        // ScreenBody takes only a State and plain callbacks, so it can be driven without a
        // BuyOutViewModel. The reject callback binds model::rejectCLicked under that exact name.
        ScreenBody(
            state = state,
            onIbanChanged = model::ibanEntered,
            onInfoClick = model::infoClicked,
            onConfirmClick = model::confirmClicked,
            onRejectClick = model::rejectCLicked,
            onBack = model::backClicked,
            onClose = model::exitClicked
        )
    }
}

@Composable
fun ScreenBody(
    state: BuyOutViewModel.State,
    onIbanChanged: (String) -> Unit,
    onInfoClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onRejectClick: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // The toolbar and both buttons take their natural height. The inner column's weight(1f) claims
    // whatever height remains between them.
    Column(modifier = Modifier.fillMaxSize()) {
        // with(state) brings ibanValue, ibanValidationStatus and isProcessing into scope for the whole
        // layout.
        with(state) {
            OnboardingToolbarConnected(
                titleRes = R.string.onboarding_common_screen_title,
                onBackClick = onBack,
                onActionClick = onClose
            )
            // weight(1f) bounds this column to the height left over, so verticalScroll makes only
            // this middle area scroll when its content is taller. The toolbar and buttons stay in
            // place.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(ScreenPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = Texts.getText(2131887072),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2
                )
                Spacer(Modifier.height(SpacingMedium))
                // fillMaxWidth(0.8f) limits the subtitle to 80% of the column width, so its
                // centered lines wrap before reaching the padded edges.
                Text(
                    text = Texts.getText(2131887073),
                    modifier = Modifier.fillMaxWidth(0.8f),
                    color = LocalContentColor.current.mediumEmphasis(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2
                )
                Spacer(Modifier.height(SpacingMedium))
                accentTextButton(
                    text = Texts.getText(2131887063),
                    onClick = onInfoClick
                )
                Spacer(Modifier.height(40.dp))
                // Helper text appears only for ValidatorStatus.Invalid. For example, Invalid shows
                // the invalid-IBAN string, while Valid or any other status passes null. The field
                // is disabled while isProcessing is true, and every keystroke is forwarded to
                // onIbanChanged.
                LabeledTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = ibanValue,
                    helperText = if (ibanValidationStatus == ValidatorStatus.Invalid) Texts.getText(R.string.onboarding_buy_out_iban_invalid) else null,
                    enabled = !isProcessing,
                    onValueChange = { onIbanChanged(it) }
                )
                Spacer(Modifier.height(SpacingSmall))
                // The caption is start-aligned, unlike the centered texts above it, and sits
                // directly under the field.
                Text(
                    text = Texts.getText(2131887071),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalContentColor.current.mediumEmphasis(),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.caption
                )
            }
            // The button sits outside the scrolling column, so it stays at the bottom. loading
            // follows isProcessing. For example, a Valid status with an empty ibanValue still
            // leaves the button disabled.
            PrimaryButton(
                modifier = Modifier
                    .padding(
                        start = ScreenPadding,
                        top = SpacingLarge,
                        end = ScreenPadding,
                        bottom = SpacingSmall
                    )
                    .fillMaxWidth(),
                text = Texts.get(2131887064),
                loading = isProcessing,
                // Confirming needs a non-empty IBAN that passed validation
                enabled = ibanValidationStatus == ValidatorStatus.Valid && ibanValue.isNotEmpty(),
                onClick = onConfirmClick
            )
            // No enabled or loading argument is passed here, so isProcessing does not change this
            // button's state the way it does for the field and the confirm button.
            SecondaryButton(
                modifier = Modifier
                    .padding(start = ScreenPadding, end = ScreenPadding, bottom = ScreenPadding)
                    .fillMaxWidth(),
                text = Texts.get(2131887075),
                onClick = onRejectClick
            )
        }
    }
}
