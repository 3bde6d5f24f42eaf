package sk.o2.mojeo2.nbo.confirmactivation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

/**
 * Draws nothing until the activation type is known; then asks to confirm the activation, worded
 * for a gift offering, a tariff change or any other offer.
 */
@Composable
fun NboConfirmActivationScreen(model: NboConfirmActivationViewModel) {
    val activationType = model.state.collectAsState().value.activationType ?: return
    val subtitle = when (activationType) {
        ActivationType.GIFT_OFFERING -> Texts.getText(R.string.nbo_confirm_activation_gift_offering)
        ActivationType.CHANGE_TARIFF -> Texts.getText(R.string.nbo_confirm_activation_change_tariff)
        ActivationType.NBO -> Texts.getText(R.string.nbo_confirm_activation_nbo)
    }
    DialogContainer(
        title = Texts.getText(R.string.nbo_confirm_activation_title),
        subtitle = subtitle,
        primaryLabel = Texts.getText(R.string.nbo_confirm_activation_confirm),
        secondaryLabel = Texts.getText(R.string.nbo_confirm_activation_cancel),
        onPrimaryClick = model::confirmClicked,
        onSecondaryClick = model::cancelClicked,
        secondaryEnabled = true,
        content = {},
    )
}
