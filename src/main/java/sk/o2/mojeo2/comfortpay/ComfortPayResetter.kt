/*
 * Scoped component that passes the IO dispatcher to BaseScoped and, on setup, launches a coroutine
 * resetting this subscriber's ComfortPay mutation state to None.
 */
package sk.o2.mojeo2.comfortpay

import kotlinx.coroutines.launch

import sk.o2.base.DispatcherProvider
import sk.o2.mutation.MutationState
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberId

internal class ComfortPayResetter(
    dispatcherProvider: DispatcherProvider,
    val comfortPayDao: ComfortPayDao,
    val subscriberId: SubscriberId,
) : BaseScoped(dispatcherProvider.io) {
    override fun setup() {
        scope.launch {
            // Fire-and-forget: setup returns before this update completes.
            comfortPayDao.updateMutationState(subscriberId, MutationState.None)
        }
    }
}
