package sk.o2.consent

import kotlinx.coroutines.flow.Flow

interface ConsentSender {
	/**
	 * Stores the changes as not synced and queues them; they are logged to the backend in order.
	 */
	fun enqueueChanges(request: ConsentChangeRequest)

	/**
	 * Stores the changes and logs them to the backend at once, outside the queue.
	 */
	fun sendChanges(request: ConsentChangeRequest)

	/**
	 * Emits which of types are given, again after every change.
	 */
	fun observeConsents(types: Set<Consent.Type>): Flow<Set<Consent.Type>>
}
