/*
 * Implements Dagger's Factory interface for the edit-email dialog's view model, as a class visible
 * only inside this Kotlin module.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.editemail.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.emailverification.editemail.EditEmailDialogViewModel

internal class EditEmailDialogControllerComponent_Module_ViewModelFactory :
    Factory<EditEmailDialogViewModel> {
  public override fun `get`(): EditEmailDialogViewModel {
    throw NullPointerException()
  }
}
