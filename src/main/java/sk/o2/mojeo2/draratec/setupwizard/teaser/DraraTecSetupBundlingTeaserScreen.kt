/*
 * Renders the teaser as a dialog with a header, body text and one got-it button, and sends that
 * button's click to the view model's closeClicked.
 */
package sk.o2.mojeo2.draratec.setupwizard.teaser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.R
import sk.o2.text.Texts

@Composable
fun DraraTecSetupBundlingTeaserScreen(viewModel: DraraTecSetupBundlingTeaserViewModel) {
    // Keyed on viewModel, so the bound reference stays the same object across recompositions.
    val onClose = remember(viewModel) {
        viewModel::closeClicked
    }

    Dialog(onClose)
}

@Composable
private fun Dialog(
    onClose: () -> Unit,
) {
    DialogContainer(
        title = Texts.getText(R.string.kid_sim_setup_bundling_teaser_header),
        subtitle = Texts.getText(R.string.kid_sim_setup_bundling_teaser_text),
        primaryLabel = Texts.getText(R.string.common_got_it_button),
        onPrimaryClick = onClose,
        onSecondaryClick = null,
    ) {}
}
