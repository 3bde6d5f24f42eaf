/*
 * Builds a DraraTecAdditionalVoiceAndMessagesCreditSyncer for Dagger by pulling one value from
 * each of six providers on every get() call. Four dependencies arrive as plain Provider instances.
 * The subscriber id arrives as an InstanceFactory, and the timestamp DAO and natural-sync helper
 * arrive as concrete generated factories. The two parameters not typed as Provider are re-exposed
 * as Provider-typed fields, so get() reads all six the same way. Nothing is cached here, so each
 * get() call runs the syncer constructor again.
 */
package sk.o2.mojeo2.draratec.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.draratec.DraraTecNaturalSyncHelper_Factory
import sk.o2.mojeo2.draratec.DraraTecRepository
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl_Factory
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditSyncer
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.SyncConditions

/**
 * Internal visibility limits construction to code in the same Kotlin module.
 */
internal class DraraTecModule_DraraTecAdditionalVoiceAndMessagesCreditSyncerFactory(
    @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
    subscriberIdProvider: InstanceFactory<SubscriberId>,
    @JvmField val repositoryProvider: Provider<DraraTecRepository>,
    timestampDaoProvider: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl_Factory,
    @JvmField val naturalSyncHelperProvider: DraraTecNaturalSyncHelper_Factory,
    @JvmField val syncConditionsProvider: Provider<SyncConditions>
) : Factory<DraraTecAdditionalVoiceAndMessagesCreditSyncer> {

    /**
     * Widened from InstanceFactory to Provider. InstanceFactory wraps one fixed instance, so every
     * get() hands the syncer the same bound subscriber id.
     */
    @JvmField
    val subscriberIdProvider: Provider<SubscriberId> = subscriberIdProvider

    /**
     * The out projection lets the concrete DaoImpl factory stand in as a provider of the DAO
     * interface, which is the type the syncer receives.
     */
    @JvmField
    val timestampDaoProvider: Provider<out DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao> = timestampDaoProvider

    /**
     * Arguments follow the syncer constructor's order: dispatcher, subscriber id, repository,
     * timestamp DAO, sync helper, then sync conditions.
     */
    override fun get(): DraraTecAdditionalVoiceAndMessagesCreditSyncer {
        return DraraTecAdditionalVoiceAndMessagesCreditSyncer(
            dispatcherProvider.get(),
            subscriberIdProvider.get(),
            repositoryProvider.get(),
            timestampDaoProvider.get(),
            naturalSyncHelperProvider.get(),
            syncConditionsProvider.get()
        )
    }

    companion object
}
