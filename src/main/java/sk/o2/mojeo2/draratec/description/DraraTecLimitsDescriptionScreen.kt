/*
 * Draws the limits info dialog and sends its dismissal to the view model's closeClick;
 * LimitsInfoDialog accepts any dismiss callback.
 */
package sk.o2.mojeo2.draratec.description

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.InfoDialogContainer

@Composable
internal fun DraraTecLimitsDescriptionScreen(model: DraraTecLimitsDescriptionViewModel) {
    LimitsInfoDialog(onDismiss = model::closeClick)
}

@Composable
internal fun LimitsInfoDialog(onDismiss: () -> Unit) {
    InfoDialogContainer(onDismiss, limitsDialogContent)
}
