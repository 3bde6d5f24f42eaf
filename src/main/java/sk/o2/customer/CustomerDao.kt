/*
 * A storage contract for saving the customer and observing it, or null.
 */
package sk.o2.customer

import kotlinx.coroutines.flow.Flow

interface CustomerDao {
    fun saveCustomer(customer: Customer, hasMultipleSubscribers: Boolean)
    fun customer(): Flow<Customer?>
}
