package sk.o2.mojeo2.membergetmember

import androidx.compose.runtime.Composable
import sk.o2.base.di.Graph
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.membergetmember.di.HowItWorksControllerGraph

class HowItWorksController : BaseComposeBottomSheetController<HowItWorksControllerGraph, HowItWorksViewModel>() {
    @Composable
    override fun renderScreen(model: HowItWorksViewModel) {
        HowItWorksScreen(model)
    }

    override val parentGraphClass = HowItWorksControllerGraph::class

    /**
     * The graph is cast to HowItWorksControllerGraph. The intent helper is bound to this
     * controller, so opened links start from this sheet.
     */
    override fun createViewModel(graph: Graph, key: String) =
        (graph as HowItWorksControllerGraph).howItWorksControllerFactory
            .createViewModel(intentHelper = ControllerIntentHelper(this))
}
