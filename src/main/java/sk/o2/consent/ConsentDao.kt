package sk.o2.consent

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import sk.o2.consent.db.ConsentQueries
import sk.o2.dispatcherprovider.DispatcherProvider

@Inject
class ConsentDao(
	private val dispatcherProvider: DispatcherProvider,
	private val consentQueries: ConsentQueries,
) {

	// Emits the types of all given consents each time the stored consents change.
	fun consented(): Flow<Set<Consent.Type>> =
		consentQueries.consent(::Consent)
			.asFlow()
			.map { query ->
				withContext(dispatcherProvider.io) {
					// LinkedHashSet keeps the row order; rows whose given is false are dropped.
					query.executeAsList().filter { it.given }.mapTo(LinkedHashSet()) { it.type }
				}
			}

	/**
	 * Emits the consents not logged to the backend yet, again after every change.
	 */
	fun unsyncedConsents(): Flow<List<Consent>> =
		consentQueries.unsyncedConsents(::Consent)
			.asFlow()
			.mapToList(dispatcherProvider.io)

	fun saveConsents(consents: Set<Consent>, synced: Boolean) {
		// Reading and writing inside one transaction stops rows from changing between the check and
		// the write.
		consentQueries.transaction {
			val stored = consentQueries.consent().executeAsList().mapTo(HashSet()) { it.type }
			for (consent in consents) {
				if (consent.type in stored) {
					consentQueries.updateConsents(
						given = consent.given,
						uiText = consent.uiText,
						timestamp = consent.timestamp,
						synced = synced,
						type = consent.type,
					)
				} else {
					consentQueries.insert(
						type = consent.type,
						given = consent.given,
						uiText = consent.uiText,
						timestamp = consent.timestamp,
						synced = synced,
					)
				}
			}
		}
	}
}
