/*
 * Builds UserProspectOrUserCustomerSubscriberAuthRepoLoginAction instances from the DAO
 * transacter, user DAO and prospect DAO factories, together with a fixed EnvironmentConfig
 * instance.
 */
package sk.o2.mojeo2.prospect.auth.loginaction

import dagger.internal.Factory
import dagger.internal.InstanceFactory

import sk.o2.base.EnvironmentConfig
import kotlin.time.Clock
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.mojeo2.prospect.ProspectDaoImpl_Factory
import sk.o2.user.UserDaoImpl_Factory

internal class UserProspectOrUserCustomerSubscriberAuthRepoLoginAction_Factory(
  @JvmField public val daoTransactorProvider: DatabaseModule_DaoTransacterFactory,
  @JvmField public val userDaoProvider: UserDaoImpl_Factory,
  @JvmField public val prospectDaoFactory: ProspectDaoImpl_Factory,
  @JvmField public val environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
) : Factory<UserProspectOrUserCustomerSubscriberAuthRepoLoginAction> {
  /**
   * Each call builds a new instance. The clock is not injected: every instance gets Clock.System,
   * so passing a different clock to this factory is not possible.
   */
  override fun `get`(): UserProspectOrUserCustomerSubscriberAuthRepoLoginAction =
      UserProspectOrUserCustomerSubscriberAuthRepoLoginAction(daoTransactorProvider.get(), userDaoProvider.get(),
      prospectDaoFactory.get(), Clock.System, environmentConfigProvider.get())

  public companion object
}
