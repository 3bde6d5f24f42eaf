/*
 * Implements Dagger's Factory contract for ConfirmAttachmentSaveViewModel. It is internal, as its
 * subcomponent interface is, so it stays hidden outside the Kotlin module.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.ConfirmAttachmentSaveViewModel

@StabilityInferred(parameters = 0)
internal class ConfirmAttachmentSaveDialogControllerComponent_Module_ViewModelFactory : Factory<ConfirmAttachmentSaveViewModel> {
  override fun get(): ConfirmAttachmentSaveViewModel = throw NullPointerException()

  public companion object
}
