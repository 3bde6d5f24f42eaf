/*
 * Hosts the how-it-works bottom sheet: the base controller resolves HowItWorksControllerGraph,
 * builds the view model from it through createViewModel, and renders that model with
 * HowItWorksScreen.
 */
package sk.o2.mojeo2.membergetmember

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.membergetmember.di.HowItWorksControllerGraph

class HowItWorksController : BaseComposeBottomSheetController<HowItWorksControllerGraph, HowItWorksViewModel>() {
    @Composable
    override fun HowItWorksViewModel.renderScreen() {
        HowItWorksScreen(this)
    }

    override val parentGraphClass = HowItWorksControllerGraph::class

    /**
     * The view model gets the graph's dispatcher provider and an intent helper whose lambda turns
     * any URL into an ACTION_VIEW intent, ignoring the lambda's first argument.
     */
    override fun createViewModel(parentGraph: HowItWorksControllerGraph, savedState: String?) =
        HowItWorksViewModel(parentGraph.howItWorksControllerFactory.dispatcherProvider,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) })
}
