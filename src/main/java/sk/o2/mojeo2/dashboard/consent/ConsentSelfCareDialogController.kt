/*
 * Shows the consent self-care screen as a Compose bottom sheet that cannot be cancelled.
 * parentGraphClass names the graph type that createViewModel receives. The view model takes its
 * dependencies from that graph's factory, and it gets this controller twice: once as its dialog
 * controller and once, through ControllerIntentHelper, as the thing that launches URL intents.
 * renderScreen draws ConsentSelfCareDialogScreen with the view model as receiver.
 */
package sk.o2.mojeo2.dashboard.consent

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.consent.ui.ConsentSelfCareNavigator
import sk.o2.consent.ui.ConsentSelfCareViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.dashboard.consent.di.ConsentSelfCareDialogControllerGraph
import sk.o2.text.Texts

class ConsentSelfCareDialogController : BaseComposeBottomSheetController<ConsentSelfCareDialogControllerGraph, ConsentSelfCareViewModel>(),
    ConsentSelfCareNavigator {
    @Composable
    override fun ConsentSelfCareViewModel.renderScreen() {
        ConsentSelfCareDialogScreen(this)
    }

    override fun createViewModel(parentGraph: ConsentSelfCareDialogControllerGraph, savedState: String?): ConsentSelfCareViewModel {
        val vmFactory = parentGraph.consentSelfCareViewModelFactory
        return ConsentSelfCareViewModel(
            initialState = ConsentSelfCareViewModel.State(false, false, trackingUrl = null, termsOfUseUrl = null),
            dispatcherProvider = vmFactory.dispatcherProvider,
            termsOfUseUiText = Texts.getText(R.string.consent_manage),
            consentSender = vmFactory.consentSender,
            urlDao = vmFactory.urlDao,
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            dialogController = this,
            clock = vmFactory.clock
        )
    }

    override val parentGraphClass: KClass<ConsentSelfCareDialogControllerGraph> = ConsentSelfCareDialogControllerGraph::class

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs after super.onAttach on each attach, so the sheet is non-cancelable whenever it is
        // shown.
        isCancelable = false
    }
}
