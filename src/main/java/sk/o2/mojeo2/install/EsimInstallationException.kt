/*
 * Sealed hierarchy of eSIM installation failures, each with a fixed message, so a when over them
 * can cover every case.
 */
package sk.o2.mojeo2.install

sealed class EsimInstallationException(override val message: String) : RuntimeException(message) {
  class DailyLimitReached : EsimInstallationException("Date limit reached")
  class InvalidPinCode : EsimInstallationException("Invalid pin code")
  class NoEmailAvailable : EsimInstallationException("No email available")
  class TooManyVerificationCodesResend : EsimInstallationException("Too many verification codes resend")
  class IncorrectProcessState : EsimInstallationException("Incorrect process state")
  class VerificationAttemptsLimitReached : EsimInstallationException("Verification attempts limit reached")
}
