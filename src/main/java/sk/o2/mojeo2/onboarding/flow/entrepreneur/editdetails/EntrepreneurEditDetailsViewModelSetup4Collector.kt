/*
 * Puts each emitted attachment list into the view model state in place of the previous
 * attachments.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.FlowCollector

internal class EntrepreneurEditDetailsViewModelSetup4Collector<T>(
    private val viewModel: EntrepreneurEditDetailsViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val attachments = value as List<EntrepreneurDetailsAttachment>

        // copy leaves every other state field as it was.
        viewModel.updateState { copy(attachments = attachments) }
    }
}
