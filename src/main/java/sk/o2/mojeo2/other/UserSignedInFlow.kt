/*
 * Converts the user flow into a signed-in boolean flow by collecting it through
 * UserSignedInCollector, one boolean per user value.
 */
package sk.o2.mojeo2.other

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.user.User

internal class UserSignedInFlow(
    private val delegate: Flow<User?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        delegate.collect(UserSignedInCollector(collector))
    }
}
