/*
 * Combines the two stored validity bounds into a live availability flag.
 */
package sk.o2.mojeo2.wrapped.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import sk.o2.config.ConfigDao

fun ConfigDao.isWrappedAvailable(time: Long): Flow<Boolean> {
    val from = observe(WrappedFromValidityConfigKey)
    val to = observe(WrappedToValidityConfigKey)

    // Both ends are inclusive, and the check runs again whenever either bound emits.
    return combine(from, to) { from, to ->
        time >= from && time <= to
    }
}
