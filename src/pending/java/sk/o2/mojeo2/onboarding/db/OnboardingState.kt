package sk.o2.mojeo2.onboarding.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter

/**
 * Adapter groups the id and JSON column adapters that the queries class receives.
 */
data class OnboardingState(
    val id: Id<OnboardingState>,
    val state: String,
    val userId: String,
) {
    class Adapter(
        val idAdapter: IdColumnAdapter,
        val jsonAdapter: JsonColumnAdapter,
    )
}
