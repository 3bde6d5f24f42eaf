/*
 * Dagger factory for UserDaoImpl that holds a DispatcherProvider provider and a UserQueries
 * factory, and hands what they yield to newInstance on each get call.
 */
package sk.o2.user

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_UserQueriesFactory
import sk.o2.user.db.UserQueries

internal class UserDaoImpl_Factory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val userQueriesProvider: DatabaseModule_UserQueriesFactory,
) : Factory<UserDaoImpl> {
  /**
   * Each call builds a new UserDaoImpl; this factory keeps no instance of its own.
   */
  public override fun `get`(): UserDaoImpl =
      newInstance(dispatcherProvider.`get`(), userQueriesProvider.`get`())

  public companion object {
    // Only stores the two providers; nothing is resolved until get is called.
    @JvmStatic
    public fun create(dispatcherProvider: Provider<DispatcherProvider>,
        userQueriesProvider: DatabaseModule_UserQueriesFactory): UserDaoImpl_Factory =
        UserDaoImpl_Factory(dispatcherProvider, userQueriesProvider)

    // Skips the providers, so a caller that already has both dependencies can build the DAO
    // directly.
    @JvmStatic
    public fun newInstance(dispatcherProvider: DispatcherProvider, userQueries: UserQueries):
        UserDaoImpl = UserDaoImpl(dispatcherProvider, userQueries)
  }
}
