package sk.o2.mojeo2.bundling.about.shareddata

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.InfoDialogContainer

@Composable
fun BundlingAboutSharedDataViewModel.BundlingAboutSharedDataScreen() {
    // Link taps open the URL through the view model's custom tab call, and close dismisses the
    // sheet.
    infoDialog(
        onLinkClick = this::linkClicked,
        onClose = this::closeClicked,
    )
}

@Composable
fun infoDialog(
    onLinkClick: (String) -> Unit,
    onClose: () -> Unit,
) {
    InfoDialogContainer(
        onClose = onClose
    ) {
        BundlingAboutSharedDataContent(onLinkClick = onLinkClick)
    }
}
