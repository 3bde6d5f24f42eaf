package sk.o2.mojeo2.turboboost

import sk.o2.mojeo2.turboboost.reducer.InternalState

/**
 * Extracts the time 15 minutes before [InternalState.Valid.Active.validTo] or null.
 */
internal val activeTimeoutExtractor: (InternalState) -> Long? = {
	(it as? InternalState.Valid.Active)?.let { active -> active.validTo - 900_000 }
}
