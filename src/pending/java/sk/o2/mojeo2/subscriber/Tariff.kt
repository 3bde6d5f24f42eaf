package sk.o2.mojeo2.subscriber

import com.squareup.moshi.JsonClass
import tariff.TariffId

/**
 * Only type is nullable, so it alone may be null in the JSON.
 */
@JsonClass(generateAdapter = true)
internal data class Tariff(
    val id: TariffId,
    val name: String,
    val type: TariffType?,
) {
    enum class TariffType {
        UNUSED,
        PREPAID_FER,
        POSTPAID_FER,
        POSTPAID,
        POSTPAID_COMPANY,
        POSTPAID_IND,
        POSTPAID_IND_CABLE,
    }
}
