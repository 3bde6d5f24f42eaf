/*
 * Runs the onboarding order payment screen: it loads the order's payment details, starts either a
 * card payment through a browser gateway or a native wallet payment, reports the outcome to the
 * payment processor, and then navigates either to the outro or to a failed-payment screen. All
 * steps share one State holding the details fetch signal, a processing flag that blocks concurrent
 * payment requests, and an optional request id to reuse on the next attempt. setup must run first,
 * because it starts the details fetch and the collector that handles native authorization results,
 * while clear also tears down the native authorizer.
 */
package sk.o2.mojeo2.onboarding.payment

import com.bluelinelabs.conductor.RouterTransaction
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import sk.o2.base.Loading
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.payment.failedpayment.FailedPaymentController
import sk.o2.mojeo2.onboarding.setCheckpoint
import sk.o2.mojeo2.payment.order.OrderPaymentDetails
import sk.o2.net.ApiException
import sk.o2.payment.model.NativePaymentMethod
import sk.o2.payment.nativeauthorizer.GooglePayAvailabilityFilter
import sk.o2.payment.nativeauthorizer.NativePaymentAuthorizationResult
import sk.o2.payment.nativeauthorizer.NativePaymentAuthorizer
import sk.o2.paymentgateway.PaymentGatewayResult
import sk.o2.text.Texts
import sk.o2.uuid.RealUuidGenerator

class OrderPaymentViewModel(
  initialState: OrderPaymentViewModel.State,
  dispatcherProvider: DispatcherProviderImpl,
  private val onboardingStateRepository: OnboardingStateRepository,
  private val orderPaymentProvider: OrderPaymentProvider,
  private val orderPaymentProcessor: OrderPaymentProcessor,
  private val googlePayAvailabilityFilter: GooglePayAvailabilityFilter,
  private val nativePaymentAuthorizer: NativePaymentAuthorizer,
  private val controllerIntentHelper: ControllerIntentHelper,
  private val uuidGenerator: RealUuidGenerator,
  private val logger: OnboardingAnalyticsLogger,
  private val orderPaymentController: OrderPaymentController,
) : BaseViewModel<OrderPaymentViewModel.State>(initialState, dispatcherProvider) {

  // retryRequestId is reused for the next request when the previous one failed without an ApiException
  data class State(val fetchSignal: Signal<OrderPaymentDetails>, val isProcessing: Boolean, val retryRequestId: Uuid?)

  /**
   * Each emission restarts the details fetch in setup; with no replay, an emission made before
   * setup starts collecting is lost.
   */
  private val retrySignals = MutableSharedFlow<Unit>()

  /**
   * The result is passed to the processor before navigating; on failure the pushed
   * FailedPaymentController targets orderPaymentController.
   */
  suspend fun handlePaymentResult(paymentSuccess: Boolean, gatewayUsed: Boolean) {
    orderPaymentProcessor.setPaymentResult(paymentSuccess)

    if (paymentSuccess) {
      orderPaymentController.navigateToOutro(gatewayUsed)
    } else {
      val controller = FailedPaymentController().apply { targetController = orderPaymentController }
      orderPaymentController.router.pushController(RouterTransaction.with(controller))
    }
  }

  fun retryClicked() {
    // A retry is ignored while a fetch is still Loading, so a running request is not restarted by
    // repeated taps.
    if (state.value.fetchSignal !is Loading) {
      scope.launch { retrySignals.emit(Unit) }
    }
  }

  fun retryPayment() = retryClicked()

  fun handleBackClick() {
    orderPaymentController.handleBack()
  }

  fun handlePayClick() {
    val currentState = state.value
    val fetchSignal = currentState.fetchSignal
    // Pay taps are ignored until details are loaded and while a payment request is in flight.
    if (fetchSignal is Success<OrderPaymentDetails> && !currentState.isProcessing) {
      val details = fetchSignal.value
      // Card sends the order secure number as the redirect value for the gateway request, while
      // Native passes the payment amount on as the amount to authorize.
      when (val paymentMethod = details.paymentMethod) {
        // A stored retry request id is reused, so a repeated card attempt sends the same id.
        is OrderPaymentDetails.PaymentMethod.Card ->
          fetchPaymentGatewayUrl(currentState.retryRequestId ?: uuidGenerator.generate(), details.orderSecureNumber.value)
        is OrderPaymentDetails.PaymentMethod.Native ->
          authorizeNativePayment(paymentMethod.merchantParams, details.paymentAmount.value)
      }
    }
  }

  /**
   * The authorization outcome is not returned here; it arrives on
   * nativePaymentAuthorizer.resultFlow, which setup collects.
   */
  fun authorizeNativePayment(merchantParams: NativePaymentMethod.MerchantParams, convenienceFee: Double) {
    scope.launch {
      if (googlePayAvailabilityFilter.filter(merchantParams.supportedCardNetworks)) {
        nativePaymentAuthorizer.authorize(amount = convenienceFee, merchantParams = merchantParams)
      } else {
        // Google Pay cannot be used, so the payment is reported as failed
        handlePaymentResult(paymentSuccess = false, gatewayUsed = true)
      }
    }
  }

  fun fetchPaymentGatewayUrl(requestId: Uuid, gatewayUrl: String) {
    scope.launch {
      // isProcessing stays true until the request ends, so handlePayClick and the native result
      // handler skip new attempts meanwhile.
      updateState { copy(isProcessing = true) }
      when (
        val result = resultOf {
          orderPaymentProcessor.fetchPaymentGatewayUrl(
            redirectUri = gatewayUrl,
            paymentUuid = requestId,
          )
        }
      ) {
        is Ok -> {
          updateState { copy(isProcessing = false) }
          // The payment continues in the browser, and its outcome comes back through
          // parsePaymentGatewayResult.
          controllerIntentHelper.openInPreferredBrowser(result.value.value)
        }
        is NotOk -> {
          val exception = result.exception
          // The id is kept only for failures other than ApiException; for example, id A failing on
          // a network error is stored and reused by the next tap, while an ApiException stores
          // null, so the next tap generates a fresh id B.
          updateState {
            copy(
              isProcessing = false,
              retryRequestId = requestId.takeIf { exception !is ApiException },
            )
          }

          val router = orderPaymentController.router

          // The error dialog is shown only once
          if (router.backstack.any { it.tag() == "order_payment_error" }) return@launch

          router.pushController(
            createFromThrowable(
              Texts.getString(R.string.payment_gateway_url_fetch_error),
              throwable = exception,
              target = orderPaymentController,
            ).buildTransaction("order_payment_error")
          )
        }
      }
    }
  }

  /**
   * Every result other than Success is treated as a failed payment.
   */
  fun parsePaymentGatewayResult(paymentGatewayResult: PaymentGatewayResult) {
    scope.launch {
      handlePaymentResult(
        paymentSuccess = paymentGatewayResult is PaymentGatewayResult.Success,
        gatewayUsed = false,
      )
    }
  }

  override fun clear() {
    super.clear()
    // The authorizer is cleared after the base cleanup, pairing with its setup call in setup.
    nativePaymentAuthorizer.clear()
  }

  override fun setup() {
    nativePaymentAuthorizer.setup()

    logger.trackScreen("Platba objednávky")

    // The checkpoint is saved in its own coroutine so it does not delay the fetch started below.
    scope.launch { onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.PAYMENT) }

    scope.launch {
      retrySignals
        .onStart { emit(Unit) }
        .flatMapLatest { signalFlow { orderPaymentProvider.fetchPaymentDetails() } }
        .collect { updateState { copy(fetchSignal = it) } }
    }

    scope.launch {
      nativePaymentAuthorizer.resultFlow.collect { result ->
        if (result is NativePaymentAuthorizationResult.Success) {
          val authToken = result.token
          // The state is read once, when the token arrives; a token arriving before details load
          // or during processing is dropped.
          val (fetchSignal, isProcessing, retryRequestId) = state.value
          if (fetchSignal !is Success<OrderPaymentDetails> || isProcessing) return@collect
          val orderPaymentDetails = fetchSignal.value
          val requestId = retryRequestId ?: uuidGenerator.generate()
          // The report runs in a separate coroutine, so the collector is not blocked and can take
          // further results.
          scope.launch {
            updateState { copy(isProcessing = true) }
            when (
              val reportResult = resultOf {
                orderPaymentProcessor.reportNativePaymentAuthorization(
                  paymentUuid = requestId,
                  redirectUrl = orderPaymentDetails.orderSecureNumber.value,
                  token = authToken,
                )
              }
            ) {
              is Ok -> {
                updateState { copy(isProcessing = false) }
                handlePaymentResult(true, gatewayUsed = true)
              }
              is NotOk -> {
                val exception = reportResult.exception
                // This failure path follows the same retry id rule as the card path, then shows
                // the failed-payment screen.
                updateState {
                  copy(
                    isProcessing = false,
                    retryRequestId = requestId.takeIf { exception !is ApiException },
                  )
                }
                handlePaymentResult(false, gatewayUsed = true)
              }
            }
          }
        }
      }
    }
  }
}
