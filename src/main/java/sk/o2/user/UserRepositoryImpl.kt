/*
 * Implements UserRepository over UserDao: userFlow passes the DAO's user stream through the share
 * extension with GlobalScope, and userPermissions maps that stream through a caller-supplied rule.
 */
package sk.o2.user

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sk.o2.base.di.UserScope
import com.squareup.anvil.annotations.optional.SingleIn
import sk.o2.base.ext.share

@ContributesBinding(UserScope::class)
@SingleIn(UserScope::class)
class UserRepositoryImpl @Inject constructor(private val userDao: UserDao) : UserRepository {

    override fun userPermissions(
        permissionFor: (User) -> UserPermission?,
    ) = userFlow().map { it?.let(permissionFor) ?: UserPermission.DENIED }.distinctUntilChanged()

    override fun userFlow(): Flow<User?> = userDao.observeUser().share(GlobalScope)
}
