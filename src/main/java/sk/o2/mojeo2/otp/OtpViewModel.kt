/*
 * Holds the State of the code entry screen and drives it from four coroutines started in setup.
 * One tracks the subscriber's number. One sends a code as soon as it starts and again on each
 * resend request. One watches State and validates the code once all four entries are digits. One
 * counts down the resend delay after each successful send. Resend clicks reach the sending
 * coroutine through resendRequests, and each successful send starts the countdown through
 * retryCountdownFlow.
 */
package sk.o2.mojeo2.otp

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.countDownFlow
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.compose.stateevents.StateEvent
import sk.o2.compose.stateevents.consumed
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.msisdn.Msisdn

class OtpViewModel(
  state: State,
  dispatcherProvider: DispatcherProviderImpl,
  private val requestId: String,
  private val otpRepository: OtpRepository,
  private val subscriberRepository: SubscriberRepository,
  internal val otpController: OtpController,
) : BaseViewModel<OtpViewModel.State>(state, dispatcherProvider) {

  /**
   * No replay or buffer: emit suspends until the collector in setup takes the value, and a value
   * emitted before that collector subscribes is dropped.
   */
  private val resendRequests = MutableSharedFlow<Unit>()
  private val retryCountdownFlow = MutableSharedFlow<Unit>()

  /** The defaults are the screen before anything was sent: four empty digits, nothing running. */
  data class State(
    val input: List<Char?> = placeholders,
    val msisdn: Msisdn? = null,
    val retryAvailableInSeconds: Long = 0L,
    val isOtpInvalid: Boolean = false,
    val isLastAttemptLeft: Boolean = false,
    val isProcessing: Boolean = false,
    val inputClearedEvent: StateEvent = consumed,
  )

  override fun setup() {
    scope.launch {
      subscriberRepository.observeSubscribers()
        .map { subscriber -> subscriber?.msisdn }
        .collect { msisdn ->
          updateState { copy(msisdn = msisdn) }
        }
    }

    scope.launch {
      resendRequests
        .onStart { emit(Unit) }
        .flatMapLatest { signalFlow { otpRepository.resendOtp() } }
        .collect { signal ->
          when (signal) {
            // Starting a send wipes the digits and disables input until the result arrives.
            Loading, Uninitialized -> updateState {
              copy(input = input.map { null }, isOtpInvalid = false, isProcessing = true, isLastAttemptLeft = false)
            }
            is Success -> {
              // Each successful send restarts the resend countdown.
              retryCountdownFlow.emit(Unit)
              updateState {
                copy(input = input.map { null }, isOtpInvalid = false, isProcessing = false, isLastAttemptLeft = false)
              }
            }
            is Fail -> {
              val throwable = signal.throwable
              val router = otpController.router
              // Show the error dialog only if it is not already on the backstack
              if (router.backstack.none { transaction -> transaction.tag() == "otp_general_error" }) {
                router.pushController(createFromThrowable(throwable = throwable, target = null).buildTransaction("otp_general_error"))
              }
              // Unlike on success, the entered digits are kept after a failed send.
              updateState { copy(isOtpInvalid = false, isProcessing = false, isLastAttemptLeft = false) }
            }
          }
        }
    }

    scope.launch {
      // For example, ['1','2',null,'4'] yields nothing, while ['1','2','3','4'] yields "1234" and
      // starts validation.
      state
        .mapNotNull { state ->
          when {
            state.isProcessing -> null
            !state.input.all { it != null && it.isDigit() } -> null
            else -> Otp(state.input.joinToString(separator = "")) // Valid OTP
          }
        }
        .flatMapLatest { otp ->
          signalFlow { otpRepository.validateEnteredOtp(requestId, otp.value) }
        }
        .collect { signal ->
          when (signal) {
            // isProcessing disables the fields and makes the filter above skip states, so no
            // second validation starts while one runs.
            Loading, Uninitialized -> updateState {
              copy(isProcessing = true, isOtpInvalid = false, isLastAttemptLeft = false)
            }
            is Success -> {
              // isProcessing stays true after success, so the fields remain disabled and no repeat
              // validation starts.
              otpController.navigateBack()
            }
            is Fail -> {
              // Only an OtpValidationException carries the last-attempt flag; any other failure
              // counts as not the last attempt.
              val isLastAttemptLeft = (signal.throwable as? OtpValidationException)?.isLastAttemptLeft ?: false
              updateState {
                // Clearing the input shows the error overlay and makes the user retype; the
                // cleared list fails the digit check, so no validation restarts on its own.
                copy(isProcessing = false, isOtpInvalid = true, input = input.map { null }, isLastAttemptLeft = isLastAttemptLeft)
              }
            }
          }
        }
    }

    scope.launch {
      retryCountdownFlow
        .flatMapLatest {
          // flatMapLatest drops a running countdown when a new one starts.
          countDownFlow(60L)
        }
        .collect { secondsRemaining ->
          updateState { copy(retryAvailableInSeconds = secondsRemaining) }
        }
    }
  }

  /**
   * Launched in scope because emit suspends until the collector takes the request.
   */
  fun resendClicked() {
    scope.launch {
      resendRequests.emit(Unit)
    }
  }
}

/**
 * Four nulls set the code length; map { null } keeps that length when the input is cleared.
 */
val placeholders = listOf(null, null, null, null)
