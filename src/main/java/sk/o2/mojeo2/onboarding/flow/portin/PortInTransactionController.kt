/*
 * Hosts the port-in transaction screen as a Compose controller: it reads its view model factory
 * from PortInTransactionControllerGraph, builds the view model from that factory's dependencies
 * plus a new validator, and renders PortInTransactionScreen with it. The controller passes itself
 * into the view model, and it offers two navigation methods, one for the transaction type info
 * dialog and one for the onboarding exit confirmation. Each method first checks the router
 * backstack for its own tag. The screen is pushed only when no entry with that tag is there, so
 * neither screen can appear twice on the stack.
 */
package sk.o2.mojeo2.onboarding.flow.portin

import androidx.compose.runtime.Composable
import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.flow.portin.di.PortInTransactionControllerGraph
import sk.o2.mojeo2.onboarding.flow.portin.di.PortInTransactionViewModelFactory
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoDialogController
import sk.o2.validation.ValidatorStatus
import sk.o2.validation.createDefaultValidator
import kotlin.reflect.KClass

class PortInTransactionController :
  BaseComposeController<PortInTransactionControllerGraph, PortInTransactionViewModel>(),
  PortInTransactionNavigator {

  @Composable
  override fun PortInTransactionViewModel.renderScreen() {
    renderContent(this)
  }

  override val parentGraphClass: KClass<PortInTransactionControllerGraph>
        get() = PortInTransactionControllerGraph::class

  override fun createViewModel(parentGraph: PortInTransactionControllerGraph, savedState: String?): PortInTransactionViewModel {
    val viewModelFactory: PortInTransactionViewModelFactory = parentGraph.portInTransactionViewModelFactory

    // Every view model starts from the same state, with an empty string, validation Pending and
    // the other fields false or null.
    return PortInTransactionViewModel(
      initialState = PortInTransactionViewModel.State("", ValidatorStatus.Pending, false, null, false),
      dispatchers = viewModelFactory.dispatcherProvider,
      validator = createDefaultValidator(),
      selector = viewModelFactory.portInTransactionSelector,
      logger = viewModelFactory.logger,
      controller = this,
      onboardingStateRepository = viewModelFactory.onboardingStateRepository,
    )
  }

  @Composable
  fun renderContent(model: PortInTransactionViewModel) {
    PortInTransactionScreen(model)
  }

  fun openTransactionTypeInfo() {
    // A second tap while the info dialog is still open finds INFO_TAG on the backstack and pushes
    // nothing.
    if (router.backstack.none { it.tag() == INFO_TAG }) {
      router.pushController(TransactionTypeInfoDialogController().buildTransaction(INFO_TAG))
    }
  }

  fun openExit() {
    // Tagged, so repeated close clicks don't stack a second confirmation.
    if (router.backstack.none { it.tag() == EXIT_TAG }) {
      router.pushController(
        RouterTransaction.with(
          controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.TRANSACTION_SELECTION),
        ).tag(EXIT_TAG),
      )
    }
  }

  private companion object {
    const val INFO_TAG = "transaction_type_info"
    const val EXIT_TAG = "exit"
  }
}
