/*
 * Models an eSIM in four variants as a sealed hierarchy that kotlinx.serialization encodes
 * polymorphically, tagging each with its SerialName. Reserved carries the number, validation token
 * and activation params. Confirmed adds a PUK code and a port-in flag. Installed keeps only the
 * number, PUK and port-in flag.
 */
package sk.o2.mojeo2.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sk.o2.esim.EsimActivationParams
import sk.o2.esim.EsimValidationToken
import sk.o2.esim.EsimValidationTokenSerializer
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.MsisdnSerializer

/**
 * The SerialName strings are written as type discriminators, so renaming one stops earlier stored
 * values from decoding.
 */
@Serializable
sealed class Esim {

    /**
     * Has no fields, so it encodes as its discriminator alone.
     */
    @Serializable
    @SerialName("instantiated")
    data object Instantiated : Esim()

    @Serializable
    @SerialName("reserved")
    data class Reserved(
        @Serializable(with = MsisdnSerializer::class)
        val msisdn: Msisdn,
        @Serializable(with = EsimValidationTokenSerializer::class)
        val validationToken: EsimValidationToken,
        val activationParams: EsimActivationParams
    ) : Esim()

    @Serializable
    @SerialName("confirmed")
    data class Confirmed(
        @Serializable(with = MsisdnSerializer::class)
        val msisdn: Msisdn,
        @Serializable(with = EsimValidationTokenSerializer::class)
        val validationToken: EsimValidationToken,
        val activationParams: EsimActivationParams,
        val pukCode: String,
        val isPortIn: Boolean,
    ) : Esim()

    @Serializable
    @SerialName("installed")
    data class Installed(
        @Serializable(with = MsisdnSerializer::class)
        val msisdn: Msisdn,
        val pukCode: String,
        val isPortIn: Boolean,
    ) : Esim()
}
