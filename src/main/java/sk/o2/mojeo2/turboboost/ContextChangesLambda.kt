package sk.o2.mojeo2.turboboost

private class ContextChangesLambda : suspend (
	Triple<NarrowedService, EligibilityConstraints, Boolean>,
	Boolean,
) -> Triple<NarrowedService, EligibilityConstraints, Boolean> {

	// Passes the triple through unchanged; the flag is not used
	override suspend fun invoke(
		pair: Triple<NarrowedService, EligibilityConstraints, Boolean>,
		globalProcessing: Boolean,
	) = pair
}
