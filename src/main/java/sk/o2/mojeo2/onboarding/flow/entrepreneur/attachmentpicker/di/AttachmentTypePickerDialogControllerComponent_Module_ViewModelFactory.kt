/*
 * Implements Dagger's Factory contract for AttachmentTypePickerViewModel. The class is internal,
 * matching its internal subcomponent interface, so neither is visible outside the Kotlin module.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.AttachmentTypePickerViewModel

@StabilityInferred(parameters = 0)
internal class AttachmentTypePickerDialogControllerComponent_Module_ViewModelFactory : Factory<AttachmentTypePickerViewModel> {
  override fun get(): AttachmentTypePickerViewModel = throw NullPointerException()

  public companion object
}
