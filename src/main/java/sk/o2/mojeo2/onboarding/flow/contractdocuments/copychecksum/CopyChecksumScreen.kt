/*
 * Draws the checksum dialog from the view model's state flow. The primary button confirms the copy
 * and the secondary button closes the dialog.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun CopyChecksumScreen(viewModel: CopyChecksumViewModel) {
    // collectAsState recomposes the dialog whenever the view model emits a new state.
    val state by viewModel.state.collectAsState()

    DialogContainer(
        title = Texts.get(2131887118),
        subtitle = "",
        primaryLabel = Texts.get(2131887117),
        secondaryLabel = Texts.get(2131886656),
        onPrimaryClick = remember(viewModel) { viewModel::confirmCopyClick },
        onSecondaryClick = remember(viewModel) { viewModel::closeClick },
    ) {
        // Only the checksum is shown, centred.
        Text(
            text = state.checksum,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.subtitle1,
            textAlign = TextAlign.Center,
        )
    }
}
