/*
 * Runs the eSim eligibility check and writes each stage of it into the view model's status. Once a
 * result arrives, it records an analytics event for it. The repository result is turned into a
 * Status by its ordinal. Each emission is stored in state before any tracking happens.
 */
package sk.o2.mojeo2.ui.esim.eligibility

import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.mojeo2.ui.esim.eligibility.EsimInstallationEligibilityViewModel.State.Status

internal class EligibilityCheckAction(
    private val viewModel: EsimInstallationEligibilityViewModel,
) {
    suspend fun run() {
        signalFlow {
            // Mapped by the declaration order of EsimInstallationEligibility
            when (viewModel.repository.checkEligibility().ordinal) {
                // Ordinals 0 and 1 both lead to the installation status and differ only in the
                // flag, which decides below whether a charge event is tracked.
                0 -> Status.Installation(installable = false)
                1 -> Status.Installation(installable = true)
                2 -> Status.UnsupportedDevice
                3 -> {
                    Status.AttemptsExceeded(Status.TimePeriod.YEAR)
                }
                4 -> {
                    Status.AttemptsExceeded(Status.TimePeriod.DAY)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }.collect { state ->
            if (state is Fail) {
                viewModel.updateState { copy(status = state) }
            } else if (state is Loading || state == Uninitialized) {
                // Uninitialized is treated like Loading, so the screen shows progress from the
                // start.
                viewModel.updateState { copy(status = Loading) }
            } else if (state is Success) {
                viewModel.updateState { copy(status = Success(state.value)) }
                // This mapping never produces UnverifiedEmail; the continue flow sets it, and it
                // tracks nothing here.
                when (val status = state.value) {
                    is Status.UnverifiedEmail -> {}
                    is Status.AttemptsExceeded -> {
                        // A YEAR period (ordinal 3) is tracked as the prepaid limit, and a DAY
                        // period (ordinal 4) as the daily limit.
                        if (status.period == Status.TimePeriod.YEAR) {
                            viewModel.analytics.trackEvent("esim_change_prepaid_limit", null)
                        } else {
                            viewModel.analytics.trackEvent("esim_change_daily_limit", null)
                        }
                    }
                    is Status.Installation -> {
                        // A non-installable result (ordinal 0) tracks nothing.
                        if (status.installable) {
                            viewModel.analytics.trackEvent("esim_change_postpaid_charge", null)
                        }
                    }
                    is Status.UnsupportedDevice -> viewModel.analytics.trackEvent(
                        "esim_change_unsupported_device",
                        null
                    )
                }
            }
        }
    }
}
