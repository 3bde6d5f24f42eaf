/*
 * Serializable body carrying one SIM ICCID string under the property name simICCID.
 */
package sk.o2.mojeo2.esim

import kotlinx.serialization.Serializable

@Serializable
internal data class EsimIccidRequest(val simICCID: String)
