/*
 * Hosts the card-payment confirmation bottom sheet and connects it to CardPaymentConfirmViewModel.
 * createViewModel builds that view model from the graph's dispatcher provider, an intent helper
 * and the controller itself, which serves as the CardPaymentConfirmNavigator. renderScreen then
 * draws CardPaymentConfirmDialogScreen with the view model as receiver. The controller also
 * reports a fixed screen name and group for analytics.
 */
package sk.o2.mojeo2.payment.cardpaymentconfirm

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.payment.cardpaymentconfirm.di.CardPaymentConfirmDialogControllerGraph
import sk.o2.payment.ui.cardpaymentconfirm.CardPaymentConfirmNavigator
import sk.o2.payment.ui.cardpaymentconfirm.CardPaymentConfirmViewModel

class CardPaymentConfirmDialogController :
    BaseComposeBottomSheetController<CardPaymentConfirmDialogControllerGraph, CardPaymentConfirmViewModel>(),
    CardPaymentConfirmNavigator,
    Analytics.TracksScreenView {

    @Composable
    override fun CardPaymentConfirmViewModel.renderScreen() {
        CardPaymentConfirmDialogScreen(this)
    }

    override val parentGraphClass get() = CardPaymentConfirmDialogControllerGraph::class

    /**
     * savedState is not read, so every call builds a fresh view model. The intent helper's lambda
     * ignores its first argument and wraps the URL in an ACTION_VIEW intent.
     */
    override fun createViewModel(graph: CardPaymentConfirmDialogControllerGraph, savedState: String?): CardPaymentConfirmViewModel {
        return CardPaymentConfirmViewModel(
            graph.cardPaymentConfirmViewModelFactory.dispatcherProvider,
            ControllerIntentHelper(this) { _, url -> android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)) },
            this
        )
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        // Fixed screen title paired with the "payment" group for screen-view tracking.
        return Analytics.ScreenNameAndGroup("Uľahčite si budúce platby", "payment")
    }

    /**
     * Callback contract that carries the card payload together with the user's choice whether to
     * save the card.
     */
    interface Listener {
        fun onPaymentConfirmed(cardPayload: String, saveCard: Boolean)
    }
}
