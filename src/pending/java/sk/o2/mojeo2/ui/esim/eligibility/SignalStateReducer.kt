package sk.o2.mojeo2.ui.esim.eligibility

import sk.o2.base.Fail
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.mojeo2.ui.esim.eligibility.EsimInstallationEligibilityViewModel.State
import sk.o2.mojeo2.ui.esim.eligibility.EsimInstallationEligibilityViewModel.State.Status

// Stores the successful status and clears the loading flag
internal fun successReducer(signal: Signal<Status>): State.() -> State = {
  copy(isLoading = false, status = Success((signal as Success<Status>).value))
}

// Stores the failure and clears the loading flag
internal fun failReducer(signal: Signal<Status>): State.() -> State = {
  copy(isLoading = false, status = Fail((signal as Fail).error))
}
