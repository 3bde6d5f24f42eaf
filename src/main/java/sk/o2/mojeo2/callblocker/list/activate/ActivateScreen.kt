/*
 * Shows the activation dialog with its title, text and primary label taken from Texts. The primary
 * button starts the role request, and the secondary button closes the sheet.
 */
package sk.o2.mojeo2.callblocker.list.activate

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
internal fun ActivateScreen(
    model: ActivateViewModel
) {
    val title = Texts.getText(2131886593)
    val text = Texts.getText(2131886592)
    val primaryButtonText = Texts.getText(2131886656)

    DialogContainer(
        title = title,
        subtitle = text,
        primaryLabel = primaryButtonText,
        onPrimaryClick = model::activate,
        onSecondaryClick = model::close,
    ) {}
}
