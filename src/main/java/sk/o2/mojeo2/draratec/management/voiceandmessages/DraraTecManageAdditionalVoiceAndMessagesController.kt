/*
 * Hosts the kid SIM voice and messages limit screen. createViewModel builds the view model from
 * dependencies provided by the graph plus this controller, renderScreen draws it, and the dialog
 * listener callbacks bring the dialogs' answers back here. A confirmation sends the chosen limit
 * to the setter held by the view model. Each dismissal or cancel callback pops this controller off
 * its router.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.draratec.globalprocessing.DraraTecGlobalProcessingDialogController
import sk.o2.mojeo2.draratec.management.antifraud.DraraTecAntiFraudProtectionDialogController
import sk.o2.mojeo2.draratec.management.confirmation.DraraTecManageLimitsConfirmationDialogController
import sk.o2.mojeo2.draratec.management.voiceandmessages.di.DraraTecManageAdditionalVoiceAndMessagesControllerGraph
import sk.o2.mojeo2.draratec.success.DraraTecSetupSuccessDialogController

/**
 * KID SIM Manage Additional Voice and Messages Limits Screen
 */
public class DraraTecManageAdditionalVoiceAndMessagesController :
  BaseComposeController<DraraTecManageAdditionalVoiceAndMessagesControllerGraph, DraraTecManageAdditionalVoiceAndMessagesViewModel>(),
  DraraTecGlobalProcessingDialogController.Listener,
  DraraTecAntiFraudProtectionDialogController.Listener,
  DraraTecSetupSuccessDialogController.Listener,
  DraraTecManageLimitsConfirmationDialogController.Listener,
  DraraTecManageAdditionalVoiceAndMessagesNavigator,
  Analytics.TracksScreenView {
  override val parentGraphClass: KClass<DraraTecManageAdditionalVoiceAndMessagesControllerGraph> =
    DraraTecManageAdditionalVoiceAndMessagesControllerGraph::class

  @Composable
  override fun DraraTecManageAdditionalVoiceAndMessagesViewModel.renderScreen() {
    DraraTecManageAdditionalDataScreen(this)
  }

  /**
   * Reads all four dependencies from the graph's factory and hands this controller to the view
   * model, which the screen composables and function-reference actions later use to reach the
   * router.
   */
  override fun createViewModel(
    graph: DraraTecManageAdditionalVoiceAndMessagesControllerGraph,
    key: String?
  ): DraraTecManageAdditionalVoiceAndMessagesViewModel {
    val factory = graph.draraTecManageAdditionalVoiceAndMessagesModelFactory
    return DraraTecManageAdditionalVoiceAndMessagesViewModel(
      factory.dispatcherProvider,
      factory.serviceRepository,
      factory.globalProcessingRepository,
      factory.draraTecSetter,
      this
    )
  }

  override fun onSuccessDismissed() {
    router.popController(this)
  }

  override fun onDismissRequested() {
    router.popController(this)
  }

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup("Limit pre volania a správy", "kid_sim")

  override fun onCancelled() {
    router.popController(this)
  }

  override fun onConfirm() {
    val state = viewModel.state.value
    // A confirmation that arrives while isProcessing is true or isEnabled is false returns here
    // and changes nothing.
    if (state.isProcessing || !state.isEnabled) {
      return
    }
    // Null when isLimitChanged is false or there is no slider item, and in either case the setter
    // is not called.
    val selectedLimit = state.takeIf { it.isLimitChanged() }?.sliderItem?.actualValue
    if (selectedLimit != null) {
      viewModel.draraTecSetter.changeAdditionalVoiceAndMessagesLimit(selectedLimit)
    }
  }
}
