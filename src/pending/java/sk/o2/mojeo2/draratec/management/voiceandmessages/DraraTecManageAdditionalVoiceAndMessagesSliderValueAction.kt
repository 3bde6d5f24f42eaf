/*
 * Bound function reference for slider moves. It converts the value to Int, so a Float of 3.7
 * becomes 3, and copies it into the slider item's actualValue, while a null slider item stays
 * null.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DraraTecManageAdditionalVoiceAndMessagesSliderValueAction(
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
), Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    val sliderValue = (value as Number).toInt()
    val viewModel = receiver as DraraTecManageAdditionalVoiceAndMessagesViewModel
    viewModel.setState {
      copy(sliderItem = sliderItem?.copy(actualValue = sliderValue))
    }
  }
}
