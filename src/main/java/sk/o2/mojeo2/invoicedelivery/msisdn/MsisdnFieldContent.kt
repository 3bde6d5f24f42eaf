/*
 * Renders one MSISDN text field inside an animated-visibility scope, picking which of the view
 * model state's phone-number values it shows by the variant number. The field shows that value's
 * validation status, is disabled while the state reports processing, and passes every edit to
 * onValueChange, so the caller decides which state value the edit updates.
 */
package sk.o2.mojeo2.invoicedelivery.msisdn

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.MsisdnTextField
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.text.Texts

class MsisdnFieldContent(
    val state: InvoiceDeliveryMsisdnViewModel.State,
    val onValueChange: (String) -> Unit,
    val variant: Int
) {
    // Variant 0 edits the first msisdn field, any other variant the second one.
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Built once so both branches get the same top spacing.
        val modifier = Modifier.padding(top = defaultPadding)
        // Variant 0 binds msisdn2 and its status; any other value, such as 1 or -1, binds msisdn3.
        when (variant) {
            0 -> {
                val value = state.msisdn2
                val label = Texts.string(2131887818)
                MsisdnTextField(
                    modifier = modifier,
                    value = value,
                    status = state.msisdn2ValidationStatus,
                    label = label,
                    enabled = !state.isProcessing,
                    onValueChange = onValueChange,
                )
            }
            else -> {
                val label = Texts.string(2131887818)
                MsisdnTextField(
                    modifier = modifier,
                    value = state.msisdn3,
                    status = state.msisdn3ValidationStatus,
                    label = label,
                    enabled = !state.isProcessing,
                    onValueChange = onValueChange,
                )
            }
        }
    }
}
