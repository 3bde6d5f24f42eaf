package sk.o2.mojeo2.draratec.security

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics.ScreenNameAndGroup
import sk.o2.analytics.Analytics.TracksScreenView
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.draratec.security.di.DraraTecSecurityControllerGraph

/**
 * Kid SIM security screen. It acts as its own navigator and hands itself to the view model so the
 * view model can pop it from its router.
 */
class DraraTecSecurityController : BaseComposeController<DraraTecSecurityControllerGraph, DraraTecSecurityViewModel>(), DraraTecSecurityNavigator, TracksScreenView {

    override val screenNameAndGroup get() = ScreenNameAndGroup("Rodičovská kontrola", "kid_sim")

    override fun graphClass() = DraraTecSecurityControllerGraph::class

    /**
     * The intent helper gets an empty block; navigation goes through the controller passed second.
     */
    override fun createViewModel(graph: DraraTecSecurityControllerGraph, key: String) = graph.draraTecSecurityViewModelFactory.create(
        ControllerIntentHelper(this) {},
        this)

    @Composable
    override fun renderScreen(viewModel: DraraTecSecurityViewModel) {
        DraraTecSecurityScreen(viewModel)
    }
}
