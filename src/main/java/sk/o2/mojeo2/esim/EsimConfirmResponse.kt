/*
 * Holds the eSIM confirmation result: the phone number, decoded with MsisdnSerializer, plus the
 * PUK and order labels.
 */
package sk.o2.mojeo2.esim

import kotlinx.serialization.Serializable
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.MsisdnSerializer

@Serializable
data class EsimConfirmResponse(
    @Serializable(with = MsisdnSerializer::class) val msisdn: Msisdn,
    val puk: String,
    val orderLabels: List<String>
)
