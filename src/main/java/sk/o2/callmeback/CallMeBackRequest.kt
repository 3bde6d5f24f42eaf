/*
 * Defines the serializable JSON body of a call-me-back request, in which only portInMsisdn uses a
 * custom serializer.
 */
package sk.o2.callmeback

import kotlinx.serialization.Serializable

import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.MsisdnSerializer

@Serializable
internal data class CallMeBackRequest(
    val callActivityType: String,
    val msisdn: String,
    val screenName: String?,
    @Serializable(with = MsisdnSerializer::class)
    val portInMsisdn: Msisdn?,
    val customerName: String?,
    val productName: String?,
)
