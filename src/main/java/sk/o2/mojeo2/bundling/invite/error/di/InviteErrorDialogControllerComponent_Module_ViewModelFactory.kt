/*
 * A Dagger Factory for InviteErrorViewModel whose get throws NullPointerException instead of
 * returning an instance.
 */
package sk.o2.mojeo2.bundling.invite.error.di

import dagger.internal.Factory
import sk.o2.mojeo2.bundling.invite.error.InviteErrorViewModel

internal class InviteErrorDialogControllerComponent_Module_ViewModelFactory : Factory<InviteErrorViewModel> {
  override fun `get`(): InviteErrorViewModel = throw NullPointerException()

  companion object
}
