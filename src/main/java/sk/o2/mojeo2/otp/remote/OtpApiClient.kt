/*
 * Declares the two OTP network calls: ask for an SMS code, then check an entered code.
 */
package sk.o2.mojeo2.otp.remote

interface OtpApiClient {
  suspend fun requestOtpSms()

  suspend fun validateEnteredOtp(code: String)
}
