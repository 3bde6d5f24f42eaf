/*
 * Runs the SIM type step of onboarding as a Compose controller: it builds the view model from the
 * graph's factory, renders it, and passes itself in as the view model's controller. Dialogs and
 * the exit screen go onto the router only if no back stack entry already has the same tag, so
 * repeated taps add at most one of each. Back either opens the exit screen or is left to the base
 * class.
 */
package sk.o2.mojeo2.onboarding.flow.simtype

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable

import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.fromErrorDetails
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeViewModel.State
import sk.o2.mojeo2.onboarding.flow.simtype.di.ChooseSimTypeControllerGraph
import sk.o2.mojeo2.ui.esim.whatisesim.WhatIsEsimDialogController

class ChooseSimTypeController :
  BaseComposeController<ChooseSimTypeControllerGraph, ChooseSimTypeViewModel>(),
  ChooseSimTypeNavigator {
  /**
   * Matches the parentGraph type that createViewModel receives.
   */
  override val parentGraphClass: KClass<ChooseSimTypeControllerGraph>
        get() = ChooseSimTypeControllerGraph::class

  /**
   * savedState is not read, so every new view model starts from the fixed state below.
   */
  override fun createViewModel(
    parentGraph: ChooseSimTypeControllerGraph,
    savedState: String?,
  ) = with(parentGraph) {
    // Starts with eSIM preselected and listed first, nothing loading; eSIM stays hidden for a
    // prepaid tariff until the config says it is offered.
    ChooseSimTypeViewModel(
      initialState =
        State(
          isLoading = false,
          simTypes = listOf(State.SimType.ESIM, State.SimType.PHYSICAL_SIM),
          simType = State.SimType.ESIM,
          showEsimForPrepaid = true,
          emailVerified = false,
        ),
      dispatcherProvider = chooseSimTypeViewModelFactory.dispatcherProvider,
      onboardingStateRepository = chooseSimTypeViewModelFactory.onboardingStateRepository,
      esimPurchaseActivator = chooseSimTypeViewModelFactory.esimPurchaseActivator,
      onboardingNextStepResolver = chooseSimTypeViewModelFactory.nextStepResolver,
      analyticsLogger = chooseSimTypeViewModelFactory.onboardingAnalyticsLogger,
      controller = this@ChooseSimTypeController,
      configRepository = chooseSimTypeViewModelFactory.configDao,
    )
  }

  @Composable
  override fun ChooseSimTypeViewModel.renderScreen() {
    ChooseSimTypeScreen(model = this)
  }

  // Only one exit screen may be on the back stack at a time
  fun exitOnboarding() {
    // The check looks for the tag set on the transaction below, so both must stay "exit".
    if (router.backstack.none { it.tag() == "exit" }) {
      router.pushController(
        RouterTransaction.with(controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.SIM_TYPE)).tag("exit"),
      )
    }
  }

  fun openWhatIsEsim() {
    // Same tag guard, keyed by "what_is_esim", so double taps open the dialog only once.
    if (router.backstack.none { it.tag() == "what_is_esim" }) {
      router.pushController(WhatIsEsimDialogController().buildTransaction("what_is_esim"))
    }
  }

  // Only one error dialog may be on the back stack at a time
  fun showErrorDialog(errorDetails: ErrorDetails) {
    if (router.backstack.none { it.tag() == "error" }) {
      val transaction =
        fromErrorDetails(errorDetails, this)
          .buildTransaction("error")
      router.pushController(transaction)
    }
  }

  /**
   * Returns true, marking back as handled, when the exit screen is shown instead.
   */
  override fun handleBack() =
    if (shouldShowExitDialogOnBackClick()) {
      exitOnboarding()
      true
    } else {
      super.handleBack()
    }
}
