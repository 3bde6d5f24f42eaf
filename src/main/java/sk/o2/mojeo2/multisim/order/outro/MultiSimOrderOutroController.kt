/*
 * Hosts the multi-SIM order outro screen: it builds its view model from bundle arguments, renders
 * it with Compose and reports a screen view to analytics. createViewModel turns the category ID
 * and SIM type arguments into a MultiSimOrderSuccess. It gives the view model an intent helper
 * that opens URLs and passes this controller as the navigator. Back presses are always consumed
 * and sent through the view model's outroController.
 */
package sk.o2.mojeo2.multisim.order.outro

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import sk.o2.base.android.getEnum
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.order.sortTransactions
import sk.o2.mojeo2.multisim.order.outro.di.MultiSimOrderOutroControllerGraph
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSuccess

internal class MultiSimOrderOutroController(
    bundle: Bundle
) : BaseComposeController<MultiSimOrderOutroControllerGraph, MultiSimOrderOutroViewModel>(bundle),
    Analytics.TracksScreenView,
    MultiSimOrderOutroNavigator {

    @Composable
    override fun MultiSimOrderOutroViewModel.renderScreen() {
        composeScreen(viewModel = this)
    }

    override fun createViewModel(
        graph: MultiSimOrderOutroControllerGraph,
        savedState: String?
    ): MultiSimOrderOutroViewModel {
        // Both arguments are required: if either is missing, error() throws IllegalStateException
        // and no view model is built.
        return graph.multiSimOrderOutroViewModelFactory.assistedFactory.createViewModel(
            MultiSimOrderSuccess(
                categoryId = args.getString("arg.category_id")
                    ?: error("No category ID provided."),
                // A negative value means no SIM type was stored in the arguments.
                simType = args.getEnum<MultiSim.SimType>("arg.sim_type")
                    ?: error("No Sim type provided."),
            ),
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            this,
        )
    }

    override val parentGraphClass: KClass<MultiSimOrderOutroControllerGraph> =
        MultiSimOrderOutroControllerGraph::class

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(screenName = "Objednávka vytvorená", group = "connect")

    @Composable
    fun composeScreen(viewModel: MultiSimOrderOutroViewModel) {
        MultiSimOrderOutroScreen(
            viewModel = viewModel,
        )
    }

    /**
     * Leaves the outro by asking the router to sortTransactions.
     */
    fun goBack() {
        router.sortTransactions()
    }

    /**
     * Returning true reports the back press as handled after delegating to goBack.
     */
    override fun handleBack(): Boolean {
        viewModel.outroController.goBack()
        return true
    }
}
