package sk.o2.mojeo2.subscriber

import kotlinx.serialization.Serializable
import sk.o2.tariff.TariffId

/**
 * Stored as JSON in the subscriber table. Only type is nullable: an unknown tariff type maps to
 * null.
 */
@Serializable
data class Tariff(
    val id: TariffId,
    val name: String,
    val type: Type?,
) {
    @Serializable
    enum class Type {
        UNUSED,
        PREPAID_FER,
        POSTPAID_FER,
        POSTPAID,
        POSTPAID_COMPANY,
        POSTPAID_IND,
        POSTPAID_IND_CABLE,
        POSTPAID_TV,
        KID_SIM,
    }
}
