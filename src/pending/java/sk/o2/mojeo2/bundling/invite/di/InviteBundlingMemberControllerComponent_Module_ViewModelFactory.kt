/*
 * A Dagger Factory for the invite-bundling-member view model. It never builds one, and each get()
 * call throws NullPointerException.
 */
package sk.o2.mojeo2.bundling.invite.di

import dagger.internal.Factory
import sk.o2.mojeo2.bundling.invite.InviteBundlingMemberViewModel

public class InviteBundlingMemberControllerComponent_Module_ViewModelFactory :
  Factory<InviteBundlingMemberViewModel> {
  override fun get(): InviteBundlingMemberViewModel {
    throw NullPointerException()}
  public companion object {
  }
}
