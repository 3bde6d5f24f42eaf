/*
 * Changes or removes the active subscriber by creating a subscriber component, installing it in
 * the global Components registry and then signalling through a shared flow. Both operations run on
 * the IO dispatcher and share one mutex, so a selection and a deletion never overlap. Each
 * emission only signals a change.
 */
package sk.o2.auth

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sk.o2.auth.di.SubscriberComponent
import sk.o2.auth.di.UserComponent
import sk.o2.auth.di.componentsFor
import sk.o2.base.DispatcherProvider
import sk.o2.base.di.Components
import sk.o2.subscriber.LoadedSubscriber
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId

internal class SubscriberSelectionRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val subscriberDao: SubscriberDao,
) : SubscriberSelectionRepository {

    /**
     * Default settings give no replay, so a collector that subscribes later misses earlier
     * signals.
     */
    private val selectionFlow = MutableSharedFlow<Unit>()
    private val mutex = Mutex()

    override fun getSubscriberFlow(): SharedFlow<Unit> = selectionFlow

    override suspend fun selectSubscriber(subscriberId: SubscriberId): Unit = withContext(dispatcherProvider.io()) {
        mutex.withLock {
            doSelectSubscriber(subscriberId)
        }
    }

    override suspend fun deleteSubscriber(subscriberId: SubscriberId): Unit = withContext(dispatcherProvider.io()) {
        mutex.withLock {
            val parent = Components.get(SubscriberComponent.ParentComponent::class)
                ?: error("Not logged in")
            // When the DAO returns no subscriber, the call returns without installing a component
            // or emitting.
            val subscriber = subscriberDao.deleteSubscriber(subscriberId) ?: return@withContext
            val component = parent.subscriberComponentFactory.create(subscriber)
            Components.transaction { put(componentsFor(component, parent)) }
        }
        // This emits after the lock is released, whereas selection emits while still holding it.
        selectionFlow.emit(Unit)
    }

    private suspend fun doSelectSubscriber(subscriberId: SubscriberId) {
        val parent = Components.get(UserComponent::class)
            ?: error("Not logged in")
        val subscriber = subscriberDao.getSubscriber(subscriberId) ?: error("No subscriber '$subscriberId'")
        // For an already selected subscriber, nothing is rebuilt or emitted.
        if (subscriber.isSelected()) return

        val component = parent.subscriberComponentFactory.create(subscriber.id)

        /** Only need to load if there is no immediate cache */
        if (subscriber !is LoadedSubscriber) {
            component.complexRepository.load()
        }
        // Selection is stored only after any load succeeds, so a failed load keeps the previous
        // selection.
        if (!subscriberDao.selectSubscriber(subscriberId)) error("Failed to select subscriber '$subscriberId'")

        Components.transaction { put(componentsFor(component, parent)) }
        selectionFlow.emit(Unit)
    }
}
