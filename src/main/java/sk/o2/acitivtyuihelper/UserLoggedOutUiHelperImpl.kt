package sk.o2.acitivtyuihelper

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import sk.o2.activityuihelper.UserLoggedOutUiHelper
import sk.o2.user.User

/**
 * Switching straight from one user to another does not emit, nor does null to null; only non-null
 * followed by null does.
 */
@ContributesBinding(AppScope::class)
class UserLoggedOutUiHelperImpl @Inject constructor(
    private val userFlow: Flow<Pair<User?, User?>>,
) : UserLoggedOutUiHelper {

    // Emits once for every (previous, current) change in which a logged-in user is gone.
    override fun userLoggedOut(): Flow<Unit> =
        userFlow
            .filter { (previous, current) -> previous != null && current == null }
            .map { }
}
