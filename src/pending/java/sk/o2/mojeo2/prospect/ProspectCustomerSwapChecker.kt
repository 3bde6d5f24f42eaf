package sk.o2.mojeo2.prospect

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.services.db.ServicesLambdaDispatcher
import sk.o2.sync.NaturalSyncHelper

/**
 * Syncs the prospect's customer swap availability through [NaturalSyncHelper].
 */
@ContributesIntoSet(ProspectScope::class, binding = binding<BaseScoped>())
@Inject
@SingleIn(ProspectScope::class)
class ProspectCustomerSwapChecker(
        provider: DispatcherProvider,
        val naturalSyncHelper: NaturalSyncHelper,
        val prospectDao: ProspectDao,
        val prospectCustomerSwapRepository: ProspectCustomerSwapRepository,
) : BaseScoped(dispatcher = provider.io) {
    override fun setup() {
        scope.launch {
            naturalSyncHelper.syncLatest(
                config = UserTtlConfigKey,
                getSyncTimestamps = { prospectDao.getProspect()?.syncTimestamp ?: 0L },
                dispatcher = ServicesLambdaDispatcher(8),
                sync = { prospectCustomerSwapRepository.checkCustomerSwapAvailable() }
            ).collect{}
        }
    }
}
