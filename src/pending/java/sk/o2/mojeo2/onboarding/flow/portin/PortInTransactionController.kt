package sk.o2.mojeo2.onboarding.flow.portin

import androidx.compose.runtime.Composable
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.onboarding.flow.portin.di.PortInTransactionControllerGraph
import sk.o2.mojeo2.onboarding.flow.portin.di.PortInTransactionViewModelFactory
import sk.o2.validation.ValidatorStatus
import sk.o2.validation.createDefaultValidator
import kotlin.reflect.KClass

class PortInTransactionController :
  BaseComposeController<PortInTransactionControllerGraph, PortInTransactionViewModel>(),
  PortInTransactionNavigator {

  @Composable
  override fun PortInTransactionViewModel.renderScreen() {
    // The cast throws unless the model is a PortInTransactionViewModel, the type createViewModel
    // returns.
    renderContent(this)
  }

  override val parentGraphClass: KClass<PortInTransactionControllerGraph>
        get() = PortInTransactionControllerGraph::class

  override fun createViewModel(graph: Graph, key: String?): ViewModel {
    // The cast throws unless the supplied graph implements PortInTransactionControllerGraph, the
    // class getParentGraphClass returns.
    val graph = graph as PortInTransactionControllerGraph
    val viewModelFactory: PortInTransactionViewModelFactory = graph.portInTransactionViewModelFactory

    // Starts from an empty string with validation pending and the remaining fields false or null.
    return PortInTransactionViewModel(
      initialState = PortInTransactionViewModel.State("", ValidatorStatus.Pending, false, null, false),
      dispatcherProvider = viewModelFactory.dispatcherProvider,
      validator = createDefaultValidator(),
      portInTransactionSelector = viewModelFactory.portInTransactionSelector,
      analyticsLogger = viewModelFactory.analyticsLogger,
      navigator = this,
      onboardingStateRepository = viewModelFactory.onboardingStateRepository,
    )
  }

  @Composable
  fun renderContent(model: PortInTransactionViewModel) {
    PortInTransactionScreen(model)
  }
}
