package sk.o2.mojeo2.onboarding.flow.customertype

import androidx.compose.runtime.Composable
import com.bluelinelabs.conductor.RouterTransaction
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
   * The screen offers every customer type, starting on RESIDENT. This controller passes itself to
   * the view model, which navigates through it.
   */
  override fun createViewModel(parentGraph: CustomerTypeControllerGraph, savedState: String?): CustomerTypeViewModel {
    val factory = parentGraph.customerTypeViewModelFactory
    return CustomerTypeViewModel(
      state = CustomerTypeViewModel.State(
        isProcessing = false,
        customerTypes = OnboardingState.CustomerType.entries,
        selectedType = OnboardingState.CustomerType.RESIDENT,
      ),
      dispatcherProvider = factory.dispatcherProvider,
      onboardingStateRepository = factory.onboardingStateRepository,
      customerTypeSelector = factory.customerTypeSelector,
      logger = factory.logger,
      customerTypeController = this,
    )
  }

  @Composable
  override fun CustomerTypeViewModel.renderScreen() = Content(this)

  @Composable
  fun Content(model: CustomerTypeViewModel) = CustomerTypeScreen(viewModel = model)

  /**
   * The "exit" tag is both checked against the back stack and set on the pushed dialog, so
   * repeated calls don't stack duplicate dialogs.
   */
  fun exitOnboarding() {
    // Only push the exit dialog if one is not already on the back stack
    if (router.backstack.none { it.tag() == "exit" }) {
      router.pushController(
        RouterTransaction.with(
          controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.CUSTOMER_TYPE),
        ).tag("exit"),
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
