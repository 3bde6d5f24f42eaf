/*
 * Deserializable response carrying a contract identifier and a biometric verification identifier.
 */
package sk.o2.facereco.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiContractResponse(val contract: Contract, val nfinityBiometrics: Biometrics) {

    @Serializable
    data class Contract(val ctuid: String)

    @Serializable
    data class Biometrics(val verificationIdentifier: String)
}
