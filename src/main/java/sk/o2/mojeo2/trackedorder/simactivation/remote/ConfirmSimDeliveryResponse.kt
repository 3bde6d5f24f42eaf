/*
 * JSON reply from delivery confirmation, decoded into msisdn and order labels.
 */
package sk.o2.mojeo2.trackedorder.simactivation.remote

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmSimDeliveryResponse(
    val msisdn: String,
    val orderLabels: List<String>,
)
