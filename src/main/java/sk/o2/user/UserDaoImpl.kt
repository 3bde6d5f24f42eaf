/*
 * Stores a single user through UserQueries and maps each row to User with the mapper at the bottom
 * of the file. insertUser checks the stored user inside a transaction. replaceUser wraps
 * deleteUser and insertUser in one transaction, so the delete has already run when insertUser
 * loads. That makes the stored user null and the id check always passes.
 */
package sk.o2.user

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.user.db.UserQueries

@ContributesBinding(scope = AppScope::class)
@Inject
internal class UserDaoImpl(
  private val dispatcherProvider: DispatcherProvider,
  private val userQueries: UserQueries,
) : UserDao {
  /**
   * executeAsOneOrNull returns null when there is no row and throws if the query returns more than
   * one.
   */
  override fun loadUser(): User? = userQueries.user(::mapper).executeAsOneOrNull()

  override fun replaceUser(user: User) {
    userQueries.transaction {
      deleteUser()
      insertUser(user)
    }
  }

  override fun insertUser(user: User) {
    userQueries.transaction {
      val stored = loadUser()
      // The stored user is updated in place; another user id is refused.
      if (stored != null && stored.id != user.id) throw UserIdChangeUnsupportedException()
      // Updating a user with the same id is done as a delete followed by an insert inside the same
      // transaction.
      if (stored != null) userQueries.deleteUser()
      with(user) {
        userQueries.insert(id, username, authenticatedVia, roles, trustedDeviceUuid)
      }
    }
  }

  /**
   * asFlow re-runs the query each time the user queries notify. The rows are mapped on the io
   * dispatcher, and the flow emits null while no user is stored.
   */
  override fun observeUser(): Flow<User?> =
    userQueries
      .user(::mapper)
      .asFlow()
      .mapToOneOrNull(dispatcherProvider.io)

  override fun deleteUser() {
    userQueries.deleteUser()
  }
}

/**
 * The parameter order follows the selected columns and the User constructor.
 */
private fun mapper(
  id: UserId,
  username: String,
  authenticatedVia: String?,
  roles: Set<UserRole>,
  trustedDeviceUuid: String?,
): User = User(id, username, authenticatedVia, roles, trustedDeviceUuid)
