/*
 * Fills a prepared statement's two parameters: index 0 gets the onboarding state encoded by the
 * queries' state adapter, and index 1 gets the user id wrapped in UserId and encoded, or null when
 * userId is null. Both kind branches bind the same values.
 */
package onboardingstate

import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.functions.Function1
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.user.UserId

// Binds the encoded onboarding state and the optional user id to the statement
class OnboardingStateBinder(
    private val queries: OnboardingStateQueries,
    private val state: OnboardingState,
    private val userId: String?,
    private val kind: Int,
) : Function1<SqlPreparedStatement, kotlin.Unit> {
    override fun invoke(p1: SqlPreparedStatement) {
        when (kind) {
                0 -> {
                    // Encoding runs on every invoke, so applying the same binder twice encodes the
                    // same state again.
                    p1.bindString(0, queries.adapter.stateAdapter.encode(state))
                    p1.bindString(1, userId?.let { queries.adapter.userIdAdapter.encode(UserId(it)) })
                    return
                }
                else -> {
                    p1.bindString(0, queries.adapter.stateAdapter.encode(state))
                    p1.bindString(1, userId?.let { queries.adapter.userIdAdapter.encode(UserId(it)) })
                    return
                }
            }
    }
}
