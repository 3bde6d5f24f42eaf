/*
 * Navigation callbacks for the cashback view model. BundlingCashbackController implements them by
 * showing dialogs and pushing the OTP confirmation screen.
 */
package sk.o2.mojeo2.bundling.cashback.management

import sk.o2.mojeo2.bundling.BundlingCashbackClaimException
import sk.o2.mojeo2.otp.OtpValidationFlowId

internal interface BundlingCashbackNavigator {

  fun showAboutCashbackDialog()

  fun showConfirmation(otpValidationFlowId: OtpValidationFlowId)

  fun showClaimSuccessDialog()

  fun showGeneralErrorDialog(e: Exception)

  fun showClaimErrorDialog(e: BundlingCashbackClaimException)
}
