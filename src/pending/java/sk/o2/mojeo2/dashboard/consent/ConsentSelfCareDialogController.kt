package sk.o2.mojeo2.dashboard.consent

import android.view.View

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.consent.ui.ConsentSelfCareNavigator
import sk.o2.consent.ui.ConsentSelfCareViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.dashboard.consent.di.ConsentSelfCareDialogControllerGraph
import sk.o2.text.Texts

class ConsentSelfCareDialogController : BaseComposeBottomSheetController<ConsentSelfCareDialogControllerGraph, ConsentSelfCareViewModel>(),
    ConsentSelfCareNavigator {
    @Composable
    override fun Content(model: ConsentSelfCareViewModel) {
        consentSelfCareDialogScreen(model)
    }

    /**
     * Builds the view model straight from the factory's fields. It always starts from the same
     * fixed state, and this controller serves as both its navigator and the launcher of its
     * intents.
     */
    override fun createViewModel(graph: ConsentSelfCareDialogControllerGraph, key: String): ConsentSelfCareViewModel {
        val vmFactory = graph.consentSelfCareViewModelFactory
        return ConsentSelfCareViewModel(
            initialState = ConsentSelfCareViewModel.State(false, false, null, null),
            dispatcherProvider = vmFactory.dispatcherProvider,
            title = Texts.getText(R.string.consent_manage),
            consentSender = vmFactory.consentSender,
            urlDao = vmFactory.urlDao,
            intentDispatcher = ControllerIntentHelper(this) {
                startActivity(it)
            },
            navigator = this,
            clock = vmFactory.clock
        )
    }

    override fun getParentGraphClass(): KClass<ConsentSelfCareDialogControllerGraph> = ConsentSelfCareDialogControllerGraph::class

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs after super.onAttach on every attach, so the sheet is non-cancelable each time it
        // is shown.
        setCancelable(false)
    }
}
