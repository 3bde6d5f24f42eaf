/*
 * Keeps the successful-payments count in the key-value store for subscriber scope, bound as
 * PaymentSuccessCounter. Both methods switch to the IO dispatcher before touching storage. Loading
 * is a single read. Incrementing reads the current value and writes it back plus one. The read and
 * write run together in one daoTransactor transaction.
 */
package sk.o2.payment.successcounter

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.base.di.SubscriberScope
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.sqldelight.DaoTransactor

@ContributesBinding(SubscriberScope::class)
@Inject
internal class PaymentSuccessCounterImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val keyValueStore: KeyValueStore,
    private val daoTransactor: DaoTransactor,
) : PaymentSuccessCounter {

    /**
     * Returns the stored count as an Int, read through the getCountOfSuccessfulPayments extension.
     */
    override suspend fun loadSuccessfulPaymentsCount(): Int =
        withContext(dispatcherProvider.io) {
            keyValueStore.getCountOfSuccessfulPayments()
        }

    override suspend fun incrementSuccessfulPaymentsCount() =
        withContext(dispatcherProvider.io) {
            // The read and the write both run inside a single runInTransaction block. With a
            // stored value of 4, this writes 5.
            daoTransactor.runInTransaction {
                val currentCount = keyValueStore.getCountOfSuccessfulPayments()
                keyValueStore.setCountOfSuccessfulPayments(count = currentCount + 1)
            }
        }
}
