/*
 * Bound function reference that shows the additional voice and messages tooltip. If a controller
 * tagged kid_sim_tooltip is already on the backstack, it returns without pushing. Otherwise it
 * pushes the tooltip dialog in a transaction from DialogController.buildTransaction that carries
 * that tag, which the next call's check then matches.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages

import kotlin.jvm.internal.FunctionReferenceImpl
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipDialogController
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipType

internal class DraraTecManageAdditionalVoiceAndMessagesShowTooltipAction(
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
    if (controller.router.backstack.any { it.tag() == "kid_sim_tooltip" }) {
      return
    }
    controller.router.pushController(
      (sk.o2.conductor.DialogController::buildTransaction)(
        DraraTecTooltipDialogController(DraraTecTooltipType.ADDITIONAL_VOICE_MESSAGES),
        "kid_sim_tooltip"
      )
    )
  }
}
