/*
 * Suspends in run until the repository's first subscriber list arrives, passes it to the view
 * model, then ends collection.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.take

import sk.o2.mojeo2.subscriber.observeSubscribers

internal class SubscribersSetup(private val viewModel: CreditSelectionViewModel) {
    suspend fun run() {
        // Only the first emission is used.
        viewModel.subscriberRepository
            .observeSubscribers()
            .take(1)
            .collect { subscribers ->
                viewModel.onSubscribersLoaded(subscribers)
            }
    }
}
