/*
 * Renders the extra data limit screen as a full-size column inside the shared screen root, with a
 * toolbar and the slider body. State is collected from the view model, so each slider move writes
 * a new actualValue through updateState and triggers recomposition. The tooltip, the limits
 * description and the confirmation dialogs are opened through the router with showIfAbsent, each
 * under its own fixed tag.
 */
package sk.o2.mojeo2.draratec.management.data

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.ScreenRoot
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.draratec.composables.AdditionalDataBody
import sk.o2.mojeo2.draratec.description.DraraTecLimitsDescriptionDialogController
import sk.o2.mojeo2.draratec.management.confirmation.ConfirmationType
import sk.o2.mojeo2.draratec.management.confirmation.DraraTecManageLimitsConfirmationDialogController
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipDialogController
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipType

@Composable
internal fun DraraTecManageAdditionalDataScreen(
    model: DraraTecManageAdditionalDataViewModel,
) {
    ScreenRoot {
        DraraTecManageAdditionalDataContent(model)
    }
}

/**
 * The toolbar over the extra data limit slider. Back closes the screen; confirming a changed limit
 * opens the confirmation dialog, whose answer comes back to the controller.
 */
@Composable
internal fun DraraTecManageAdditionalDataContent(model: DraraTecManageAdditionalDataViewModel) {
    // collectAsState recomposes this content whenever the view model publishes a new state.
    val state by model.state.collectAsState()
    // Every callback below navigates through this controller's router.
    val controller = model.controller
    Column(Modifier.fillMaxSize()) {
        Toolbar(
            title = 2131887834,
            onBackClick = { controller.router.popController(controller) },
        )
        // The proceed button follows hasLimitChanged, while the slider follows isEnabled. So when
        // the state is blocked or locked, the slider is frozen, yet the button still reflects any
        // earlier change.
        AdditionalDataBody(
            item = state.sliderItem,
            isProcessing = state.isProcessing,
            isEnabled = state.hasLimitChanged(),
            isSliderEnabled = state.isEnabled,
            titleId = 2131888673,
            onSliderValueChange = { value ->
                model.updateState { copy(sliderItem = sliderItem?.copy(actualValue = value)) }
            },
            onBadgeClick = {
                controller.router.showIfAbsent("kid_sim_tooltip") {
                    DraraTecTooltipDialogController(DraraTecTooltipType.ADDITIONAL_DATA)
                }
            },
            onLimitsDescriptionClick = {
                controller.router.showIfAbsent("kid_sim_limits_description") { DraraTecLimitsDescriptionDialogController() }
            },
            onProceedClick = {
                val selectedLimit = state.sliderItem.takeIf { state.hasLimitChanged() }?.actualValue
                if (selectedLimit != null) {
                    // Uses the state captured at this composition. If the slider item is null or
                    // the limit is unchanged, no dialog opens.
                    controller.router.showIfAbsent("kid_sim_manage_limit_confirmation") {
                        // targetController links the dialog to this screen's controller. Its
                        // onConfirm re-reads the current state rather than using this
                        // selectedLimit.
                        DraraTecManageLimitsConfirmationDialogController(ConfirmationType.ADDITIONAL_DATA, selectedLimit)
                            .apply { targetController = controller }
                    }
                }
            },
            content = {},
        )
    }
}
