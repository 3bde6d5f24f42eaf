/*
 * Declares a Dagger subcomponent that builds the leave-group confirmation view model for a given
 * dialog controller. Anvil contributes ParentComponent to SubscriberScope, so the Factory can be
 * reached from that scope. The Module's provider combines the controller with a dispatcher
 * provider and both repositories into a view model that starts from a State built with null, and
 * callers read it through viewModel.
 */
package sk.o2.mojeo2.bundling.leavegroup.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.bundling.leavegroup.LeaveGroupConfirmationDialogController
import sk.o2.mojeo2.bundling.bundling.leavegroup.LeaveGroupConfirmationViewModel
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Subcomponent(modules = [LeaveGroupConfirmationControllerComponent.Module::class])
interface LeaveGroupConfirmationControllerComponent {
  val viewModel: LeaveGroupConfirmationViewModel

  @ContributesTo(SubscriberScope::class)
  interface ParentComponent {
    /**
     * Callers in SubscriberScope get the factory from here and call create with a dialog
     * controller.
     */
    val leaveGroupConfirmationControllerComponentFactory: Factory
  }

  @Subcomponent.Factory
  interface Factory {
    fun create(controller: LeaveGroupConfirmationDialogController): LeaveGroupConfirmationControllerComponent
  }
  @dagger.Module
  class Module {
    /**
     * This provider has no scope annotation, so each request for the view model builds a new
     * instance.
     */
    @Provides
    fun viewModel(
      controller: LeaveGroupConfirmationDialogController,
      dispatcherProvider: DispatcherProviderImpl,
      subscriberRepository: SubscriberRepository,
      bundlingRepository: BundlingRepository,
    ) = LeaveGroupConfirmationViewModel(
      state = LeaveGroupConfirmationViewModel.State(null),
      dispatcherProvider = dispatcherProvider,
      dialogController = controller,
      subscriberRepository = subscriberRepository,
      bundlingRepository = bundlingRepository
    )
  }
}
