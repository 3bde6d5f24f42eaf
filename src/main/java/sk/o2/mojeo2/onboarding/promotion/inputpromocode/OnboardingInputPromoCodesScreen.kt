/*
 * Draws the promo-code entry dialog. OnboardingInputPromoCodesScreen collects the view model's
 * state and passes it, with remembered callbacks, to the stateless
 * OnboardingInputPromoCodesDialog. That dialog places PromoCodeInput inside a DialogContainer.
 * Text edits flow back through onCodeChanged, and the confirm and close clicks go straight to the
 * view model.
 */
package sk.o2.mojeo2.onboarding.promotion.inputpromocode

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.text.Texts

/**
 * Holds no state of its own and shows only what the caller passes in, so every change has to
 * arrive through new arguments.
 */
@Composable
public fun OnboardingInputPromoCodesDialog(
    code: String,
    isProcessing: Boolean,
    isErrorVisible: Boolean,
    onCodeChanged: (String) -> Unit,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    // The primary button is enabled only when no check is running and the code is non-empty; for
    // example, code "" or isProcessing true each give primaryEnabled false.
    DialogContainer(title = Texts.getString(2131888088),
        primaryLabel = Texts.getString(2131886656),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onClose,
        primaryEnabled = !isProcessing && code.isNotEmpty(),
        subtitle = Texts.getString(2131888079)) {
        PromoCodeInput(code = code, isProcessing = isProcessing,
                isErrorVisible = isErrorVisible, onCodeChanged = onCodeChanged)
    }
}

@Composable
public fun OnboardingInputPromoCodesScreen(vm: OnboardingInputPromoCodesViewModel) {
    // Each new State published by the view model triggers recomposition with the new values.
    val state: OnboardingInputPromoCodesViewModel.State by vm.state.collectAsState()
    // remember keyed on vm keeps the same method references across recompositions, so the dialog
    // is not handed new lambda instances on every state change; a different vm produces new ones.
    val onConfirmClick: () -> Unit = remember(vm) { vm::confirmClick }
    val onCloseClick: () -> Unit = remember(vm) { vm::closeClicked }
    val onCodeChanged: (String) -> Unit = remember(vm) { vm::redeemCodeChanged }

    OnboardingInputPromoCodesDialog(code = state.code, isProcessing = state.isProcessing,
            isErrorVisible = state.isErrorVisible, onCodeChanged = onCodeChanged,
            onConfirm = onConfirmClick, onClose = onCloseClick)
}

/**
 * The code field of the dialog (the first mode of the decompiled PromoCodeInputLambda): the hint
 * text and a field that accepts no edits while a check runs. An invalid code shows as the
 * field's helper text.
 */
@Composable
internal fun PromoCodeInput(
    code: String,
    isProcessing: Boolean,
    isErrorVisible: Boolean,
    onCodeChanged: (String) -> Unit,
) {
    androidx.compose.material.Text(
        text = Texts.getString(2131888085),
        style = androidx.compose.material.MaterialTheme.typography.body1,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
    LabeledTextField(
        modifier = androidx.compose.ui.Modifier.padding(top = sk.o2.mojeo2.base.theme.defaultSpacing),
        label = Texts.getString(2131888093),
        value = code,
        onValueChange = onCodeChanged,
        helperText = if (isErrorVisible) Texts.getString(sk.o2.mojeo2.R.string.onboarding_promo_code_invalid) else null,
        enabled = !isProcessing,
        singleLine = true,
    )
}
