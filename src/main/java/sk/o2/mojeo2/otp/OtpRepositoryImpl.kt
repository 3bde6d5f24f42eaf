/*
 * Subscriber-scoped single instance that forwards OTP calls to the API client and broadcasts the
 * flow ID of each successful validation. validateEnteredOtp turns two known 400 error messages
 * into OtpValidationException and rethrows every other error. The ID is emitted only when no
 * exception escapes the API call.
 */
package sk.o2.mojeo2.otp

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.otp.remote.OtpApiClient
import sk.o2.net.ApiException

@ContributesBinding(SubscriberScope::class)
@Inject
@SingleIn(SubscriberScope::class)
class OtpRepositoryImpl(
  private val apiClient: OtpApiClient,
) : OtpRepository {
  /**
   * With a replay of 1, a collector that subscribes after a validation still receives the latest
   * validated ID.
   */
  private val validationFlow = MutableSharedFlow<OtpValidationFlowId>(replay = 1)

  override suspend fun resendOtp() {
    apiClient.requestOtpSms()
  }

  /**
   * The flow ID is not sent to the API. It is only echoed into validationFlow after the API call
   * succeeds.
   */
  override suspend fun validateEnteredOtp(validationFlowId: String, otp: String) {
    try {
      apiClient.validateEnteredOtp(otp)
    } catch (e: ApiException) {
      // Only 400 responses with these two error messages become OtpValidationException;
      // everything else is rethrown unchanged.
      throw if (e.code == 400) {
        when (e.errorMessage) {
          "ERR_CODE_INVALID" -> OtpValidationException(isLastAttemptLeft = false)
          "ERR_CODE_INVALID_LAST_ATTEMPT" -> OtpValidationException(isLastAttemptLeft = true)
          else -> e
        }
      } else {
        e
      }
    }
    validationFlow.emit(OtpValidationFlowId(validationFlowId))
  }

  override fun getValidationFlow(): SharedFlow<OtpValidationFlowId> {
    return validationFlow
  }
}
