/*
 * Drives Conductor router changes for the onboarding flow: every navigation method switches to the
 * main dispatcher before pushing, replacing, popping or resetting the root of the router from
 * routerProvider. Target controllers come from OnboardingAction or are built directly, and the
 * shared push helper serves the plain push cases.
 */
package sk.o2.mojeo2.onboarding.navigator

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import kotlinx.coroutines.withContext
import sk.o2.conductor.util.toTaggedTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.mojeo2.base.utils.toRouterTransaction
import sk.o2.mojeo2.onboarding.OnboardingAction
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberDialogController

class OnboardingNavigatorImpl(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val controllerRegistry: ControllerRegistry,
    private val routerProvider: () -> Router,
) : OnboardingNavigator {

  override suspend fun pushDefault() = push { OnboardingAction.returnDefaultController() }

  override suspend fun pushAlternate() = push { OnboardingAction.returnAlternateController() }

  override suspend fun resetRoot() =
      withContext(dispatcherProvider.main()) {
        routerProvider().setRoot(
            OnboardingAction.returnToStartController().toRouterTransaction())
      }

  override suspend fun setRootFromSelf() =
      withContext(dispatcherProvider.main()) {
        // Unlike resetRoot, the new root is chosen with the controller registry passed in.
        routerProvider().setRoot(
            OnboardingAction.returnRootController(controllerRegistry).toRouterTransaction())
      }

  override suspend fun popCurrent() {
    withContext(dispatcherProvider.main()) { routerProvider().popCurrentController() }
  }

  override suspend fun showDialog() {
    // Kept as a lambda so no dialog controller is built when one is already on the back stack.
    val dialog = { EntrepreneurIdentificationNumberDialogController() }

    withContext(dispatcherProvider.main()) {
      val router = routerProvider()
      // Pushing with the same tag lets later calls find it here, so repeated calls never stack a
      // second identification dialog.
      val controllerInstanceExists =
          router.backstack.any { it.tag() == "entrepreneur_identification" }
      if (!controllerInstanceExists) {
        router.pushController(dialog().toTaggedTransaction("entrepreneur_identification"))
      }
    }
  }

  // Replaces the top controller with the entrepreneur details when requested, otherwise pushes the next screen
  override suspend fun replaceTopOrPush(redirectToDetails: Boolean) {
    if (redirectToDetails) {
      withContext(dispatcherProvider.main()) {
        routerProvider().replaceTopController(
            EntrepreneurDetailsController().toRouterTransaction())
      }
    } else {
      push { OnboardingAction.returnDashboard() }
    }
  }

  /**
   * The controller is created inside the main-dispatcher block, so its construction also runs on
   * the main thread.
   */
  private suspend fun push(
      controllerFactory: () -> Controller,
  ) {
    withContext(dispatcherProvider.main()) {
      routerProvider().pushController(controllerFactory().toRouterTransaction())
    }
  }
}
