/*
 * Builds a PermissionResolverImpl from three providers: subscriber repository, user DAO and
 * environment config. The constructor accepts a concrete UserDaoImpl_Factory and a typed
 * Provider<EnvironmentConfig>. All three are stored as Provider<*>, though, so get() must cast
 * each result back to its expected type.
 */
package sk.o2.permissions

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig
import sk.o2.subscriber.SubscriberRepository
import sk.o2.user.UserDao
import sk.o2.user.UserDaoImpl_Factory

internal class PermissionResolverImpl_Factory(
  subscriberRepositoryProvider: Provider<*>,
  userDaoProvider: UserDaoImpl_Factory,
  environmentConfigProvider: Provider<EnvironmentConfig>,
) : Factory<PermissionResolverImpl> {
  @JvmField
  public val subscriberRepositoryProvider: Provider<*> = subscriberRepositoryProvider

  /**
   * Holds the UserDaoImpl_Factory passed in, but seen here only as an untyped Provider<*>.
   */
  @JvmField
  public val userDaoProvider: Provider<*> = userDaoProvider

  @JvmField
  public val environmentConfigProvider: Provider<*> = environmentConfigProvider

  /**
   * Argument order is subscriber repository, user DAO, environment config. A provider of the wrong type
   * fails here with ClassCastException.
   */
  override fun `get`(): PermissionResolverImpl = PermissionResolverImpl(
      subscriberRepositoryProvider.get() as SubscriberRepository, userDaoProvider.get() as UserDao,
      environmentConfigProvider.get() as EnvironmentConfig)

  public companion object
}
