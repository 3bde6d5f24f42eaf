/*
 * Draws the explanation in an InfoDialogContainer whose only wired action is the close callback,
 * bound to the view model's closeClicked, with an empty content slot.
 */
package sk.o2.mojeo2.trackedorder.simactivation.explanation

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.InfoDialogContainer

@Composable fun HowToActivateSimDialogScreen(viewModel: HowToActivateSimDialogViewModel) {
    HowToActivateSimDialog(onCloseClick = viewModel::closeClicked)
}

@Composable fun HowToActivateSimDialog(onCloseClick: () -> Unit) {
    InfoDialogContainer(
        onCloseClick = onCloseClick
    ) {
    }
}
