/*
 * Compose UI for the how-it-works sheet: HowItWorksScreen hands the view model's linkClicked
 * reference to showLinkDialog, which shows a DialogContainer titled by a string resource.
 */
package sk.o2.mojeo2.membergetmember

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.text.Texts

@Composable
fun HowItWorksScreen(model: HowItWorksViewModel) {
    showLinkDialog(model::linkClicked)
}

@Composable
fun showLinkDialog(
    openLink: (String) -> Unit,
) {
    DialogContainer(
        Texts.resource(2131888058),
        subtitle = "",
        primaryLabel = "",
        onPrimaryClick = {},
        onSecondaryClick = null,
    ) {
    }
}

@Composable
fun HowItWorksText(
    modifier: Modifier,
    text: String,
) {
    // Draws the text in the theme's onSurface colour and subtitleBold style, with size and
    // placement left entirely to the caller's modifier.
    Text(
        text,
        modifier,
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.subtitleBold,
    )
}
