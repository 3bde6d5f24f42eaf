/*
 * Draws the screen that tells the user this app version is unsupported. A full-screen root on the
 * theme background holds an error container, and its single button calls the view model's
 * openPlayStore. The title, description and button label come from fixed string resource ids.
 */
package sk.o2.mojeo2.unsupportedversion

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sk.o2.mojeo2.base.composables.ErrorContainer
import sk.o2.mojeo2.base.composables.ScreenRoot

@Composable
fun UnsupportedVersionScreen(
    model: UnsupportedVersionViewModel
) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
    ) {
        UnsupportedVersionContent(onUpdateClick = model::openPlayStore)
    }
}

@Composable
private fun UnsupportedVersionContent(onUpdateClick: () -> Unit) {
    ErrorContainer(
        titleId = 2131889015,
        descriptionText = stringResource(2131889014),
        buttonTextId = 2131889016,
        onClick = onUpdateClick,
    )
}
