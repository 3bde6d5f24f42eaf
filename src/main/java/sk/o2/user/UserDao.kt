package sk.o2.user

import kotlinx.coroutines.flow.Flow

interface UserDao {
  fun loadUser(): User?
  fun replaceUser(user: User)
  /**
   * Writes the user, updating a stored user of the same id; a stored user of another id throws
   * UserIdChangeUnsupportedException (replaceUser replaces any user).
   */
  fun insertUser(user: User)
  fun observeUser(): Flow<User?>
  fun deleteUser()
}
