/*
 * Bound function reference that opens the limit confirmation dialog from the view model's current
 * state and passes it the chosen limit and the controller.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages

import kotlin.jvm.internal.FunctionReferenceImpl
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.draratec.management.confirmation.DraraTecManageLimitsConfirmationDialogController

internal class DraraTecManageAdditionalVoiceAndMessagesShowConfirmationAction(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {
  override fun invoke() {
    val viewModel = receiver as DraraTecManageAdditionalVoiceAndMessagesViewModel
    val state = viewModel.mutableState.value as DraraTecManageAdditionalVoiceAndMessagesViewModel.State
    // Null when isLimitChanged is false or the slider item is missing, and then no dialog is
    // shown. When a limit is present, showIfAbsent opens the dialog under the
    // kid_sim_manage_limit_confirmation tag.
    val selectedLimit = state.takeIf { it.isLimitChanged() }?.sliderItem?.actualValue
    if (selectedLimit != null) {
      val controller = viewModel.controller
      showIfAbsent(
        controller.router,
        "kid_sim_manage_limit_confirmation"
      ) {
        DraraTecManageLimitsConfirmationDialogController(
          selectedLimit,
          controller
        )
      }
    }
  }
}
