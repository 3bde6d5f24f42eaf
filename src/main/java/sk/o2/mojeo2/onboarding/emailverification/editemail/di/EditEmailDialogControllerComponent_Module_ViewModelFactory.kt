/*
 * Declares an internal Dagger Factory typed to EditEmailDialogViewModel. It has no constructor
 * dependencies or stored state, and callers request values through get.
 */
package sk.o2.mojeo2.onboarding.emailverification.editemail.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.emailverification.editemail.EditEmailDialogViewModel

internal class EditEmailDialogControllerComponent_Module_ViewModelFactory : Factory<EditEmailDialogViewModel> {
  public override fun `get`(): EditEmailDialogViewModel =
      throw NullPointerException()

  public companion object
}
