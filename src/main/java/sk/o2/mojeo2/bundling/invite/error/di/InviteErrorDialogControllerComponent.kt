/*
 * A Dagger subcomponent whose factory binds the dialog controller, the error type and an optional
 * msisdn as instances, then exposes the InviteErrorViewModel built from them. ParentComponent adds
 * a view-model factory to the SubscriberScope graph.
 */
package sk.o2.mojeo2.bundling.invite.error.di

import dev.zacsweers.metro.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.invite.error.InviteErrorDialogController
import sk.o2.mojeo2.bundling.invite.error.InviteErrorType
import sk.o2.mojeo2.bundling.invite.error.InviteErrorViewModel
import sk.o2.msisdn.Msisdn

@Subcomponent(modules = [InviteErrorDialogControllerComponent.Module::class])
internal interface InviteErrorDialogControllerComponent {

  val viewModel: InviteErrorViewModel

  @Subcomponent.Factory
  interface Factory {
    fun create(
      @BindsInstance controller: InviteErrorDialogController,
      @BindsInstance errorType: InviteErrorType,
      @BindsInstance msisdn: Msisdn?
    ): InviteErrorDialogControllerComponent
  }

  @ContributesTo(SubscriberScope::class)
  interface ParentComponent {
    /**
     * Contributed to the SubscriberScope graph, so the factory is only reachable there.
     */
    val inviteErrorViewModelFactory: InviteErrorViewModelFactory
  }

  /**
   * Declares no bindings.
   */
  @dagger.Module
  object Module
}
