/*
 * Stores and observes the customer through CustomerQueries and is bound as the app-scoped
 * CustomerDao.
 */
package sk.o2.customer

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.customer.db.CustomerQueries
import sk.o2.dispatcherprovider.DispatcherProvider

@ContributesBinding(AppScope::class)
@Inject
internal class CustomerDaoImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val customerQueries: CustomerQueries,
) : CustomerDao {
    override fun saveCustomer(customer: Customer, hasMultipleSubscribers: Boolean) {
        // The update-else-insert runs in one transaction. The stored flag comes from the argument,
        // not from customer.hasMultipleSubscribers.
        customerQueries.transaction { customerQueries.saveCustomer(customer, hasMultipleSubscribers) }
    }

    /**
     * Emits again whenever the queried table changes. Each result is mapped on the io dispatcher,
     * and it is null when no row is returned.
     */
    override fun customer(): Flow<Customer?> = customerQueries
        .customer(::mapper)
        .asFlow()
        .mapToOneOrNull(dispatcherProvider.io)
}
