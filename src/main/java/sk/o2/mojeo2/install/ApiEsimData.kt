/*
 * Serializable response body that nests the eSIM's PUK code and PIN under simData.
 */
package sk.o2.mojeo2.install

import kotlinx.serialization.Serializable

@Serializable
data class ApiEsimData(
    val simData: EsimData,
) {
    @Serializable
    data class EsimData(
        val pukCode: String,
        val pin: String
    )
}
