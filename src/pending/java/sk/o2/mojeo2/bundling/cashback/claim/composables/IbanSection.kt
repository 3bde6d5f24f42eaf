package sk.o2.mojeo2.bundling.cashback.claim.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.IbanTextField
import sk.o2.mojeo2.base.composables.SecondaryTextButton
import sk.o2.mojeo2.base.theme.horizontalSpacing
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

/**
 * An editable IBAN is typed here (marked only when Invalid) above a warning to check it; a saved
 * IBAN is read-only, ignores [enabled] and offers [onClick] to use another one.
 */
@Composable
fun IbanSection(
    ibanValue: BundlingCashbackClaimViewModel.State.IbanValue,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalSpacing, vertical = verticalSpacing)
    ) {
        when (ibanValue) {
            is BundlingCashbackClaimViewModel.State.IbanValue.Editable -> {
                IbanTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = ibanValue.value,
                    isError = ibanValue.validatorStatus == ValidatorStatus.Invalid,
                    enabled = enabled,
                    onValueChange = onValueChange
                )
                Spacer(modifier = Modifier.height(smallSpacing))
                WarningBanner()
            }

            is BundlingCashbackClaimViewModel.State.IbanValue.Saved -> {
                IbanTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = ibanValue.value,
                    readOnly = true,
                    onValueChange = {}
                )
                Spacer(modifier = Modifier.height(smallSpacing))
                SecondaryTextButton(
                    text = Texts.getText(2131886236),
                    onClick = onClick
                )
            }
        }
    }
}
