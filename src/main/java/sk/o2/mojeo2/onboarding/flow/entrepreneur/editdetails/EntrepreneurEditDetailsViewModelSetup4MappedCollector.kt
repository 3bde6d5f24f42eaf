/*
 * Maps each emitted Entrepreneur to its attachments, each wrapped as Saved and not processing, and
 * forwards that list downstream.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.onboarding.Entrepreneur

internal class EntrepreneurEditDetailsViewModelSetup4MappedCollector<T>(
    private val collector: FlowCollector<List<EntrepreneurDetailsAttachment>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null entrepreneur or null attachments still emits an empty list; nothing is skipped.
        val result = (value as Entrepreneur?)
            ?.attachments
            ?.map { EntrepreneurDetailsAttachment.Saved(it, isProcessing = false) }
            ?: emptyList()

        collector.emit(result)
    }
}
