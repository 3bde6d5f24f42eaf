package sk.o2.consent

import app.cash.sqldelight.coroutines.asFlow

import dev.zacsweers.metro.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import sk.o2.consent.db.ConsentQueries
import sk.o2.dispatcherprovider.DispatcherProvider

@Inject
internal class ConsentDao(
	private val dispatcherProvider: DispatcherProvider,
	private val consentQueries: ConsentQueries,
) {

	// Emits the types of all given consents each time the stored consents change.
	fun consented(): Flow<Set<Consent.Type>> =
		consentQueries.selectAll(::Consent)
			.asFlow()
			.map { query ->
				withContext(dispatcherProvider.io) {
					// LinkedHashSet keeps the row order from selectAll; rows whose given is false
					// are dropped.
					query.executeAsList().filter { it.given }.mapTo(LinkedHashSet()) { it.type }
				}
			}

	/**
	 * Runs on the calling thread, unlike consented(), which moves its reads to the io dispatcher.
	 */
	fun unsyncedConsents(): List<Consent> =
		consentQueries.selectUnsynced(::Consent).executeAsList()

	fun saveConsents(consents: Set<Consent.Type>, synced: Boolean) {
		// Reading and rewriting inside one transaction stops rows from changing between the
		// comparison and the write.
		consentQueries.transaction {
			// Updates only rows already stored; a type in consents with no stored row is never
			// inserted.
			consentQueries.selectAll().executeAsList().forEach { consent ->
				val newValue = consent.type in consents
				if (consent.given != newValue) {
					// Only given and synced change; uiText and timestamp are copied from the
					// stored row.
					consentQueries.insertOrReplace(
						type = consent.type,
						given = newValue,
						uiText = consent.uiText,
						timestamp = consent.timestamp,
						synced = synced,
					)
				}
			}
		}
	}
}
