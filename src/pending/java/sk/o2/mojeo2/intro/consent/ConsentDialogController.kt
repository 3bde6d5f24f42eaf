package sk.o2.mojeo2.intro.consent

import androidx.compose.runtime.Composable
import app.ui.lambdas.DispatchingLambda
import kotlin.reflect.KClass
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.consent.ui.ConsentNavigator
import sk.o2.consent.ui.ConsentViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.intro.consent.di.ConsentDialogControllerGraph

/**
 * Bottom sheet for the consent screen; it is also the navigator the view model calls back into.
 */
class ConsentDialogController : BaseComposeBottomSheetController<ConsentDialogControllerGraph, ConsentViewModel>(), ConsentNavigator {

    @Composable
    override fun renderScreen(model: ViewModel) {
        Content(model = model as ConsentViewModel)
    }

    override fun createViewModel(graph: Graph, key: String): ViewModel {
        // The cast relies on the graph matching getParentGraphClass below.
        val factory = (graph as ConsentDialogControllerGraph).consentViewModelFactory
        return ConsentViewModel(
            state = ConsentViewModel.State(false, false, false, null, null),
            dispatcherProvider = factory.dispatcherProvider,
            consentSender = factory.consentSender,
            urlDao = factory.urlDao,
            intentHelper = ControllerIntentHelper(this, DispatchingLambda(4)),
            navigator = this
        )
    }

    override fun getParentGraphClass(): KClass<*> = ConsentDialogControllerGraph::class

    @Composable
    fun Content(model: ConsentViewModel) {
        ConsentScreen(model = model)
    }

    /**
     * Dismisses this sheet first, then forwards back navigation only when the target controller is
     * itself a ConsentNavigator.
     */
    override fun navigateBack() {
        dismissInternal()

        (targetController as? ConsentNavigator)?.navigateBack()
    }
}
