/*
 * Serializable pair of a reserved profile's ICCID and activation code.
 */
package sk.o2.esim

import kotlinx.serialization.Serializable

@Serializable
public data class EsimActivationParams(
    val iccid: String,
    val activationCode: String,
)
