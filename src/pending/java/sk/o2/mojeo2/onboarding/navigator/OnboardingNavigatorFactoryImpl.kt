/*
 * Builds an onboarding navigator bound to a given Conductor controller, passing it the injected
 * dispatcher provider and controller registry.
 */
package sk.o2.mojeo2.onboarding.navigator

import com.bluelinelabs.conductor.Controller
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.onboarding.di.OnboardingScope

@ContributesBinding(OnboardingScope::class)
@Inject
class OnboardingNavigatorFactoryImpl(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val controllerRegistry: ControllerRegistry,
) : OnboardingNavigator.Factory {

  /**
   * The router is read through a lambda, so each navigation call uses the controller's router at
   * that moment.
   */
  fun create(controller: Controller): OnboardingNavigatorImpl =
      OnboardingNavigatorImpl(dispatcherProvider, controllerRegistry) { controller.router }
}
