package sk.o2.mojeo2.multisim.order.outro

import android.os.Bundle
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
    override fun renderScreen(viewModel: ViewModel) {
        // The cast holds because createViewModel always returns a MultiSimOrderOutroViewModel.
        composeScreen(viewModel = viewModel as MultiSimOrderOutroViewModel)
    }

    override fun createViewModel(
        graph: MultiSimOrderOutroControllerGraph,
        bundleKey: String
    ): MultiSimOrderOutroViewModel {
        // Both arguments are required: a missing category ID or a negative SIM type throws. The
        // SIM type is stored as an enum ordinal, so 1 selects entries[1], and an ordinal past the
        // last entry throws.
        return graph.multiSimOrderOutroViewModelFactory.create(
            success = MultiSimOrderSuccess(
                categoryId = args.getString("arg.category_id")?.let { MultiSim.Category.Id(it) }
                    ?: error("No category ID provided."),
                // A negative value means no SIM type was stored in the arguments.
                simType = args.getInt("arg.sim_type", -1).takeIf { it >= 0 }?.let { MultiSim.SimType.entries[it] }
                    ?: error("No Sim type provided."),
            ),
            intentHelper = ControllerIntentHelper(controller = this),
            this,
        )
    }

    override fun getParentGraphClass(): KClass<MultiSimOrderOutroControllerGraph> {
        return MultiSimOrderOutroControllerGraph::class
    }

    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = Analytics.ScreenNameAndGroup(name = "Objednávka vytvorená", `group` = "connect")

    @Composable
    fun composeScreen(viewModel: MultiSimOrderOutroViewModel) {
        MultiSimOrderOutroScreen(
            viewModel = viewModel,
        )
    }

    fun goBack() {
        router.sortTransactions()
    }

    /**
     * Returning true consumes every back press, so the default handling never runs.
     */
    override fun onBackPressed(): Boolean {
        viewModel.outroController.goBack()
        return true
    }
}
