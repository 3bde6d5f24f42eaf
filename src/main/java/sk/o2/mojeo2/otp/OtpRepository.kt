/*
 * Contract for resending an OTP, validating an entered code, and observing the flow IDs of
 * successful validations.
 */
package sk.o2.mojeo2.otp

import kotlinx.coroutines.flow.SharedFlow

interface OtpRepository {
  suspend fun resendOtp()

  suspend fun validateEnteredOtp(
    validationFlowId: String,
    otp: String,
  )

  fun getValidationFlow(): SharedFlow<OtpValidationFlowId>
}
