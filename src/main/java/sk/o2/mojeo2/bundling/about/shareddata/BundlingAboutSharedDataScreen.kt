/*
 * Draws the sheet's content. The view-model extension wires the view model's link and close
 * handlers into a stateless dialog. That dialog wraps a title and HTML text in the shared
 * info-dialog container. Because infoDialog does not depend on the view model, it can be called
 * with plain lambdas.
 */
package sk.o2.mojeo2.bundling.about.shareddata

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

@Composable
fun BundlingAboutSharedDataViewModel.BundlingAboutSharedDataScreen() {
    infoDialog(
        onLinkClick = this::linkClicked,
        onClose = this::closeClicked,
    )
}

@Composable
fun infoDialog(
    onLinkClick: (String) -> Unit,
    onClose: () -> Unit,
) {
    InfoDialogContainer(
        onCloseClick = onClose
    ) {
        // This runs inside the container's column scope, which the content needs as its receiver.
        BundlingAboutSharedDataContent(onLinkClick = onLinkClick)
    }
}

/**
 * Title and text of the sheet; links in the text go to [onLinkClick].
 */
@Composable
private fun ColumnScope.BundlingAboutSharedDataContent(onLinkClick: (String) -> Unit) {
    // Marks the title as a heading for accessibility services.
    Text(
        text = Texts.getText(R.string.bundling_about_shared_data_title),
        modifier = Modifier.semantics { heading() },
        style = MaterialTheme.typography.subtitleBold,
    )
    Spacer(modifier = Modifier.height(spacingMedium))
    // Links in the HTML body pass their URL string to onLinkClick.
    HtmlText(
        text = Texts.getText(R.string.bundling_about_shared_data_text),
        style = MaterialTheme.typography.body1,
        onLinkClick = onLinkClick,
    )
}
