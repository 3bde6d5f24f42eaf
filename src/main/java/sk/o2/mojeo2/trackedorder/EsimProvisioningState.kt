/*
 * Models the stages of eSIM provisioning as a closed set of serializable states, each carrying
 * only the data known at that stage. Reserved holds the number, validation token and activation
 * parameters. Confirmed keeps these and adds the PUK code and the port-in flag. Installed keeps
 * only the number, PUK code and port-in flag.
 */
package sk.o2.mojeo2.trackedorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sk.o2.esim.EsimActivationParams
import sk.o2.esim.EsimProfile
import sk.o2.esim.EsimValidationToken
import sk.o2.msisdn.Msisdn

/**
 * Because the class is sealed, kotlinx.serialization handles its subclasses polymorphically and
 * tags each one with its SerialName, so renaming a SerialName stops stored values from decoding.
 */
@Serializable
sealed class EsimProvisioningState {

    @Serializable
    @SerialName("initialized")
    data object Initialized : EsimProvisioningState() {
        override fun toString() = "Initialized"
    }

    /**
     * The eSIM's [profile] is known.
     */
    @Serializable
    @SerialName("instantiated")
    data class Instantiated(val profile: EsimProfile) : EsimProvisioningState() {
        override fun toString() = "Instantiated(profile=$profile)"
    }

    /**
     * The eSIM's [msisdn], [validationToken] and [activationParams] are known.
     */
    @Serializable
    @SerialName("reserved")
    data class Reserved internal constructor(
        val msisdn: Msisdn,
        val validationToken: EsimValidationToken,
        val activationParams: EsimActivationParams,
    ) : EsimProvisioningState() {
        /**
         * The internal constructor means only code in the same module can create a Reserved state.
         */
        override fun toString() = "Reserved(msisdn=$msisdn, validationToken=$validationToken, activationParams=$activationParams)"
    }

    /**
     * Chosen [msisdn] has been confirmed.
     *
     * @param validationToken eSIM profile-specific validation token
     */
    @Serializable
    @SerialName("confirmed")
    data class Confirmed internal constructor(
        val msisdn: Msisdn,
        val validationToken: EsimValidationToken,
        val activationParams: EsimActivationParams,
        val pukCode: String,
        val isPortIn: Boolean,
    ) : EsimProvisioningState() {
        override fun toString() = "Confirmed(msisdn=$msisdn, validationToken=$validationToken, activationParams=$activationParams, pukCode=$pukCode, isPortIn=$isPortIn)"
    }

    /**
     * The eSIM for [msisdn] has been installed.
     */
    @Serializable
    @SerialName("installed")
    data class Installed internal constructor(
        val msisdn: Msisdn,
        val pukCode: String,
        val isPortIn: Boolean,
    ) : EsimProvisioningState() {
        /**
         * The validation token and activation parameters are not carried into this state.
         */
        override fun toString() = "Installed(msisdn=$msisdn, pukCode=$pukCode, isPortIn=$isPortIn)"
    }
}
