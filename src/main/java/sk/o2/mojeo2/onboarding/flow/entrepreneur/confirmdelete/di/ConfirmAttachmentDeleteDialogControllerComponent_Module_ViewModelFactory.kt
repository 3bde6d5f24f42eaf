/*
 * Implements Dagger's Factory contract for ConfirmAttachmentDeleteViewModel. Unlike the save
 * variant it is public, which matches its public subcomponent interface.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.ConfirmAttachmentDeleteViewModel

@StabilityInferred(parameters = 0)
public class ConfirmAttachmentDeleteDialogControllerComponent_Module_ViewModelFactory : Factory<ConfirmAttachmentDeleteViewModel> {
  override fun get(): ConfirmAttachmentDeleteViewModel = throw NullPointerException()

  public companion object
}
