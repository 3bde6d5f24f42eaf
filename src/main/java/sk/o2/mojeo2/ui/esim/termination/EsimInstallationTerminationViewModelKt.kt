/*
 * Maps eSIM installation exceptions to the localized texts for the termination screen.
 * DailyLimitReached gets its own screen title. The two attempt-limit exceptions share one set of
 * too-many-attempts texts, and IncorrectProcessState gets its own texts under the generic
 * installation title. Any other Throwable returns null, so a null result means the error has no
 * termination screen.
 */
package sk.o2.mojeo2.ui.esim.termination

import sk.o2.mojeo2.R
import sk.o2.mojeo2.install.EsimInstallationException
import sk.o2.text.Texts

fun Throwable.toTerminationReason(): TerminationReason? {
  return when (this) {
    is EsimInstallationException.DailyLimitReached ->
        TerminationReason(screenTitle = Texts.getText(R.string.installation_limit_reached_screen_title),
            title = Texts.getText(R.string.installation_limit_reached_title), message =
            Texts.getText(R.string.installation_limit_reached_description))
    is EsimInstallationException.TooManyVerificationCodesResend,
    is EsimInstallationException.VerificationAttemptsLimitReached ->
        TerminationReason(screenTitle = Texts.getText(R.string.esim_installation_title),
            title = Texts.getText(R.string.installation_too_many_attempts_title), message =
            Texts.getText(R.string.installation_too_many_attempts_description))
    is EsimInstallationException.IncorrectProcessState ->
        TerminationReason(screenTitle = Texts.getText(R.string.esim_installation_title),
            title = Texts.getText(R.string.installation_incorrect_state_title), message =
            Texts.getText(R.string.installation_incorrect_state_description))
    else -> null
  }
}
