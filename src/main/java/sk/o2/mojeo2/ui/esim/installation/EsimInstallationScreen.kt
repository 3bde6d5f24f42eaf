/*
 * Draws the eSIM installation screen as a toolbar with back navigation, then a header, then an
 * install button at the bottom. The stateful entry point collects the view model's state flow. It
 * passes only the plain state and two callbacks to a stateless content function, which can
 * therefore be drawn without a view model.
 */
package sk.o2.mojeo2.ui.esim.installation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.ui.esim.composables.EsimInstallationBaseLayout
import sk.o2.mojeo2.ui.esim.composables.Header
import sk.o2.text.Texts

@Composable
internal fun EsimInstallationScreen(model: EsimInstallationViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // collectAsState recomposes the content each time the view model emits a new State.
        val state by model.state.collectAsState()
        InstallationContent(
            state = state,
            onPopController = model::popController,
            onStartInstallation = model::startInstallationClicked,
        )
    }
}

@Composable
internal fun InstallationContent(
    state: EsimInstallationViewModel.State,
    onPopController: () -> Unit,
    onStartInstallation: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The toolbar's back action pops this screen through the view model's popController.
        ToolbarAppBar(
            title = Texts.getString(2131887755),
            onBackClick = onPopController,
        )
        EsimInstallationBaseLayout(
            header = Header(
                2131165475,
                Texts.getString(2131887749),
                Texts.getString(2131887748),
            ),
            content = {
                Spacer(Modifier.weight(1f))
                processingAwareFilledButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = Texts.getString(R.string.esim_pages_install_button),
                    processing = state.isProcessing,
                    onClick = onStartInstallation,
                )
            },
        )
    }
}
