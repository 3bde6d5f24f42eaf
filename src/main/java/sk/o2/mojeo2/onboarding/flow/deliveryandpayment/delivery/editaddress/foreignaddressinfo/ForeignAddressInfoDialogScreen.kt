package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun ForeignAddressInfoDialogScreen(model: ForeignAddressInfoDialogViewModel) {
    // Has no secondary button or extra content; closing is the only action.
    DialogContainer(
        title = Texts[2131887081],
        subtitle = "",
        primaryLabel = Texts[2131886656],
        onPrimaryClick = model::closeClicked,
        onSecondaryClick = null,
        content = {},
    )
}
