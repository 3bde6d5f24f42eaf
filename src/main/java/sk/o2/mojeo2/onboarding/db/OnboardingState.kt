package sk.o2.mojeo2.onboarding.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.user.UserId

/**
 * One row of the onboardingState table. The purchase state is stored as JSON; userId is set when
 * the purchase began from a user's session.
 */
data class OnboardingState(
    val id: Long,
    val state: sk.o2.mojeo2.onboarding.OnboardingState,
    val userId: UserId?,
) {
    class Adapter(
        val userIdAdapter: ColumnAdapter<UserId, String>,
        val stateAdapter: ColumnAdapter<sk.o2.mojeo2.onboarding.OnboardingState, String>,
    )
}
