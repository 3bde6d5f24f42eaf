/*
 * Hosts the ComfortPay activation bottom sheet by resolving ComfortPayActivationControllerGraph,
 * building the view model from its factory's dependencies and rendering ComfortPayActivationScreen
 * against that view model. The controller passes itself to the view model twice: as the dialog
 * controller, and wrapped in a ControllerIntentHelper that opens links. It also reports a fixed
 * screen name and group to analytics.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.activation

import androidx.compose.runtime.Composable
import android.content.Intent
import android.net.Uri
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.comfortpay.ComfortPaySetter
import sk.o2.mojeo2.registeredcard.comfortpay.activation.di.ComfortPayActivationControllerGraph

class ComfortPayActivationDialogController :
    BaseComposeBottomSheetController<ComfortPayActivationControllerGraph, ComfortPayActivationViewModel>(),
    ComfortPayActivationNavigator, Analytics.TracksScreenView {

    override val parentGraphClass = ComfortPayActivationControllerGraph::class

    override fun createViewModel(parentGraph: ComfortPayActivationControllerGraph, savedState: String?): ComfortPayActivationViewModel {
        val viewModelFactory = parentGraph.comfortPayActivationViewModelFactory

        // The state starts with no invoice flag and no consent form, so any consent form must come
        // from the view model later. The intent helper's lambda ignores its first argument and
        // turns each URL string into an ACTION_VIEW intent.
        return ComfortPayActivationViewModel(
            initialState = ComfortPayActivationViewModel.State(
                isInvoiceToBeIssued = false,
                cardConsentForm = null,
            ),
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            subscriberRepository = viewModelFactory.subscriberRepository,
            finDocsRepository = viewModelFactory.finDocsRepository,
            registeredCardRepository = viewModelFactory.registeredCardRepository,
            controllerIntentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            dialogController = this,
            analyticsLogger = viewModelFactory.comfortPayAnalyticsLogger,
        )
    }

    @Composable
    override fun ComfortPayActivationViewModel.renderScreen() {
        ComfortPayActivationScreen(this)
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(screenName = "Naozaj si prajete aktivovať automatické platby?", group = "ComfortPay")

    /**
     * Callback contract for receiving a card consent action.
     */
    interface Listener {
        fun onCardConsentAction(action: ComfortPaySetter.CardConsentAction)
    }
}
