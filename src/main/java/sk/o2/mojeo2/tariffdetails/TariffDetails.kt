package sk.o2.mojeo2.tariffdetails

import kotlinx.serialization.Serializable
import sk.o2.tariff.TariffId
import sk.o2.url.Url

/**
 * A tariff of the product catalogue, stored either as [SimpleTariffDetails] (type SIMPLE) or as
 * [FullTariffDetails] (type FULL).
 */
sealed class TariffDetails {
    abstract val id: TariffId
    abstract val title: String
    abstract val shortTitle: String?
    abstract val groupId: TariffGroupId?
    abstract val recurringCharge: RecurringCharge?
    abstract val sellingPoints: List<UniqueSellingPoint>?
    abstract val migrationEShopUrl: Url?

    @Serializable
    data class RecurringCharge(
        val amount: Double,
        val period: Period,
        val discount: Discount?,
    ) {
        enum class Period {
            WEEK,
            MONTH,
            THIRTY_DAYS,
        }

        @Serializable
        data class Discount(
            val text: String?,
            val amount: Double,
        )
    }

    @Serializable
    data class UniqueSellingPoint(
        val title: String,
        val value: String?,
        val unit: String?,
        val note: String?,
        val type: AllowanceType?,
        val tooltip: Tooltip?,
        val availability: List<Availability>,
    ) {
        enum class AllowanceType {
            VOICE,
            SMS,
            XMS,
            DATA,
            OTHER,
        }

        @Serializable
        data class Tooltip(
            val title: String,
            val description: String,
        )
    }

    /**
     * Where a tariff or one of its selling points is shown.
     */
    @Serializable
    enum class Availability {
        ONBOARDING,
        TARIFF_CHANGE,
    }
}
