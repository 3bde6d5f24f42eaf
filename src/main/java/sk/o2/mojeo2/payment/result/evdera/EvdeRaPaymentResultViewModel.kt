/*
 * Backs the screen shown after an invoice payment. It logs the outcome once, and on success it
 * refreshes invoices and the registered card and may offer ComfortPay for that card. setup()
 * starts coroutines in the view-model scope that copy ComfortPaySetter's processing flag and
 * activation events into State. retry() reads that State before starting an activation. The
 * navigation methods act directly on the controller's router.
 */
package sk.o2.mojeo2.payment.result.evdera

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsLogger
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsResult
import sk.o2.mojeo2.comfortpay.ComfortPayRepository
import sk.o2.mojeo2.comfortpay.ComfortPaySetter
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.main.BottomTabInfo
import sk.o2.mojeo2.main.MainController
import sk.o2.payment.ui.methods.PaymentResult
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.uuid.RealUuidGenerator
import com.bluelinelabs.conductor.RouterTransaction

/**
 * isPaymentEligibleForComfortPay is read only in setup(), and only when the initial result is
 * SUCCESS.
 */
class EvdeRaPaymentResultViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    private val controller: EvdeRaPaymentResultController,
    private val isPaymentEligibleForComfortPay: Boolean,
    private val finDocsRepository: FinDocsRepository,
    private val registeredCardRepository: RegisteredCardRepository,
    private val comfortPayRepository: ComfortPayRepository,
    private val comfortPaySetter: ComfortPaySetter,
    private val smartIdRepository: SmartIdRepository,
    private val smartIdFlowLauncher: SmartIdFlowLauncher,
    private val analytics: Analytics,
    private val analyticsLogger: ComfortPayAnalyticsLogger,
    private val intentHelper: ControllerIntentHelper,
    private val globalProcessingRepository: GlobalProcessingRepository,
    private val uuidGenerator: RealUuidGenerator,
) : BaseViewModel<EvdeRaPaymentResultViewModel.State>(initialState, dispatcherProvider) {

    /**
     * Pops only this controller and leaves the rest of the back stack in place.
     */
    fun close() {
        controller.router.popController(controller)
    }

    /** Back to the invoices tab, which shows the refreshed documents. */
    fun navigateToFinDocs() {
        // setRoot replaces the whole back stack, so pressing back on the invoices tab does not
        // return here.
        controller.router.setRoot(RouterTransaction.with(MainController(BottomTabInfo.FIN_DOCS)))
    }

    fun openUrl(url: String) {
        intentHelper.openInBrowser(url)
    }

    fun toggleComfortPayCheckbox() {
        updateState { copy(isComfortPayConsentChecked = !isComfortPayConsentChecked) }
    }

    /**
     * Activates ComfortPay for the card just paid with. It runs only once the consent box is
     * checked and while no activation is running.
     */
    fun retry() {
        val state = state.value
        if (!state.isComfortPayConsentChecked || state.isComfortPayProcessing) return
        analyticsLogger.logEvent("comfort_pay_payment_result", "activation")
        // NoChange is passed as the card consent action; the outcome arrives later through
        // activationEvents, which setup() collects.
        comfortPaySetter.activateComfortPay(ComfortPaySetter.CardConsentAction.NoChange)
    }

    override fun setup() {
        scope.launch {
            state
                .map { it.result }
                .take(1)
                .collect {
                    analytics.trackEvent(
                        when (it) {
                            PaymentResult.SUCCESS -> "invoice_payment_result_success"
                            // FAIL and ERROR share one event name, so any result other than
                            // SUCCESS counts as a failure.
                            PaymentResult.FAIL, PaymentResult.ERROR -> "invoice_payment_result_failure"
                        },
                    )
                }
        }

        // Invoices and cards are refreshed only after a successful payment.
        if (state.value.result == PaymentResult.SUCCESS) {
            // The offer appears only when the payment succeeded and is eligible; otherwise the
            // default false stays.
            updateState { copy(isComfortPayOffered = isPaymentEligibleForComfortPay) }
            // Separate launches let the invoice refresh and the card sync run independently, so
            // neither waits on the other.
            scope.launch { finDocsRepository.refresh() }
            scope.launch { registeredCardRepository.syncRegisteredCard() }
        }

        scope.launch {
            // Copying the setter's processing flag into State lets retry() skip a second
            // activation while one is running.
            comfortPaySetter.state.collect { processing ->
                updateState { copy(isComfortPayProcessing = processing) }
            }
        }

        scope.launch {
            comfortPaySetter.activationEvents.collect { event ->
                when (event) {
                    ComfortPaySetter.Event.Activation.Success -> {
                        analyticsLogger.logEvent("comfort_pay_payment_result", "activation", result = ComfortPayAnalyticsResult.SUCCESS)
                        // After a successful activation the offer is hidden; on Error it stays, so
                        // the user can retry.
                        updateState { copy(isComfortPayOffered = false) }
                    }
                    is ComfortPaySetter.Event.Activation.Error ->
                        analyticsLogger.logEvent("comfort_pay_payment_result", "activation", result = ComfortPayAnalyticsResult.ERROR)
                }
            }
        }
    }

    /**
     * isLocalEvdeRa is carried in State but is not read by this class.
     */
    data class State(
        val result: PaymentResult,
        val isLocalEvdeRa: Boolean,
        val isComfortPayOffered: Boolean = false,
        val isComfortPayConsentChecked: Boolean = false,
        val isComfortPayProcessing: Boolean = false,
    )
}
