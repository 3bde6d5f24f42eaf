/*
 * Declares a Dagger subcomponent that yields a CustomerTypeViewModel for a CustomerTypeController.
 * The OnboardingScope component exposes its Factory through the Anvil-contributed Parent. Callers
 * build the subcomponent with a controller, then read viewModel.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeController
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
internal interface CustomerTypeControllerComponent {

  val viewModel: CustomerTypeViewModel

  /**
   * Being a fun interface, Factory can also be supplied as a lambda that takes the controller.
   */
  @Subcomponent.Factory
  fun interface Factory {
    fun createCustomerTypeControllerComponent(
        controller: CustomerTypeController
    ): CustomerTypeControllerComponent
  }

  @ContributesTo(OnboardingScope::class)
  interface Parent {
    val customerTypeControllerComponentFactory: Factory
  }
}
