/*
 * Renders the single bottom action button of a service detail screen, picking the button style and
 * label from the ServiceDetailAction case and passing the caller's click handler to the clickable
 * variants. One shared modifier keeps every variant full width, clear of the navigation bar, with
 * medium side and bottom spacing.
 */
package sk.o2.mojeo2.services.detail.composables

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.textButton
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.services.detail.ServiceDetailAction
import sk.o2.text.Texts

@Composable
fun DetailButton(actionState: ServiceDetailAction, onClick: () -> Unit) {
    // The padding comes after navigationBarsPadding, so the medium spacing is added on top of the
    // system inset instead of replacing it.
    val modifier = Modifier
        .navigationBarsPadding()
        .padding(
            start = spacingMedium,
            end = spacingMedium,
            bottom = spacingMedium,
        ).fillMaxWidth()

    when (actionState) {
        is ServiceDetailAction.Activate ->
            iconTextButton(
                modifier = modifier,
                text = Texts.resource(2131886108),
                onClick = onClick,
            )
        ServiceDetailAction.ResetUsage ->
            iconTextButton(
                modifier = modifier,
                text = Texts.resource(2131888670),
                onClick = onClick,
            )
        is ServiceDetailAction.Deactivate -> textButton(
            modifier = modifier,
            text = Texts.resource(2131886867),
            onClick = onClick,
        )
        is ServiceDetailAction.Processing -> {
            // The nested when chooses the label for the Global or Local processing case.
            val text = when (actionState) {
                is ServiceDetailAction.Processing.Global -> Texts.resource(2131887708)
                is ServiceDetailAction.Processing.Local -> Texts.resource(2131888502)
            }
            // The button is disabled and gets a null onClick, so in processing states the caller's
            // handler is never invoked.
            accentTextButton(
                modifier = modifier,
                text = text,
                enabled = false,
                onClick = null,
            )
        }
    }
}
