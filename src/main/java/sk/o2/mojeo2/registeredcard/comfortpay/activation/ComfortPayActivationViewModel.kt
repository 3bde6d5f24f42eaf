/*
 * Drives a ComfortPay activation confirmation dialog from live subscriber, unpaid document and
 * card data. setup combines those sources with the consent flag read back from this view model's
 * own state, passes them through ComfortPayActivationStateMapper, and shares the result in scope.
 * Non-null results replace the state, a null result dismisses the dialog, and only the first
 * non-null result is logged. activationClicked hands a consent action to the target controller
 * when it implements Listener, then dismisses.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.activation

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsLogger
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.comfortpay.ComfortPaySetter

class ComfortPayActivationViewModel(
    initialState: ComfortPayActivationViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val finDocsRepository: FinDocsRepository,
    private val registeredCardRepository: RegisteredCardRepository,
    private val controllerIntentHelper: ControllerIntentHelper,
    private val dialogController: ComfortPayActivationDialogController,
    private val analyticsLogger: ComfortPayAnalyticsLogger,
) : BaseViewModel<ComfortPayActivationViewModel.State>(initialState, dispatcherProvider) {

    override fun setup() {
        // Because consent comes from this view model's own state, each consentClicked toggle
        // re-runs the mapper, which carries isGiven into the rebuilt form.
        combine(
            subscriberRepository.observeSubscribers().filterNotNull(),
            finDocsRepository.observeUnpaidFinDocs(),
            registeredCardRepository.observeLatestCard().map { it != null },
            state.map { state ->
                state.cardConsentForm?.isGiven
            },
        ) { subscriber, finDocs, hasCard, consent -> ComfortPayActivationStateMapper(subscriber, finDocs, hasCard, consent) }
            .share(scope)
            .also { flow ->
                scope.launch {
                    // Each non-null mapped state replaces the whole state, including the consent
                    // form.
                    flow.filterNotNull().collect { state ->
                        updateState { state }
                    }
                }

                // A null state means the subscriber is not post-paid; close the dialog.
                scope.launch {
                    flow.filterIsNull().collectLatest {
                        // With collectLatest, a newer null emission cancels this one while it is
                        // suspended at yield, before dismissInternal runs.
                        yield()
                        dialogController.dismissInternal()
                    }
                }

                scope.launch {
                    // take(1) logs only the first non-null state; later consent toggles are not
                    // logged.
                    flow.filterNotNull().take(1).collect { state ->
                        logComfortPayState(state)
                    }
                }
            }
    }

    private fun logComfortPayState(state: State) {
        // Example: an invoice still to be issued plus a shown consent form gives "grey_zone_mit";
        // no invoice pending and no form gives "non_grey_zone".
        val detailState = buildString {
            if (state.isInvoiceToBeIssued) append("grey_zone") else append("non_grey_zone")
            if (state.cardConsentForm != null) {
                append("_mit")
            }
        }

        analyticsLogger.log(
            category = "comfort_pay_payments_section",
            action = "activation_confirmation_presented",
            detail = detailState,
        )
    }

    fun consentClicked() {
        updateState {
            // Flips isGiven; when no form is shown because a card is registered, the state is left
            // unchanged.
            copy(cardConsentForm = cardConsentForm?.let { it.copy(isGiven = !it.isGiven) })
        }
    }

    /**
     * The screen that opened this dialog activates ComfortPay; a shown consent form sends its text
     * along so the card consent is registered first.
     */
    fun activationClicked() {
        val form = state.value.cardConsentForm
        // While a shown form is unchecked, activation does nothing and the dialog stays open.
        if (form != null && !form.isGiven) return
        // Update carries the form's text; NoChange is used when no form is shown.
        val action = form?.let { ComfortPaySetter.CardConsentAction.Update(it.uiText) }
            ?: ComfortPaySetter.CardConsentAction.NoChange
        (dialogController.targetController as? ComfortPayActivationDialogController.Listener)?.onCardConsentAction(action)
        dialogController.dismissInternal()
    }

    fun closeClicked() {
        dialogController.dismissInternal()
    }

    fun linkClicked(link: String) {
        controllerIntentHelper.openInBrowser(link)
    }

    /**
     * cardConsentForm is null when a card is already registered; isInvoiceToBeIssued picks the
     * logged zone.
     */
    data class State(
        val isInvoiceToBeIssued: Boolean,
        val cardConsentForm: CardConsentForm?,
    ) {
        data class CardConsentForm(
            val uiText: String,
            val isGiven: Boolean,
        )
    }
}
