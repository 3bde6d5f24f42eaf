package sk.o2.productcatalogue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TariffLite")
data class ApiSimpleTariffDetails(
    @SerialName("tariffId")
    override val id: String,

    @SerialName("tariffName")
    override val title: String,

    @SerialName("shortName")
    override val shortTitle: String?,

    @SerialName("listPriority")
    override val priority: Int,

    @SerialName("groupId")
    override val tariffGroupId: String?,

    @SerialName("rc")
    override val recurringCharge: ApiTariffDetails.RecurringCharge?,


    override val uniqueSellingPoints: List<String>?,

    @SerialName("migrationLink")
    override val migrationEshopUrl: String?
) : ApiTariffDetails()
