/*
 * Serializable JSON body that carries the customer reference for a customer-detail request.
 */
package sk.o2.mojeo2.customerdetails

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCustomerDetailRequest(val customerRef: String)
