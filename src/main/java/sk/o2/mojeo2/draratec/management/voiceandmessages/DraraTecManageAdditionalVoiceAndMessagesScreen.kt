/*
 * Composes the voice and messages limit screen as a full-size column holding a toolbar and the
 * shared additional-data body, driven by the view model's state flow. Slider moves write into that
 * state. The badge, the description link and the proceed button open dialogs through the
 * controller's router under fixed tags.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.ScreenRoot
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.draratec.composables.AdditionalDataBody
import sk.o2.mojeo2.draratec.description.DraraTecLimitsDescriptionDialogController
import sk.o2.mojeo2.draratec.management.confirmation.ConfirmationType
import sk.o2.mojeo2.draratec.management.confirmation.DraraTecManageLimitsConfirmationDialogController
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipDialogController
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipType

@Composable
internal fun DraraTecManageAdditionalDataScreen(model: DraraTecManageAdditionalVoiceAndMessagesViewModel) {
  ScreenRoot {
    DraraTecManageAdditionalVoiceAndMessagesContent(model)
  }
}

/**
 * The toolbar over the voice and messages limit slider. Back closes the screen; confirming a
 * changed limit opens the confirmation dialog, whose answer comes back to the controller.
 */
@Composable
internal fun DraraTecManageAdditionalVoiceAndMessagesContent(model: DraraTecManageAdditionalVoiceAndMessagesViewModel) {
    // This delegated read recomposes the screen each time the state flow emits, so the lambdas
    // below see the latest state.
    val state by model.state.collectAsState()
    val controller = model.controller
    Column(Modifier.fillMaxSize()) {
        Toolbar(
            title = R.string.kid_sim_manage_voice_and_messages_title,
            onBackClick = { controller.router.popController(controller) },
        )
        // The proceed button follows isLimitChanged while the slider follows isEnabled, so the
        // slider can be usable while the button is still disabled.
        AdditionalDataBody(
            item = state.sliderItem,
            isProcessing = state.isProcessing,
            isEnabled = state.isLimitChanged(),
            isSliderEnabled = state.isEnabled,
            titleId = R.string.continue_button,
            onSliderValueChange = { value ->
                model.updateState { copy(sliderItem = sliderItem?.copy(actualValue = value)) }
            },
            onBadgeClick = {
                controller.router.showIfAbsent("kid_sim_tooltip") {
                    // The kid_sim_tooltip tag matches the one ShowTooltipAction checks on the
                    // backstack before it pushes this same dialog.
                    DraraTecTooltipDialogController(DraraTecTooltipType.ADDITIONAL_VOICE_MESSAGES)
                }
            },
            onLimitsDescriptionClick = {
                controller.router.showIfAbsent("kid_sim_limits_description") { DraraTecLimitsDescriptionDialogController() }
            },
            onProceedClick = {
                val selectedLimit = state.takeIf { it.isLimitChanged() }?.sliderItem?.actualValue
                if (selectedLimit != null) {
                    // Derives the limit again from the current state, so the dialog opens only for
                    // a changed, non-null value.
                    controller.router.showIfAbsent("kid_sim_manage_limit_confirmation") {
                        // Setting targetController points the dialog at this controller, which
                        // implements its listener and reads the state again in onConfirm.
                        DraraTecManageLimitsConfirmationDialogController(ConfirmationType.ADDITIONAL_VOICE_MESSAGES, selectedLimit)
                            .apply { targetController = controller }
                    }
                }
            },
            content = {},
        )
    }
}
