/*
 * Decodes the lightweight TariffLite tariff payload, mapping its JSON keys onto shared
 * ApiTariffDetails members plus title, group and selling points.
 */
package sk.o2.productcatalogue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class serial name acts as the type discriminator when decoded polymorphically.
 */
@Serializable
@SerialName("TariffLite")
internal data class ApiSimpleTariffDetails(
    @SerialName("tariffId")
    override val id: String,

    @SerialName("tariffName")
    val title: String,

    @SerialName("shortName")
    val shortTitle: String?,

    @SerialName("listPriority")
    override val priority: Int,

    @SerialName("groupId")
    val tariffGroupId: String?,

    @SerialName("rc")
    override val recurringCharge: ApiTariffDetails.RecurringCharge?,


    val uniqueSellingPoints: List<ApiTariffDetails.UniqueSellingPoint>?,

    @SerialName("migrationLink")
    override val migrationEshopUrl: String?
) : ApiTariffDetails()
