/*
 * Keeps the subscriber's registered card synced on an IO-dispatched scope through two loops that
 * setup launches: one reruns the repository sync for each forced refresh, the other lets the
 * natural sync helper pick sync times from a TTL config key and the stored last sync timestamp.
 */
package sk.o2.registeredcard

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.signalFlow
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.NaturalSyncHelper

internal class RegisteredCardManagerImpl(
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val registeredCardDao: RegisteredCardDao,
    private val registeredCardRepository: RegisteredCardRepository,
    private val naturalSyncHelper: NaturalSyncHelper,
) : BaseScoped(dispatcherProvider.io), RegisteredCardManager {

    // Each emission restarts the registered card sync.
    private val refreshFlow = MutableSharedFlow<Unit>(replay = 0)

    override fun forceRefreshRegisteredCard() {
        // With no replay, an emit made before setup starts collecting finds no subscriber and is
        // dropped.
        scope.launch { refreshFlow.emit(Unit) }
    }

    override fun setup() {
        scope.launch {
            // transformLatest cancels a sync still running when a new request arrives, so of
            // several rapid refreshes only the latest runs to completion.
            refreshFlow.transformLatest {
                emitAll(
                    signalFlow {
                        registeredCardRepository.syncRegisteredCard()
                    }
                )
            }.collect { }
        }

        scope.launch {
            naturalSyncHelper.syncLatest(
                ttlConfigKey = RegisteredCardTtlConfigKey,
                loadSyncTimestamp = {
                    registeredCardDao.lastSyncTimestamp(subscriberId) ?: 0L
                },
                sync = registeredCardRepository::syncRegisteredCard
            ).collect { }
        }
    }
}
