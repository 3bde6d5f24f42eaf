/*
 * Bound function reference whose receiver must be the voice and messages view model. Invoking it
 * pops that view model's controller from its own router, which closes the screen.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DraraTecManageAdditionalVoiceAndMessagesPopAction(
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
    val viewModel = receiver as DraraTecManageAdditionalVoiceAndMessagesViewModel
    val controller = viewModel.controller
    controller.router.popController(controller)
  }
}
