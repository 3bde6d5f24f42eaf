package sk.o2.mojeo2.bundling.about.tier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.Txt
import sk.o2.text.Texts

@Composable
fun BundlingTierDetailsViewModel.BundlingTierDetailsScreen() {
    // Collecting the state flow recomposes the dialog whenever the title or message changes.
    val state by mutableState.collectAsState()
    tierDetailsDialog(
        title = state.title,
        message = state.message,
        onClose = this::closeClicked,
    )
}

@Composable
fun tierDetailsDialog(
    title: String?,
    message: String?,
    onClose: () -> Unit,
) {
    DialogContainer(
        title = title.orEmpty(),
        buttonText = Texts.resource(2131886656),
        onClose = onClose
    ) {
        Txt(
            text = message
        )
    }
}
