package sk.o2.mojeo2.onboarding.contactdata

import sk.o2.validation.ValidatorStatus

// Kind 0 updates the msisdn validation status, any other kind the e-mail validation status.
internal class StatusUpdater(val status: ValidatorStatus, val kind: Int) : (ContactDataViewModel.State) -> ContactDataViewModel.State {
  /**
   * This returns a copy and leaves state unchanged. Any kind other than 0, negatives included,
   * updates the e-mail status.
   */
  override operator fun invoke(state: ContactDataViewModel.State): ContactDataViewModel.State = when (kind) {
    0 -> state.copy(msisdnValidationStatus = status)
    else -> state.copy(emailValidationStatus = status)
  }
}
