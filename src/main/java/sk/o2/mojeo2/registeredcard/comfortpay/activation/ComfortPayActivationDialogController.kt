package sk.o2.mojeo2.registeredcard.comfortpay.activation

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.comfortpay.ComfortPaySetter
import sk.o2.mojeo2.registeredcard.comfortpay.activation.di.ComfortPayActivationControllerGraph

class ComfortPayActivationDialogController :
    BaseComposeBottomSheetController<ComfortPayActivationControllerGraph, ComfortPayActivationViewModel>(),
    ComfortPayActivationNavigator, Analytics.TracksScreenView {

    override fun createViewModel(rootGraph: Graph, tag: String?): ViewModel {
        // The cast assumes the graph passed in is the one named by registerControllerGraph; any
        // other graph throws ClassCastException here.
        val viewModelFactory = (rootGraph as ComfortPayActivationControllerGraph).comfortPayActivationViewModelFactory

        // The dialog starts as not activated and with no consent form, so the Activate button is
        // enabled until a form arrives.
        return ComfortPayActivationViewModel(
            initialState = ComfortPayActivationViewModel.State(
                isActivated = false,
                cardConsentForm = null,
            ),
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            subscriberRepository = viewModelFactory.subscriberRepository,
            finDocsRepository = viewModelFactory.finDocsRepository,
            registeredCardRepository = viewModelFactory.registeredCardRepository,
            controllerIntentHelper = ControllerIntentHelper(this) { it.activity },
            dialogController = this,
            analyticsLogger = viewModelFactory.comfortPayAnalyticsLogger,
        )
    }

    @Composable
    override fun ShowScreen(viewModel: ViewModel) {
        // Safe only because createViewModel always returns a ComfortPayActivationViewModel.
        ComfortPayActivationScreen(viewModel as ComfortPayActivationViewModel)
    }

    override fun registerControllerGraph(): KClass<out Graph> = ComfortPayActivationControllerGraph::class

    /**
     * This literal string is sent to analytics as the screen name.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(screenName = "Naozaj si prajete aktivovať automatické platby?", screenGroup = "ComfortPay")

    interface Listener {
        fun onCardConsentAction(action: ComfortPaySetter.CardConsentAction)
    }
}
