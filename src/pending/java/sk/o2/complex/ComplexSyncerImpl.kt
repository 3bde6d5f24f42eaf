package sk.o2.complex

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take

import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.doOnError
import sk.o2.base.ext.flowFromSuspend
import sk.o2.logger.LOG
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.NaturalSyncHelper
import sk.o2.sync.SyncConditions

class ComplexSyncerImpl(
    provider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val repository: ComplexRepository,
    private val dao: ComplexSyncDao,
    private val syncHelper: NaturalSyncHelper,
    private val syncConditions: SyncConditions
) : BaseScoped(provider.io), ComplexSyncer {

    override fun setup() {
        with(syncHelper) {
            scope.launch {
                // The returned flow is cold, so the TTL-driven sync only runs while it is
                // collected here.
                syncDataWithConfiguredTtl(
                    configKey = ComplexTtlConfigKey,
                    getLastSynchroTime = { dao.getLastSynchroTime(subscriberId) },
                    syncAction = repository::sync
                ).collect {}
            }
        }

        // When a forced sync is required, wait for the sync conditions,
        // refresh complex ignoring the debouncer and then clear the force sync flag
        scope.launch {
            // distinctUntilChanged stops a repeated true from restarting a pending sync.
            // flatMapLatest cancels a waiting or running sync once the flag turns false.
            dao.forceSyncData(subscriberId)
                .distinctUntilChanged()
                .flatMapLatest { forceSyncRequired ->
                    if (!forceSyncRequired)
                        emptyFlow()
                    else
                        // Wait for sync conditions to be fulfilled
                        syncConditions.fulfilled().flatMapLatest { isSyncConditionFulfilled ->
                            if (!isSyncConditionFulfilled)
                                // Conditions not met: emit nothing and wait for the next emission
                                // of fulfilled().
                                emptyFlow()
                            else
                                flowFromSuspend {
                                    repository.sync(ignoreDebouncer = true)
                                }.doOnError {
                                    // The error is logged before catch swallows it. The flag then
                                    // stays set, and take(1) keeps waiting, so the next conditions
                                    // emission retries the sync.
                                    LOG.e(it)
                                }.catch {
                                    // Complete without emitting on failure
                                    emitAll(emptyFlow())
                                }
                        }.take(1) // Only the first successful sync is taken
                }.collect {
                    // Clear the force sync flag once the sync has finished
                    dao.setForceSyncData(subscriberId, false)
                }
        }
    }
}
