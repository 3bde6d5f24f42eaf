/*
 * Joins a narrowed service and constraints pair with a global processing flag into a single
 * triple, in that order.
 */
package sk.o2.mojeo2.turboboost

private class PairWithGlobalProcessing : suspend (
	Pair<NarrowedService, EligibilityConstraints>,
	Boolean,
) -> Triple<NarrowedService, EligibilityConstraints, Boolean> {

	override suspend fun invoke(
		pair: Pair<NarrowedService, EligibilityConstraints>,
		globalProcessing: Boolean,
	) =
		Triple(pair.first, pair.second, globalProcessing)
}
