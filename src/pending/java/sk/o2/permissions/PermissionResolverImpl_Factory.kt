package sk.o2.permissions

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.subscriber.SubscriberRepository
import sk.o2.user.UserDao
import sk.o2.user.UserDaoImpl_Factory

/**
 * Takes the concrete DAO factories but stores them only as untyped providers. Each get() builds a
 * new PermissionResolverImpl.
 */
public class PermissionResolverImpl_Factory(
  configDaoProvider: ConfigDaoImpl_Factory,
  subscriberRepositoryProvider: Provider<*>,
  userDaoProvider: UserDaoImpl_Factory,
) : Factory<PermissionResolverImpl> {
  @JvmField
  public val configDaoProvider: Provider<*> = configDaoProvider

  @JvmField
  public val subscriberRepositoryProvider: Provider<*> = subscriberRepositoryProvider

  @JvmField
  public val userDaoProvider: Provider<*> = userDaoProvider

  /**
   * Argument order is config DAO, subscriber repository, user DAO. A provider of the wrong type
   * fails here with ClassCastException.
   */
  override fun `get`(): PermissionResolverImpl = PermissionResolverImpl(configDaoProvider.get() as ConfigDao,
      subscriberRepositoryProvider.get() as SubscriberRepository, userDaoProvider.get() as UserDao)

  public companion object
}
