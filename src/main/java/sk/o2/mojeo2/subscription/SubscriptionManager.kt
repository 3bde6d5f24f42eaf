package sk.o2.mojeo2.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Handles the complete flow of necessary actions for a given [SubscriptionId].
 */
interface SubscriptionManager {
    /**
     * Initiates deactivation for a given [subscriptionId] and if the action is successfully started,
     * state of this action can be observed via the [observeState] flow.
     */
    fun deactivate(subscriptionId: SubscriptionId)
    /**
     * Per the events() contract, completion is reported there as success or error.
     */
    fun selectPriceLevel(subscriptionId: SubscriptionId, type: SubscriptionPriceLevel.Type)

    /**
     * Emits only after an action started via the corresponding function completed.
     */
    fun events(): SharedFlow<Event>

    /**
     * The map is keyed by subscription, and an id may map to a null state.
     */
    fun observeState(): Flow<Action?>
    /**
     * Every event carries its subscription id, so collectors can filter by subscription.
     */
    sealed class Event {
        abstract val subscriptionId: SubscriptionId

        data class SubscriptionActionSuccess(override val subscriptionId: SubscriptionId) : Event()
        data class SubscriptionActionError(override val subscriptionId: SubscriptionId, val throwable: Throwable) : Event()
    }

    /**
     * Each action identifies only its subscription. SelectPriceLevel holds no price level type.
     */
    sealed class Action {
        abstract val subscriptionId: SubscriptionId

        data class Deactivate(override val subscriptionId: SubscriptionId) : Action()
        data class SelectPriceLevel(override val subscriptionId: SubscriptionId) : Action()
    }
}
