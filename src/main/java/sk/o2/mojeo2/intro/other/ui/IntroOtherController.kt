package sk.o2.mojeo2.intro.other.ui

import androidx.compose.runtime.Composable
import lambdas.ControllerLambdas
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.intro.other.di.IntroOtherControllerGraph

internal class IntroOtherController :
    BaseComposeController<IntroOtherControllerGraph, IntroOtherViewModel>(),
    IntroOtherNavigator,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {
    override val graphClass
        get() = IntroOtherControllerGraph::class

    override val screenNameAndGroup
        get() = Analytics.ScreenNameAndGroup("Intro_Other", "intro")

    override fun createVMInternal(
        graph: IntroOtherControllerGraph,
        args: String,
    ): IntroOtherViewModel =
        graph.introOtherViewModelFactory.run {
            // This controller is passed as navigator and as owner of the intent helper and chat
            // launcher, so the view model is bound to this instance.
            IntroOtherViewModel(
                dispatcherProvider,
                ControllerIntentHelper(this@IntroOtherController, ControllerLambdas(4)),
                urlDao,
                unauthorizedChatLauncherFactory.create(this@IntroOtherController),
                trackedOrderDao,
                this@IntroOtherController,
            )
        }

    @Composable
    override fun showScreen(vm: IntroOtherViewModel) {
        IntroOtherScreen(vm)
    }

    /**
     * Every secondary dialog click, whatever its index or value, opens the order.
     */
    override fun onSecondaryClicked(
        index: Int,
        value: String,
    ) {
        vm.showOrder()
    }
}
