/*
 * Response body whose nullable "changeTariffTest" field holds the wrapper around the tariff list.
 */
package sk.o2.mojeo2.tariffchange.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TariffChangeImpactsResponse(@SerialName("changeTariffTest") val wrapper: ApiTariffChangeImpactsWrapper?)
