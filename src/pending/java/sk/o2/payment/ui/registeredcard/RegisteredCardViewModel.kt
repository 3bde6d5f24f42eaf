package sk.o2.payment.ui.registeredcard

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.create
import sk.o2.mojeo2.base.ui.createWithIcon
import sk.o2.mojeo2.onboarding.domain.remote.RemoteObjectFactory
import sk.o2.mojeo2.registeredcard.RegisteredCardController
import sk.o2.paymentgateway.PaymentGatewayOpener
import sk.o2.registeredcard.RegisteredCardHandler
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.text.Texts

public class RegisteredCardViewModel(
        state: RegisteredCardViewModelState,
        dispatcherProvider: DispatcherProviderImpl,
        private val registeredCardRepository: RegisteredCardRepository,
        private val registeredCardHandler: RegisteredCardHandler,
        private val paymentGatewayOpener: PaymentGatewayOpener,
        private val controller: RegisteredCardController
) : BaseViewModel<RegisteredCardViewModelState>(defaultState = state, dispatcherProvider = dispatcherProvider) {

    override fun setup() {
        launch {
            // Any emission from the three flows rebuilds the whole state. The isProcessing value
            // from the handler replaces whatever registerCardConfirmed last set.
            combine(registeredCardRepository.observeLatestCard(), registeredCardRepository.observeCards(), registeredCardHandler.getCards()) { card, consentValid, isProcessing ->
                RegisteredCardViewModelState(
                    cardState = when {
                        // A null card gives NoCard whatever the second flow reports, so
                        // StaleConsent always holds a card.
                        card == null -> RegisteredCardState.NoCard
                        consentValid -> RegisteredCardState.HasCard.Ok(card)
                        else -> RegisteredCardState.HasCard.StaleConsent(card)
                    },
                    isProcessing = isProcessing)
            }.collect { newState ->
                updateState { newState }
            }
        }

        launch {
            registeredCardHandler.getUpdateConsentEvents().collect {
                when (it) {
                    RegisteredCardHandler.Event.UpdateConsent.Success -> {
                        controller.router.showIfAbsent("update_consent_success_dialog", RemoteObjectFactory(27))
                    }
                    is RegisteredCardHandler.Event.UpdateConsent.Error -> {
                        val router = controller.router
                        // Only one error dialog at a time
                        if (router.backstack.none { transaction -> transaction.tag() == "update_consent_error_dialog" }) {
                            router.pushController(
                                create(2131888639, 2131888664).buildTransaction("update_consent_error_dialog"))
                        }
                    }
                }
            }
        }

        launch {
            registeredCardHandler.getUnregisterEvents().collect {
                when (it) {
                    RegisteredCardHandler.Event.Unregister.Success -> {
                        controller.router.showIfAbsent("unregister_card_success_dialog", RemoteObjectFactory(25))
                    }
                    is RegisteredCardHandler.Event.Unregister.Error -> {
                        val router = controller.router
                        // Any entry tagged register_card_error_dialog suppresses this push,
                        // including one from another source with that tag.
                        if (router.backstack.none { transaction -> transaction.tag() == "register_card_error_dialog" }) {
                            router.pushController(
                                createWithIcon(0, Texts.resource(2131888619), Texts.resource(2131888620), null)
                                    .buildTransaction("register_card_error_dialog"))
                        }
                    }
                }
            }
        }
    }

    public fun registerCardConfirmed(uiText: String) {
        // Repeat calls are ignored while the flag is set.
        if (mutableState.value.isProcessing) return
        launch {
            updateState { copy(isProcessing = true) }
            val result = resultOf {
                registeredCardRepository.updateConsent(uiText)
            }
            // The gateway opens only on Ok. Any NotOk shows the register-card error dialog
            // instead.
            when (result) {
                is Ok -> {
                    paymentGatewayOpener.open(result.value.gatewayUrl)
                }
                is NotOk -> {
                    controller.showRegisterCardErrorDialog()
                }
            }
            // This runs after both branches, so the flag clears on success and on failure alike.
            updateState { copy(isProcessing = false) }
        }
    }
}
