/*
 * Stores and reads the onboarding purchase state through SQLDelight. insert encodes the optional
 * user id and the state to strings with the adapter and binds them, clear deletes every row, and
 * onboardingState decodes the state column of the first row returned. After each write,
 * notifyQueries emits the table name so that live onboardingState queries run again. insert adds a
 * row without removing older ones, and the read takes whichever single row LIMIT 1 yields.
 */
package sk.o2.mojeo2.onboarding.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import sk.o2.user.UserId
import sk.o2.mojeo2.onboarding.OnboardingState as State

/**
 * Reads and writes the onboardingState table. Transaction handling comes from TransacterImpl,
 * running on the supplied driver.
 */
class OnboardingStateQueries(
    driver: SqlDriver,
    internal val adapter: OnboardingState.Adapter,
) : TransacterImpl(driver) {

    /**
     * The stored purchase state; at most one row is read.
     */
    fun onboardingState(): Query<State> =
        Query(-1_304_918_521, arrayOf("onboardingState"), driver, "OnboardingState.sq", "onboardingState",
            "SELECT state FROM onboardingState LIMIT 1") { cursor ->
            adapter.stateAdapter.decode(cursor.getString(0)!!)
        }

    fun insert(userId: UserId?, state: State) {
        driver.execute(1_511_206_837, """INSERT INTO onboardingState(userId, state) VALUES (?, ?)""", 2) {
            // A null userId binds SQL NULL instead of going through the adapter.
            bindString(0, userId?.let { adapter.userIdAdapter.encode(it) })
            bindString(1, adapter.stateAdapter.encode(state))
        }
        // Uses the same identifier as the statement above and tells listeners that onboardingState
        // has changed.
        notifyQueries(1_511_206_837) { emit ->
            emit("onboardingState")
        }
    }

    fun clear() {
        driver.execute(-1_640_230_154, """DELETE FROM onboardingState""", 0)
        // Without this, observers of onboardingState would keep showing the deleted state.
        notifyQueries(-1_640_230_154) { emit ->
            emit("onboardingState")
        }
    }
}
