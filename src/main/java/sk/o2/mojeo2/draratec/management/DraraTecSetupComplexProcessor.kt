/*
 * On every processed complex, stores whether the subscriber's settings require scoped subscriber
 * setup, then lets a stale setup state expire.
 */
package sk.o2.mojeo2.draratec.management

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.model.ApiComplex
import sk.o2.subscriber.SubscriberId

@Inject
@ContributesIntoSet(AppScope::class)
class DraraTecSetupComplexProcessor(
    private val draraTecInitialSetupDao: DraraTecInitialSetupDao,
    private val draraTecSetupProcessingStateDao: DraraTecSetupProcessingStateDao,
) : ApiComplexProcessor {
    override fun process(apiComplex: ApiComplex, subscriberId: SubscriberId, isPostpaid: Boolean) {
        // Missing settings or a missing flag count as false, so each complex overwrites the stored
        // value.
        val supportsSetup = apiComplex.subscriber.settings?.scopedSubscribersSetupRequired ?: false
        draraTecInitialSetupDao.setSupportsSetup(subscriberId, supportsSetup)
        draraTecSetupProcessingStateDao.updateAfterComplexRefresh(subscriberId)
    }
}
