/*
 * Dagger Factory that builds a Bundling2SyncerImpl for one subscriber from seven inputs. The
 * subscriber id comes from an InstanceFactory. The sync timestamp DAO and the natural sync helper
 * come from their concrete factory classes. The dispatcher, repository, sync conditions and
 * EvdeRaPaymentSuccessNotifier come from plain providers.
 */
package sk.o2.mojeo2.bundling2.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.bundling2.Bundling2Syncer
import sk.o2.mojeo2.bundling2.dao.Bundling2SyncTimestampDaoImpl_Factory
import sk.o2.mojeo2.bundling2.sync.Bundling2SyncerImpl
import sk.o2.mojeo2.evdera.EvdeRaPaymentSuccessNotifier
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.SyncConditions
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

class Bundling2SubscriberModule_Bundling2SyncerFactory(
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val subscriberId: InstanceFactory<SubscriberId>,
    private val bundling2Repository: Provider<Bundling2Repository>,
    private val syncTimestampDao: Bundling2SyncTimestampDaoImpl_Factory,
    private val naturalSyncHelper: SyncUtilsModule_NaturalSyncHelperFactory,
    private val syncConditions: Provider<SyncConditions>,
    private val evdeRaPaymentSuccessNotifier: Provider<EvdeRaPaymentSuccessNotifier>
) : Factory<Bundling2Syncer> {
    /**
     * Each call resolves all seven inputs again and returns a new syncer, passing them in the
     * order the impl constructor expects.
     */
    override fun get(): Bundling2Syncer = Bundling2SyncerImpl(dispatcherProvider.get(),
            subscriberId.get(), bundling2Repository.get(), syncTimestampDao.get(),
            naturalSyncHelper.get(), syncConditions.get(), evdeRaPaymentSuccessNotifier.get())

    companion object
}
