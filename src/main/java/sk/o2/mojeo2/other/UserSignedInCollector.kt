/*
 * Emits true downstream only for a non-null user with a non-empty username; null users and empty
 * usernames give false.
 */
package sk.o2.mojeo2.other

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.user.User

internal class UserSignedInCollector(
    private val delegate: FlowCollector<Boolean>,
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        delegate.emit(value != null && value.username.isNotEmpty())
    }
}
