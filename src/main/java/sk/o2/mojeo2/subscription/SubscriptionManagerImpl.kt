/*
 * Runs subscription actions for one subscriber in a background scope on the IO dispatcher, one at
 * a time, and publishes their progress and outcome. Each public action launches a coroutine that
 * enters performAction, which takes a mutex, puts the action on the state flow, runs the
 * repository call and emits a success or error event. Setup launches deletion of this subscriber's
 * stored subscriptions.
 */
package sk.o2.mojeo2.subscription

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.subscription.SubscriptionManager.Action
import sk.o2.mojeo2.subscription.SubscriptionManager.Event
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberScope

@ContributesBinding(SubscriberScope::class, binding = binding<SubscriptionManager>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@SingleIn(SubscriberScope::class)
@Inject
class SubscriptionManagerImpl(
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val repository: SubscriptionRepository,
    private val dao: SubscriptionDao,
) : SubscriptionManager,
    BaseScoped(dispatcherProvider.io) {

    private val mutex = Mutex()
    /**
     * Holds the most recently started action; it starts as null and nothing here sets it back, so
     * it keeps the last action after that action finishes.
     */
    private val stateFlow: MutableStateFlow<Action?> = MutableStateFlow(null)
    /**
     * With no replay or buffer, events emitted while nobody collects are lost, and emit suspends
     * until current collectors take each event.
     */
    private val events: MutableSharedFlow<Event> = MutableSharedFlow()

    override fun events(): SharedFlow<Event> = events

    override fun observeState(): Flow<Action?> = stateFlow

    override fun deactivate(id: SubscriptionId) {
        scope.launch {
            performAction(Action.Deactivate(id)) {
                // Throwing here makes performAction emit an error event instead of a success
                // event.
                repository.deactivateSubscription(subscriptionId = id).getOrThrow()
            }
        }
    }

    override fun selectPriceLevel(id: SubscriptionId, priceLevelType: SubscriptionPriceLevel.Type) {
        scope.launch {
            performAction(Action.SelectPriceLevel(id)) {
                repository.setPriceLevel(subscriptionId = id, type = priceLevelType).getOrThrow()
            }
        }
    }

    // Runs one action at a time and reports its outcome as an event.
    private suspend fun performAction(action: Action, block: suspend () -> Unit) {
        // Launched calls wait here in turn, and the lock stays held while events are emitted.
        mutex.withLock {
            stateFlow.value = action
            resultOf {
                block()
                events.emit(Event.SubscriptionActionSuccess(action.subscriptionId))
            }.ifError {
                events.emit(
                    Event.SubscriptionActionError(
                        subscriptionId = action.subscriptionId,
                        throwable = it,
                    )
                )
            }
        }
    }

    override fun setup() {
        scope.launch {
            dao.deleteSubscriptions(subscriberId)
        }
    }
}
