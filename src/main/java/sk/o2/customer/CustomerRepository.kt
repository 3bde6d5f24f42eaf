/*
 * A contract for observing the stored customer, or null.
 */
package sk.o2.customer

import kotlinx.coroutines.flow.Flow

public interface CustomerRepository {
    public fun observeCustomer(): Flow<Customer?>
}
