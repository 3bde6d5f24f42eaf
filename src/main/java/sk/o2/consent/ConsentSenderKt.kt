package sk.o2.consent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Convenience alias for [ConsentSender.observeConsents] for a single consent type. */
public fun ConsentSender.consented(type: Consent.Type): Flow<Boolean> {
	// Emits only when the presence of type changes, not on every upstream emission.
	return observeConsents(setOf(type)).map { type in it }.distinctUntilChanged()
}
