/*
 * One instance per CustomerScope. It passes observation straight through to CustomerDao, so
 * collectors receive every change to the stored customer.
 */
package sk.o2.customer

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import sk.o2.base.di.CustomerScope
import kotlinx.coroutines.flow.Flow

@ContributesBinding(CustomerScope::class)
@SingleIn(CustomerScope::class)
@Inject
internal class CustomerRepositoryImpl(
    private val customerDao: CustomerDao,
) : CustomerRepository {
    override fun observeCustomer(): Flow<Customer?> = customerDao.customer()
}
