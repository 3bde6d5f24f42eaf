/*
 * Serializable wrapper whose single property holds the details returned by the customer-detail
 * endpoint.
 */
package sk.o2.mojeo2.customerdetails

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCustomerDetailResponse(val customerDetail: ApiCustomerDetails)
