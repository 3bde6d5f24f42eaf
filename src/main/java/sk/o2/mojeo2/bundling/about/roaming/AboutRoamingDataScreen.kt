/*
 * Connects the roaming view model to a stateless dialog, so the dialog composable only sees two
 * callbacks.
 */
package sk.o2.mojeo2.bundling.about.roaming

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.InfoDialogContainer

@Composable
public fun AboutRoamingDataScreen(model: AboutRoamingDataViewModel) {
    AboutRoamingDataDialog(
        onLinkClick = model::linkClicked,
        onClose = model::closeClicked,
    )
}

@Composable
internal fun AboutRoamingDataDialog(
    onLinkClick: (String) -> Unit,
    onClose: () -> Unit,
) {
    // Close is wired to the container's close button, and link taps from the content are forwarded
    // unchanged.
    InfoDialogContainer(
        onCloseClick = onClose,
        content = {
            AboutRoamingDataDialogContent(
                onLinkClick = { onLinkClick(it) },
            )
        },
    )
}
