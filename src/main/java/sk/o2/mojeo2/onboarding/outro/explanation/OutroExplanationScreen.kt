/*
 * Shows the outro explanation inside an info dialog; the close button calls the view model's
 * navigator, while ScreenBody needs only a callback.
 */
package sk.o2.mojeo2.onboarding.outro.explanation

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.InfoDialogContainer

@Composable
fun OutroExplanationScreen(model: OutroExplanationViewModel) {
    ScreenBody(onDismiss = { model.navigator.close() })
}

@Composable
fun ScreenBody(
    onDismiss: () -> Unit,
) {
    InfoDialogContainer(
        onCloseClick = onDismiss,
        content = outroExplanationDialogContent
    )
}
