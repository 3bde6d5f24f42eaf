/*
 * Serializable JSON shape naming, by numeric msisdn, the subscriber a code went to.
 */
package sk.o2.promocodes.remote

import kotlinx.serialization.Serializable

@Serializable
public data class ApiAssignedToSubscriber constructor(
    val msisdn: Long,
)
