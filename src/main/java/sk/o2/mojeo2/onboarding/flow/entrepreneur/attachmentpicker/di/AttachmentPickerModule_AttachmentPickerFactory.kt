/*
 * Implements Dagger's Factory contract for the domain AttachmentPicker. It holds no fields, so
 * each get call depends on no injected inputs.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker

@StabilityInferred(parameters = 0)
public class AttachmentPickerModule_AttachmentPickerFactory : Factory<AttachmentPicker> {
  override fun get(): AttachmentPicker = throw NullPointerException()

  public companion object
}
