/*
 * Keeps the registered-card screen state and reacts to card events by pushing dialogs or opening
 * the payment gateway. setup starts three coroutines in the view model's scope. One merges the
 * latest card with the consent flag into a RegisteredCardState. The other two collect the
 * handler's consent-update and unregister events and push tagged SimpleDialogControllers onto the
 * controller's router. registerCard checks isProcessing, asks the repository to start
 * registration, and then opens the returned gateway URL or shows the controller's error dialog.
 */
package sk.o2.payment.ui.registeredcard

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.registeredcard.RegisteredCardController
import sk.o2.paymentgateway.PaymentGatewayOpener
import sk.o2.registeredcard.RegisteredCardHandler
import sk.o2.registeredcard.RegisteredCardRepository

public class RegisteredCardViewModel(
        state: RegisteredCardViewModelState,
        dispatcherProvider: DispatcherProviderImpl,
        val cardRepository: RegisteredCardRepository,
        private val registeredCardHandler: RegisteredCardHandler,
        private val paymentGatewayOpener: PaymentGatewayOpener,
        private val controller: RegisteredCardController
) : BaseViewModel<RegisteredCardViewModelState>(state, dispatcherProvider) {

    /**
     * Each launch collects on its own, so the state stream and both event streams run side by side
     * in the same scope.
     */
    override fun setup() {
        scope.launch {
            // Any emission of either flow rebuilds the card state.
            combine(cardRepository.observeLatestCard(), cardRepository.isCardConsentGiven()) { card, consentValid ->
                when {
                    // A missing card wins over consent: a null card with consent true still gives
                    // NoCard, while a present card with consent false gives StaleConsent.
                    card == null -> RegisteredCardState.NoCard
                    consentValid -> RegisteredCardState.HasCard.Ok(card)
                    else -> RegisteredCardState.HasCard.StaleConsent(card)
                }
            }.collect { cardState ->
                updateState { copy(cardState = cardState) }
            }
        }

        scope.launch {
            registeredCardHandler.updateConsentEvents.collect {
                // The router is read on each event rather than once, so each event uses whatever
                // router the controller holds at that moment.
                val router = controller.router
                when (it) {
                    RegisteredCardHandler.Event.UpdateConsent.Success -> {
                        // The tag check keeps a repeated Success from stacking a second success
                        // dialog while one is already on the backstack.
                        if (router.backstack.none { transaction -> transaction.tag() == "update_consent_success_dialog" }) {
                            router.pushController(
                                SimpleDialogController<Nothing>(title = 2131888639, message = 2131888665, target = null)
                                    .buildTransaction("update_consent_success_dialog"))
                        }
                    }
                    is RegisteredCardHandler.Event.UpdateConsent.Error -> {
                        // Only one error dialog at a time
                        if (router.backstack.none { transaction -> transaction.tag() == "update_consent_error_dialog" }) {
                            router.pushController(
                                SimpleDialogController<Nothing>(title = 2131888639, message = 2131888664, target = null)
                                    .buildTransaction("update_consent_error_dialog"))
                        }
                    }
                }
            }
        }

        scope.launch {
            registeredCardHandler.unregisterEvents.collect {
                val router = controller.router
                when (it) {
                    // Success uses the same tag-based guard, while Error goes through the
                    // controller's own error dialog with no backstack check here.
                    RegisteredCardHandler.Event.Unregister.Success -> {
                        if (router.backstack.none { transaction -> transaction.tag() == "unregister_card_success_dialog" }) {
                            router.pushController(
                                SimpleDialogController<Nothing>(title = 2131888639, message = 2131888658, target = null)
                                    .buildTransaction("unregister_card_success_dialog"))
                        }
                    }
                    is RegisteredCardHandler.Event.Unregister.Error -> controller.showRegisterCardErrorDialog()
                }
            }
        }
    }

    /**
     * Records the consent shown as [uiText] and opens the card gateway for the registration.
     */
    public fun registerCard(uiText: String) {
        // Returns without doing anything while a registration is marked as in progress, so
        // repeated taps don't start another request.
        if (state.value.isProcessing) return
        scope.launch {
            updateState { copy(isProcessing = true) }
            // The outcome is wrapped as Ok or NotOk, which the when below branches on.
            val result = resultOf {
                cardRepository.initiateCardRegistration(uiText)
            }
            when (result) {
                is Ok -> {
                    paymentGatewayOpener.open(result.value.gatewayUrl)
                }
                is NotOk -> {
                    controller.showRegisterCardErrorDialog()
                }
            }
            // The flag is cleared after either branch, so a failed attempt still lets the user try
            // again.
            updateState { copy(isProcessing = false) }
        }
    }
}
