/*
 * Renders the IBAN block of the cashback claim as a function object whose variant chooses between
 * an inline body and a plain call to IbanSection. Variant 0 lays out a padded column whose content
 * depends on whether the IBAN is still Editable or already Saved. Variant 1 forwards the same four
 * stored values to IbanSection. The value and callbacks are fixed at construction and read only in
 * invoke.
 */
package sk.o2.mojeo2.bundling.cashback.claim.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import sk.o2.mojeo2.base.composables.IbanTextField
import sk.o2.mojeo2.base.composables.SecondaryTextButton
import sk.o2.mojeo2.base.theme.horizontalSpacing
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.bundling.bundling.composables.ViewActionHandler
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

/**
 * onClick is wired up only when the IBAN is Saved; the Editable layout never calls it.
 */
class IbanSectionLambda private constructor(
    val variant: Int,
    val ibanValue: BundlingCashbackClaimViewModel.State.IbanValue,
    val enabled: Boolean,
    val onValueChange: (String) -> Unit,
    val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {

    /**
     * The four-argument constructor selects the inline layout of variant 0.
     */
    constructor(
        ibanValue: BundlingCashbackClaimViewModel.State.IbanValue,
        enabled: Boolean,
        onValueChange: (String) -> Unit,
        onClick: () -> Unit
    ) : this(0, ibanValue, enabled, onValueChange, onClick)

    /**
     * The five-argument constructor selects variant 1, which delegates to IbanSection.
     */
    constructor(
        ibanValue: BundlingCashbackClaimViewModel.State.IbanValue,
        enabled: Boolean,
        onValueChange: (String) -> Unit,
        onClick: () -> Unit,
        flags: Int
    ) : this(1, ibanValue, enabled, onValueChange, onClick)

    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        when (variant) {
            0 -> {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalSpacing, vertical = verticalSpacing)
                ) {
                    when (ibanValue) {
                        is BundlingCashbackClaimViewModel.State.IbanValue.Editable -> {
                            // Only an Invalid validator status marks the field as an error; every
                            // other status renders the field normally.
                            val isError =
                                ibanValue.validatorStatus == ValidatorStatus.Invalid
                            // enabled affects only the editable field; the Saved field below is
                            // read-only whatever enabled holds.
                            IbanTextField(
                                modifier = Modifier.fillMaxWidth(),
                                value = ibanValue.value,
                                isError = isError,
                                enabled = enabled,
                                onValueChange = onValueChange
                            )
                            // The small spacer separates the editable field from the warning
                            // banner under it.
                            Spacer(modifier = Modifier.height(smallSpacing))
                            WarningBanner()
                        }

                        is BundlingCashbackClaimViewModel.State.IbanValue.Saved -> {
                            // A read-only field still takes a change handler; remember keeps one
                            // ViewActionHandler instance across recompositions instead of creating
                            // a new one each time.
                            IbanTextField(
                                modifier = Modifier.fillMaxWidth(),
                                value = ibanValue.value,
                                readOnly = true,
                                onValueChange = remember { ViewActionHandler(12) }
                            )
                            Spacer(modifier = Modifier.height(smallSpacing))
                            // In the Saved state this button is the only action, and it calls
                            // onClick.
                            SecondaryTextButton(
                                text = Texts.getText(2131886236),
                                onClick = onClick
                            )
                        }
                    }
                }
            }
            else -> {
                // Passes the stored values in the same order as the inline body uses them, so both
                // variants start from identical inputs.
                IbanSection(ibanValue, enabled, onValueChange, onClick)
            }
        }
    }
}
