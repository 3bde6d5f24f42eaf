/*
 * Bound function reference that opens the limits description dialog for the view model's
 * controller. It scans the router backstack for the kid_sim_limits_description tag and returns
 * early if it finds it. Otherwise it pushes the dialog in a transaction built by
 * DialogController.buildTransaction with that same tag, so the next scan finds it.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages

import kotlin.jvm.internal.FunctionReferenceImpl
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.draratec.description.DraraTecLimitsDescriptionDialogController

internal class DraraTecManageAdditionalVoiceAndMessagesShowLimitsDescriptionAction(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(
  arity,
  boundReceiver,
  owner,
  name,
  signature,
  flags
), Function0<Any?> {
  override fun invoke() {
    val controller = (receiver as DraraTecManageAdditionalVoiceAndMessagesViewModel).controller
    if (controller.router.backstack.any { it.tag() == "kid_sim_limits_description" }) {
      return
    }
    controller.router.pushController(
      (sk.o2.conductor.DialogController::buildTransaction)(
        DraraTecLimitsDescriptionDialogController(),
        "kid_sim_limits_description"
      )
    )
  }
}
