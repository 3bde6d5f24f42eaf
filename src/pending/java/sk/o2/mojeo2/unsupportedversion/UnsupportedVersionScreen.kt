package sk.o2.mojeo2.unsupportedversion

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.ScreenRoot

@Composable
fun UnsupportedVersionScreen(
    model: UnsupportedVersionViewModel
) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // The update click goes straight to the view model, which opens the store listing.
        UnsupportedVersionContent(onUpdateClick = model::openPlayStore)
    }
}
