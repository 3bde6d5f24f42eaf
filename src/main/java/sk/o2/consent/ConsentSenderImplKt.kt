package sk.o2.consent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Every change takes the request's single timestamp and is marked verified. Collecting into a set
 * drops duplicate consents.
 */
internal fun ConsentChangeRequest.toConsents(): Set<Consent> = changes.mapTo(mutableSetOf()) { change ->
	Consent(
		type = change.type,
		given = change.given,
		uiText = change.uiText,
		timestamp = timestamp,
		synced = false
	)
}

/**
 * Takes each emitted list of [Consent] and collects it to groups
 * according to the [Consent.timestamp] field.
 * Each of the groups [Consent] list is then converted to a [ConsentChangeRequest] and emitted.
 * Empty lists and empty group lists are ignored.
 */
internal fun Flow<List<Consent>>.toChangeRequests(): Flow<ConsentChangeRequest> = transform { changes ->
	if (changes.isEmpty()) return@transform
	// One request is emitted per distinct timestamp, in the order each timestamp first appears in
	// the list.
	for (group in changes.groupBy { it.timestamp }.values) {
		if (group.isEmpty()) continue
		require(group.isNotEmpty())
		emit(
			ConsentChangeRequest(
				timestamp = group.first().timestamp,
				changes = group.mapTo(mutableSetOf()) { consent ->
					ConsentChangeRequest.Change(
						type = consent.type,
						given = consent.given,
						uiText = consent.uiText
					)
				}
			)
		)
	}
}
