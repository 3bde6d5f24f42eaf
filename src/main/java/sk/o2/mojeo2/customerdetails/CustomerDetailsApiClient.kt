/*
 * Contract for fetching a customer's details, limited to the requested set of fields.
 */
package sk.o2.mojeo2.customerdetails

import sk.o2.customer.CustomerId

interface CustomerDetailsApiClient {
    suspend fun customerDetails(id: CustomerId, fields: Set<ApiCustomerDetailsRequestField>): ApiCustomerDetails
}
