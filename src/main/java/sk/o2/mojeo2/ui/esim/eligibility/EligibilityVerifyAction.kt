/*
 * Fetches an email verification URL and opens it through the intent helper. The verify loading
 * flag stays on while the fetch runs, and a failure shows an error dialog.
 */
package sk.o2.mojeo2.ui.esim.eligibility

import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.intent.openUrl

internal class EligibilityVerifyAction(
    private val viewModel: EsimInstallationEligibilityViewModel,
) {
    suspend fun run() {
        signalFlow {
            viewModel.emailDetailsRepository.fetchVerificationUrl()
        }.collect { state ->
            if (state is Success) {
                // The flag is cleared on both outcomes before the URL is opened or the dialog is
                // shown.
                viewModel.updateState { copy(isVerifyLoading = false) }
                viewModel.intentHelper.openUrl(state.value)
            } else if (state is Fail) {
                viewModel.updateState { copy(isVerifyLoading = false) }
                viewModel.controller.showErrorDialog(state.throwable)
            } else if (state is Loading || state == Uninitialized) {
                viewModel.updateState { copy(isVerifyLoading = true) }
            }
        }
    }
}
