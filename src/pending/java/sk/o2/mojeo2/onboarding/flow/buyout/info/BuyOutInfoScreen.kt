package sk.o2.mojeo2.onboarding.flow.buyout.info

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.InfoDialogContainer

@Composable
fun BuyOutInfoScreen(model: BuyOutInfoViewModel) {
    // Dismissal from the container routes to the view model, which closes the sheet.
    BuyOutInfoDialog(
        onDismiss = model::closeClicked,
    )
}

@Composable
fun BuyOutInfoDialog(onDismiss: () -> Unit) {
    InfoDialogContainer(onDismiss = onDismiss) { BuyOutInfoComposables() }
}
