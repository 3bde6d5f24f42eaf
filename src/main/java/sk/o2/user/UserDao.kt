package sk.o2.user

import kotlinx.coroutines.flow.Flow

interface UserDao {
  fun loadUser(): User?
  fun replaceUser(user: User)
  /**
   * Does not remove an existing user first; use replaceUser for that.
   */
  fun insertUser(user: User)
  fun observeUser(): Flow<User?>
  fun deleteUser()
}
