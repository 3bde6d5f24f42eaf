/*
 * Drives the tracked-order detail screen: it loads order details into a single `State`, starts
 * card or native payments for the order, installs an eSIM and moves to the activated screen once
 * provisioning reports `Installed`. `setup` must run first, because it prepares the native
 * authorizer, starts the first fetch and subscribes to the URL, provisioning-state and
 * authorization-result flows. A payment starts in `startPayment`. A card payment then opens a
 * gateway URL in the browser. A native payment stores the checkout session and waits for a token
 * from `resultFlow`, which `setup` reports to the repository. `retryRequestId` is shared by both
 * payment paths so that a retry after a non-API failure reuses the same request id.
 */
package sk.o2.mojeo2.trackedorder.orderdetail

import android.os.Bundle
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.Loading
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.base.android.putSerializable
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.changehandler.ClipRectChangeHandler
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.esim.EsimInstallationException
import sk.o2.mojeo2.esim.EsimReservationException
import sk.o2.mojeo2.payment.order.OrderPaymentDetails
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
import sk.o2.mojeo2.trackedorder.OrderDetailEsimPurchaseActivator
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.mojeo2.trackedorder.esiminstallation.activated.EsimActivatedController
import sk.o2.mojeo2.trackedorder.extractErrorCode
import sk.o2.mojeo2.trackedorder.orderDetailFlow
import sk.o2.mojeo2.trackedorder.orderdetail.failedpayment.OrderFailedPaymentController
import sk.o2.mojeo2.trackedorder.simactivation.activated.putOrderNumbers
import sk.o2.net.ApiException
import sk.o2.payment.model.NativePaymentMethod
import sk.o2.payment.nativeauthorizer.GooglePayAvailabilityFilter
import sk.o2.payment.nativeauthorizer.NativePaymentAuthorizationResult
import sk.o2.payment.nativeauthorizer.NativePaymentAuthorizer
import sk.o2.url.Url
import sk.o2.url.UrlDao
import sk.o2.uuid.RealUuidGenerator

class OrderDetailViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    val order: TrackedOrder,
    val urlDao: UrlDao,
    val repository: OrderDetailRepository,
    val googlePayAvailabilityFilter: GooglePayAvailabilityFilter,
    val nativePaymentAuthorizer: NativePaymentAuthorizer,
    val paymentProcessor: OrderDetailPaymentProcessor,
    val intentHelper: ControllerIntentHelper,
    val uuidGenerator: RealUuidGenerator,
    val trackedOrderDao: TrackedOrderDaoImpl,
    val esimPurchaseActivator: OrderDetailEsimPurchaseActivator,
    val analytics: Analytics,
    val controller: OrderDetailController,
) : BaseViewModel<OrderDetailViewModel.State>(state, dispatcherProvider) {
    /**
     * Immutable screen snapshot; every change goes through `updateState` with `copy`, so derived
     * values are recomputed for each new instance.
     */
    data class State(
        val fetchSignal: Signal<OrderDetails>,
        val checkoutSessionId: CheckoutSessionId?,
        val howToShopUrl: Url?,
        val isProcessing: Boolean,
        val isPaymentSuccessfulHint: Boolean,
        val isPaymentMethodUnavailable: Boolean,
        val shouldShowDisclaimer: Boolean,
        val retryRequestId: Uuid?,
        val esimProvisioningState: EsimProvisioningState?,
    ) {
        /**
         * Holds the details only while `fetchSignal` is a `Success`, and null for `Loading` or any
         * other signal.
         */
        val orderDetails = if (fetchSignal is Success<*>) fetchSignal.value as OrderDetails else null
    }

    private suspend fun authorizeNativePayment(checkoutSessionId: CheckoutSessionId, amount: Double, merchantParams: NativePaymentMethod.MerchantParams) {
        // The availability check runs before `isProcessing` is cleared, and `checkoutSessionId` is
        // stored so the `resultFlow` collector in `setup` can later report the token against this
        // session.
        val isOptionVisible = googlePayAvailabilityFilter.filter(merchantParams.supportedCardNetworks)
        updateState { copy(isProcessing = false, isPaymentMethodUnavailable = !isOptionVisible, checkoutSessionId = checkoutSessionId) }
        if (isOptionVisible) {
            nativePaymentAuthorizer.authorize(amount, merchantParams)
        }
    }

    private suspend fun fetchPaymentGatewayUrl(
        checkoutSessionId: CheckoutSessionId,
        returnUrl: String,
    ) {
        // Example: a network failure stores id X, so the next attempt sends X again; an
        // `ApiException` clears it, so the next attempt generates a fresh id.
        val requestId = state.value.retryRequestId ?: uuidGenerator.generate()
        val urlResult = resultOf { paymentProcessor.orderPaymentRepository.fetchPaymentGatewayUrl(checkoutSessionId, returnUrl, requestId) }
        when (urlResult) {
            is Ok -> {
                updateState { copy(isProcessing = false) }
                // `isProcessing` is cleared before the browser opens, so the screen is idle when
                // the user returns.
                intentHelper.openInPreferredBrowser(urlResult.value.value)
            }
            is NotOk -> {
                val exception = urlResult.exception
                // The request id is kept for a retry unless the API itself answered with an error
                updateState { copy(isProcessing = false, retryRequestId = if (exception is ApiException) null else requestId) }
                controller.showGeneralErrorDialog(exception.toErrorDetails())
            }
        }
    }

    /**
     * Shared by the native-token reporting in `setup`; both callers clear `isProcessing` first.
     */
    fun handlePaymentResult(isApproved: Boolean) {
        if (isApproved) {
            updateState { copy(isProcessing = false, isPaymentSuccessfulHint = true) }
            // Refetches with `isPaymentSuccessfulHint` now true, because `syncOrderDetail` reads
            // that flag from state.
            syncOrderDetail()
        } else {
            // A declined payment only pushes the failure screen and leaves the state as it is.
            controller.router.pushController(OrderFailedPaymentController().toClipRectTransaction())
        }
    }

    fun syncOrderDetail() {
        // While a fetch is in flight and its `Loading` signal is stored, repeated calls return
        // without starting a second fetch.
        if (state.value.fetchSignal is Loading) {
            return
        }
        // The hint is read before launching, so the fetch uses the value in force at call time.
        val isPaymentSuccessfulHint = state.value.isPaymentSuccessfulHint
        scope.launch {
            signalFlow {
                repository.fetchOrderDetails(order, isPaymentSuccessfulHint)
            }.collect { fetchSignal -> updateState { copy(fetchSignal = fetchSignal) } }
        }
    }

    fun installEsim(details: OrderDetails, provisioningState: EsimProvisioningState) {
        scope.launch {
            updateState { copy(isProcessing = true) }

            // Failures are caught by `resultOf`, so the error is logged and shown here instead of
            // cancelling the scope.
            val result = resultOf { esimPurchaseActivator.install(details.secureNumber, provisioningState) }
            when (result) {
                is Ok -> {
                    analytics.trackEvent("dos_esim_installation") {
                        putString("type", "success")
                    }
                }
                is NotOk -> {
                    // `type` and `code` are assigned in every branch; `message` may stay null for
                    // the two eSIM exceptions and is then sent as an empty string.
                    val type: String
                    val code: String
                    var message: String? = null
                    when (result.exception) {
                        is EsimReservationException -> {
                            type = "reservation"
                            code = result.exception.extractErrorCode()
                            message = result.exception.message
                        }

                        is EsimInstallationException -> {
                            type = "installation"
                            code = result.exception.extractErrorCode()
                            message = result.exception.message
                        }

                        else -> {
                            type = "error"
                            code = "UNKNOWN_CODE"
                            // Unknown exceptions without a message are reported as "UNKNOWN_ERROR"
                            // with the code "UNKNOWN_CODE".
                            message = result.exception.message ?: "UNKNOWN_ERROR"
                        }
                    }
                    analytics.trackEvent("dos_esim_installation") {
                        putString("type", type)
                        putString("code", code)
                        putString("message", message.orEmpty())
                    }
                    controller.showGeneralErrorDialog(result.exception.toErrorDetails())
                }
            }

            // Runs after both the success and the failure branch, so the processing flag is always
            // released.
            updateState { copy(isProcessing = false) }
        }
    }

    fun startPayment(returnUrl: String) {
        scope.launch {
            updateState { copy(isProcessing = true) }

            // `isProcessing` stays true through the card or native branch; each helper clears it
            // itself.
            val result = resultOf { paymentProcessor.start(returnUrl) }
            when (result) {
                is Ok -> {
                    val (checkoutSessionId, paymentDetails) = result.value
                    when (val paymentMethod = paymentDetails.paymentMethod) {
                        is OrderPaymentDetails.PaymentMethod.Card -> {
                            fetchPaymentGatewayUrl(
                                checkoutSessionId = checkoutSessionId,
                                returnUrl = paymentDetails.orderSecureNumber.value,
                            )
                        }

                        is OrderPaymentDetails.PaymentMethod.Native -> {
                            authorizeNativePayment(
                                checkoutSessionId = checkoutSessionId,
                                amount = paymentDetails.paymentAmount.value,
                                merchantParams = paymentMethod.merchantParams,
                            )
                        }
                    }
                }
                is NotOk -> {
                    // On a failed start, no checkout session is stored, so any later native token
                    // is ignored in `setup`.
                    updateState { copy(isProcessing = false) }
                    controller.showGeneralErrorDialog(result.exception.toErrorDetails())
                }
            }
        }
    }

    override fun clear() {
        super.clear()
        // Releases the authorizer prepared in `setup` after the base scope is cleared.
        nativePaymentAuthorizer.clear()
    }

    override fun setup() {
        // Prepared before `resultFlow` is collected below, so authorization results have a live
        // authorizer behind them.
        nativePaymentAuthorizer.setup()

        syncOrderDetail()

        scope.launch {
            // `combine` emits only after both flows have produced a value, then again whenever
            // either changes, and updates both fields in one state copy.
            combine(
                urlDao.orderDetailFlow(),
                trackedOrderDao.esimProvisioningState(order.secureNumber),
            ) { buffer, esimPurchaseState ->
                Pair(buffer, esimPurchaseState)
            }.collect { (buffer, esimPurchaseState) ->
                updateState { copy(
                        howToShopUrl = buffer,
                        esimProvisioningState = esimPurchaseState,
                    )
                }
            }
        }

        scope.launch {
            nativePaymentAuthorizer.resultFlow.collect { authorizationResult ->
                val nativePaymentToken = (authorizationResult as? NativePaymentAuthorizationResult.Success)?.token ?: return@collect
                val currentState = state.value
                // A token is reported only when details are loaded, no other operation is running
                // and a checkout session exists; otherwise it is discarded.
                if (currentState.fetchSignal !is Success<*>) return@collect
                if (currentState.isProcessing) return@collect
                val checkoutSessionId = currentState.checkoutSessionId ?: return@collect
                val orderNumber = currentState.fetchSignal.value as OrderDetails
                // Same reuse rule as in `fetchPaymentGatewayUrl`, so a resent token after a
                // non-API failure keeps its request id.
                val requestId = currentState.retryRequestId ?: uuidGenerator.generate()
                // Reporting runs in its own coroutine so the collector is free to receive further
                // results.
                scope.launch {
                    updateState { copy(isProcessing = true) }
                    val reportResult = resultOf { paymentProcessor.orderPaymentRepository.reportNativePaymentAuthorization(orderNumber.secureNumber.value, requestId, checkoutSessionId, nativePaymentToken) }
                    when (reportResult) {
                        is Ok -> {
                            updateState { copy(isProcessing = false) }
                            handlePaymentResult(true)
                        }
                        is NotOk -> {
                            val t = reportResult.exception
                            // Every failure, whether from the API or not, is shown to the user as
                            // a declined payment.
                            updateState { copy(isProcessing = false, retryRequestId = if (t is ApiException) null else requestId) }
                            handlePaymentResult(false)
                        }
                    }
                }
            }
        }

        // Installed eSIM logic. Push activated installation screen when installed
        scope.launch {
            // Waits until details are loaded and provisioning reaches `Installed`; `take(1)` makes
            // the navigation happen at most once per `setup`.
            state.filter { it.orderDetails != null }
                .map { it.esimProvisioningState }
                .filterIsInstance<EsimProvisioningState.Installed>()
                .take(1)
                .collect { profile ->
                    val orderDetails = state.value.orderDetails ?: return@collect
                    val orderNumbers = OrderNumbers(
                        number = orderDetails.number,
                        secureNumber = orderDetails.secureNumber,
                    )

                    // Any earlier activated screen is removed first, so the rebuilt stack ends
                    // with exactly one `EsimActivatedController`, on top.
                    val newStack = controller.router.backstack.toMutableList()
                    newStack.removeAll { it.controller is EsimActivatedController }

                    val arguments = Bundle().apply {
                        putOrderNumbers(orderNumbers)
                        putSerializable(
                            "key.esim_provisioning_profile",
                            EsimProvisioningState.Installed.serializer(),
                            profile,
                        )
                    }

                    newStack.add(EsimActivatedController(arguments).toClipRectTransaction())

                    // The whole back stack is replaced in one step with a clip-rect transition,
                    // rather than being pushed onto.
                    controller.router.setBackstack(
                        newStack,
                        ClipRectChangeHandler(),
                    )
                }
        }
    }
}
