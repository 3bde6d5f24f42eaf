package sk.o2.mojeo2.bundling.bundling.invitationaccepted.di

import dagger.internal.Factory
import sk.o2.mojeo2.bundling.bundling.invitationaccepted.InvitationAcceptedViewModel

/**
 * Implements Dagger's Factory for InvitationAcceptedViewModel; get throws a NullPointerException
 * on every call, so no view model is ever returned.
 */
public class InvitationAcceptedDialogControllerComponent_Module_ViewModelFactory :
    Factory<InvitationAcceptedViewModel> {
  override fun get(): InvitationAcceptedViewModel {
    throw NullPointerException()
  }

  public companion object
}
