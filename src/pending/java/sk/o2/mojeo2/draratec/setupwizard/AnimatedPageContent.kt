/*
 * Draws the wizard page for one setup step. It reads every value from the shared page state and
 * routes each page event to a view-model method reference. Each of the three steps maps to exactly
 * one page function. All three pages turn off their extra click target while isGlobalProcessing is
 * true. Its invoke takes an AnimatedContentScope and a target step, so the step being shown
 * decides which page is composed.
 */
package sk.o2.mojeo2.draratec.setupwizard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import sk.o2.mojeo2.draratec.DraraTecSetupStep
import sk.o2.mojeo2.draratec.setupwizard.pages.showAdditionalDataPage
import sk.o2.mojeo2.draratec.setupwizard.pages.showAdditionalVoiceAndMessagesPage
import sk.o2.mojeo2.draratec.setupwizard.pages.showFreeMsisdnsPage

/**
 * Reading pageState.value inside the composable subscribes it to the state, so any state change
 * recomposes the current page.
 */
class AnimatedPageContent(
    private val viewModel: DraraTecSetupWizardViewModel,
    private val pageState: MutableState<DraraTecSetupWizardViewModel.State>,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        targetState: DraraTecSetupStep,
    ) {
        when (targetState) {
            // The add-number form shows only while fewer than three free numbers are listed. With
            // two items it is visible, and with three it is hidden.
            DraraTecSetupStep.FREE_MSISDNS -> showFreeMsisdnsPage(
                freeMsisdnItems = pageState.value.freeMsisdnItems,
                canClickAddMsisdn = pageState.value.isGlobalProcessing.not(),
                isFormVisible = pageState.value.freeMsisdnItems.size < 3,
                msisdnInput = pageState.value.enteredMsisdn,
                validationStatus = pageState.value.msisdnValidationStatus,
                onInputChange = viewModel::msisdnEntered,
                onPickFromContactsIconClick = viewModel::pickContactClick,
                onAddMsisdnButtonClick = viewModel::confirmMsisdnClick,
                removeItemButtonClick = viewModel::removeFreeMsisdnClick,
            )

            DraraTecSetupStep.ADDITIONAL_DATA -> showAdditionalDataPage(
                sliderItem = pageState.value.dataSliderItem,
                canClickDataInfoIcon = pageState.value.isGlobalProcessing.not(),
                onSliderValueChange = viewModel::dataSliderValueChange,
                onBadgeClick = viewModel::dataBadgeClick,
                onLimitsInfoClick = viewModel::limitsDescriptionClick,
                onDataStepConfirmClick = viewModel::confirmDataClick,
            )

            // The voice-and-messages page reuses the data page's parameter names and shares
            // limitsDescriptionClick with it.
            DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES -> showAdditionalVoiceAndMessagesPage(
                sliderItem = pageState.value.voiceAndMessagesSliderItem,
                canClickDataInfoIcon = pageState.value.isGlobalProcessing.not(),
                onSliderValueChange = viewModel::voiceAndMessagesSliderValueChange,
                onBadgeClick = viewModel::voiceAndMessagesBadgeClick,
                onLimitsInfoClick = viewModel::limitsDescriptionClick,
                onDataStepConfirmClick = viewModel::confirmVoiceAndMessagesClick,
            )
        }
    }
}
