/*
 * Implements Dagger's Factory contract for InviteSentViewModel through a no-argument get(),
 * alongside an empty companion object.
 */
package sk.o2.mojeo2.bundling.invite.success.di

import dagger.internal.Factory
import sk.o2.mojeo2.bundling.invite.success.InviteSentViewModel

internal class InviteSentDialogControllerComponent_Module_ViewModelFactory : Factory<InviteSentViewModel> {
  override fun get(): InviteSentViewModel = throw NullPointerException()

  public companion object
}
