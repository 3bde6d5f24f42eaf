package sk.o2.mojeo2.onboarding.promotion.inputpromocode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
public fun OnboardingInputPromoCodesDialog(
    code: String,
    isProcessing: Boolean,
    isErrorVisible: Boolean,
    onCodeChanged: (String) -> Unit,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    DialogContainer(title = Texts.getString(2131888088),
        confirmButtonText = Texts.getString(2131886656),
        onConfirmClick = onConfirm,
        onCloseClick = onClose,
        confirmButtonEnabled = !isProcessing && code.isNotEmpty(),
        description = Texts.getString(2131888079)) {
        PromoCodeInput(code = code, isProcessing = isProcessing,
                isErrorVisible = isErrorVisible, onCodeChanged = onCodeChanged)
    }
}

@Composable
public fun OnboardingInputPromoCodesScreen(vm: OnboardingInputPromoCodesViewModel) {
    // Every state change recomposes the dialog with the current code, processing flag and error
    // flag.
    val state: OnboardingInputPromoCodesViewModel.State by vm.mutableState.collectAsState()
    // remember(vm) keeps the same callback instances across recompositions. They are rebuilt only
    // when a different view model arrives.
    val onConfirmClick: () -> Unit = remember(vm) { vm::confirmClick }
    val onCloseClick: () -> Unit = remember(vm) { vm::closeClicked }
    val onCodeChanged: (String) -> Unit = remember(vm) { vm::redeemCodeChanged }

    OnboardingInputPromoCodesDialog(code = state.code, isProcessing = state.isProcessing,
            isErrorVisible = state.isErrorVisible, onCodeChanged = onCodeChanged,
            onConfirm = onConfirmClick, onClose = onCloseClick)
}
