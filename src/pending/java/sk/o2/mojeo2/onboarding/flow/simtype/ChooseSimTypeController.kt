package sk.o2.mojeo2.onboarding.flow.simtype

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable

import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.fromErrorDetails
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeViewModel.State
import sk.o2.mojeo2.onboarding.flow.simtype.di.ChooseSimTypeControllerGraph

class ChooseSimTypeController :
  BaseComposeController<ChooseSimTypeControllerGraph, ChooseSimTypeViewModel>(),
  ChooseSimTypeNavigator {
  override val parentGraphClass: KClass<ChooseSimTypeControllerGraph>
        get() = ChooseSimTypeControllerGraph::class

  override fun createViewModel(
    graph: Graph,
    savedViewState: String?,
  ) = with(graph as ChooseSimTypeControllerGraph) {
    // Starts with eSIM preselected and listed first, nothing loading, and no toast or
    // download-failure flag set.
    ChooseSimTypeViewModel(
      initialState =
        State(
          isLoading = false,
          allowedSimTypes = listOf(State.SimType.ESIM, State.SimType.SIM),
          selectedSimType = State.SimType.ESIM,
          showErrorToast = false,
          checkPhoneDownloadFailure = false,
        ),
      dispatcherProvider = chooseSimTypeViewModelFactory.dispatcherProvider,
      onboardingStateRepository = chooseSimTypeViewModelFactory.onboardingStateRepository,
      esimPurchaseActivator = chooseSimTypeViewModelFactory.esimPurchaseActivator,
      nextStepResolver = chooseSimTypeViewModelFactory.nextStepResolver,
      analyticsLogger = chooseSimTypeViewModelFactory.onboardingAnalyticsLogger,
      navigator = this@ChooseSimTypeController,
      configDao = chooseSimTypeViewModelFactory.configDao,
    )
  }

  @Composable
  override fun ChooseSimTypeViewModel.renderScreen() {
    ChooseSimTypeScreen(viewModel = this)
  }

  // Only one exit screen may be on the back stack at a time
  fun exitOnboarding() {
    if (router.backstack.none { it.tag() == "exit" }) {
      // The "exit" tag must match the tag checked above, or repeated calls would stack duplicate
      // exit screens.
      ApprovalsUtils.pushExitScreen(controllerRegistryOf(this), OnboardingExitSourceScreen.SIM_TYPE, "exit", router)
    }
  }

  // Only one error dialog may be on the back stack at a time
  fun showErrorDialog(errorDetails: ErrorDetails) {
    if (router.backstack.none { it.tag() == "error" }) {
      val transaction =
        errorDetails.fromErrorDetails(null)
          .buildTransaction("error")
      router.pushController(transaction)
    }
  }

  /**
   * Returning true consumes the back press after the exit screen is offered. Otherwise default
   * back handling runs.
   */
  override fun handleBack() =
    if (shouldShowExitDialogOnBackClick()) {
      exitOnboarding()
      true
    } else {
      super.handleBack()
    }
}
