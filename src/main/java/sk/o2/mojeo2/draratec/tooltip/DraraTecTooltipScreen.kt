/*
 * Renders the tooltip dialog from the view model's state. The title and description text resources
 * are chosen by tooltip type, and the single primary button closes the dialog through the view
 * model.
 */
package sk.o2.mojeo2.draratec.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipType.ADDITIONAL_DATA
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipType.ADDITIONAL_VOICE_MESSAGES
import sk.o2.text.LocalizedText
import sk.o2.text.Texts

@Composable
internal fun DraraTecTooltipScreen(model: DraraTecTooltipViewModel) {
    // Collecting the state flow recomposes the dialog whenever the state changes.
    val state by model.state.collectAsState()
    val descriptionResId = getDescriptionResId(state.tooltipType)
    DialogContainer(
        title = Texts.getText(getTitleResId(state.tooltipType)),
        subtitle = "",
        primaryLabel = Texts.getText(2131886656),
        onPrimaryClick = model::closeClick,
        onSecondaryClick = null,
    ) {
        LocalizedText(descriptionResId)
    }
}

/**
 * This when has no else branch, so a new tooltip type fails to compile until it gets a case here
 * and in getTitleResId.
 */
private fun getDescriptionResId(type: DraraTecTooltipType) = when (type) {
    ADDITIONAL_VOICE_MESSAGES -> 2131887911
    ADDITIONAL_DATA -> 2131887874
}

private fun getTitleResId(type: DraraTecTooltipType) = when (type) {
    ADDITIONAL_VOICE_MESSAGES -> 2131887912
    ADDITIONAL_DATA -> 2131887875
}
