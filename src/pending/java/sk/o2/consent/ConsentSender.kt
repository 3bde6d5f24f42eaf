package sk.o2.consent

import kotlinx.coroutines.flow.Flow

interface ConsentSender {
	fun send(request: ConsentChangeRequest)

	/**
	 * Both the input and the output are star-projected, so callers cannot rely on element types
	 * here.
	 */
	fun sendAll(consents: Set<*>): Flow<*>

	fun enqueue(request: ConsentChangeRequest)
}
