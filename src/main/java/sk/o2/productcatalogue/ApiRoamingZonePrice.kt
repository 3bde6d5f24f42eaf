/*
 * Serializable record pairing a roaming zone and service with a numeric price.
 */
package sk.o2.productcatalogue

import kotlinx.serialization.Serializable

@Serializable
data class ApiRoamingZonePrice (
        val zone: String,
        val service: String,
        val value: Double
)
