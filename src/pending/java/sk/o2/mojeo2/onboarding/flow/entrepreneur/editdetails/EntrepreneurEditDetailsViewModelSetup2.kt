/*
 * Calls the controller's onSetupFinished for values of the entrepreneur flow that pass
 * filterIsNull, suspending while the flow runs.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.yield
import sk.o2.base.ext.filterIsNull
import sk.o2.mojeo2.onboarding.Entrepreneur

internal class EntrepreneurEditDetailsViewModelSetup2(
    private val flow: Flow<Entrepreneur?>,
    private val viewModel: EntrepreneurEditDetailsViewModel,
) {
    suspend operator fun invoke() {
        // Because this uses collectLatest, a value that arrives during the yield cancels the
        // pending call.
        flow.filterIsNull().collectLatest {
            // Yield once before notifying the controller
            yield()
            viewModel.controller.onSetupFinished()
        }
    }
}
