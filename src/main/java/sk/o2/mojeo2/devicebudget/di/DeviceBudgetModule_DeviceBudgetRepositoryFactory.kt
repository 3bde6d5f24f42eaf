/*
 * A Dagger factory that builds DeviceBudgetRepositoryImpl from an API client, a DAO transacter,
 * three DAOs and the subscriber id. Some dependencies come as javax Providers and others as
 * concrete generated factories, but all of them supply their value through get().
 */
package sk.o2.mojeo2.devicebudget.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.mojeo2.devicebudget.DeviceBudgetDaoImpl_Factory
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepositoryImpl
import sk.o2.mojeo2.devicebudget.remote.DeviceBudgetApiClient
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

internal class DeviceBudgetModule_DeviceBudgetRepositoryFactory(
    val apiClient: Provider<DeviceBudgetApiClient>,
    val daoTransactor: DatabaseModule_DaoTransacterFactory,
    val deviceBudgetDao: DeviceBudgetDaoImpl_Factory,
    val deviceBudgetSyncTimestampDao: DeviceBudgetAppModule_DeviceBudgetSyncTimestampDaoFactory,
    val subscriberDao: SubscriberAppModule_SubscriberDaoFactory,
    val subscriberId: Provider<SubscriberId>
) : Factory<DeviceBudgetRepository> {
    /**
     * The arguments are positional, so their order must match the constructor's parameter order.
     * The clock is not injected: the repository always gets kotlin.time.Clock.System. Each call
     * builds a new repository with values freshly taken from every factory.
     */
    override fun get(): DeviceBudgetRepository = DeviceBudgetRepositoryImpl(
            apiClient.get(),
            daoTransactor.get(),
            deviceBudgetDao.get(),
            deviceBudgetSyncTimestampDao.get(),
            subscriberDao.get(),
            subscriberId.get(),
            kotlin.time.Clock.System
        )

    companion object
}
