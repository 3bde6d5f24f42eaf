/*
 * Dagger factory that creates a new UserRepositoryImpl from the UserDao provider on each get()
 * call.
 */
package sk.o2.user

import dagger.internal.Factory
import javax.inject.Provider

public class UserRepositoryImpl_Factory(
  private val userDao: Provider<UserDao>,
) : Factory<UserRepositoryImpl> {
  override fun `get`(): UserRepositoryImpl = UserRepositoryImpl(userDao.get())

  public companion object
}
