package sk.o2.mojeo2.onboarding.flow.customertype

import androidx.compose.runtime.Composable
import com.bluelinelabs.conductor.Router
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.flow.customertype.di.CustomerTypeControllerGraph
import kotlin.reflect.KClass

class CustomerTypeController : BaseComposeController<CustomerTypeControllerGraph, CustomerTypeViewModel>(), CustomerTypeNavigator {

  override val parentGraphClass: KClass<CustomerTypeControllerGraph>
        get() = CustomerTypeControllerGraph::class

  /**
   * The three positional State arguments start as false, UNSPECIFIED and RESIDENT. This controller
   * passes itself as the navigator, so the view model holds a reference to it.
   */
  override fun createViewModel(graph: CustomerTypeControllerGraph, key: String?): CustomerTypeViewModel {
    val factory = graph.customerTypeViewModelFactory
    return CustomerTypeViewModel(
      initialState = CustomerTypeViewModel.State(
        false,
        OnboardingState.CustomerType.UNSPECIFIED,
        OnboardingState.CustomerType.RESIDENT,
      ),
      dispatchers = factory.dispatcherProvider,
      onboardingStateRepository = factory.onboardingStateRepository,
      customerTypeSelector = factory.customerTypeSelector,
      analyticsLogger = factory.analyticsLogger,
      navigator = this,
    )
  }

  @Composable
  override fun RenderScreen(model: CustomerTypeViewModel) = Content(model)

  @Composable
  fun Content(model: CustomerTypeViewModel) = CustomerTypeScreen(viewModel = model)

  /**
   * The "exit" tag is both checked against the back stack and given to showExitDialog. Both
   * strings must match, or repeated calls stack duplicate dialogs.
   */
  fun exitOnboarding() {
    val router: Router = router
    // Only push the exit dialog if one is not already on the back stack
    if (router.backstack.none { it.tag() == "exit" }) {
      ApprovalsUtils.showExitDialog(
        controllerRegistryOf(this),
        OnboardingExitSourceScreen.CUSTOMER_TYPE,
        "exit",
        router,
      )
    }
  }

  /**
   * Returning true consumes the back press once the exit dialog is requested. Otherwise the
   * router's default back handling applies.
   */
  override fun handleBack(): Boolean {
    if (shouldShowExitDialogOnBackClick()) {
      exitOnboarding()
      return true
    } else {
      return super.handleBack()
    }
  }
}
