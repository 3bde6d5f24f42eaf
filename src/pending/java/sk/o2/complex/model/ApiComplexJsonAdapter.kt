/*
 * Top-level adapter that builds ApiComplex from a JSON object whose sections are each parsed by
 * the adapter Moshi supplies for that section's type. subscriber and servicesAndUsage are
 * required. The other five sections may be missing or null and then stay null. The JSON key
 * "productPromotions" fills the Kotlin property nbos in both directions. fromJson collects
 * sections in any order and skips unknown keys, and toJson writes all seven keys in options order.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiComplexJsonAdapter(moshi: Moshi) : JsonAdapter<ApiComplex>() {

    /**
     * Indices 0 to 6 drive the when in fromJson. The third entry, "productPromotions", is read
     * into nbos.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscriber",
        "servicesAndUsage",
        "productPromotions",
        "appSlots",
        "bonusSlots",
        "approvals",
        "ssoAccount"
    )

    /**
     * Each nested adapter is requested once, when this adapter is built, so every section type
     * must be resolvable by the given Moshi at that point.
     */
    private val subscriberAdapter: JsonAdapter<ApiSubscriber> = moshi.adapter(ApiSubscriber::class.java,
        emptySet(), "subscriber")

    private val servicesAndUsageAdapter: JsonAdapter<ApiServicesAndUsage> =
        moshi.adapter(ApiServicesAndUsage::class.java, emptySet(), "servicesAndUsage")

    private val nbosAdapter: JsonAdapter<ApiNbos?> = moshi.adapter(ApiNbos::class.java,
        emptySet(), "nbos")

    /**
     * appSlots is a bare JSON array of ApiAppSlots. bonusSlots below is a wrapper object that
     * holds its list under "bonusSlot".
     */
    private val appSlotsAdapter: JsonAdapter<List<ApiAppSlots>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiAppSlots::class.java),
            emptySet(), "appSlots")

    private val bonusSlotsAdapter: JsonAdapter<ApiBonusSlots?> = moshi.adapter(
        ApiBonusSlots::class.java,
        emptySet(), "bonusSlots")

    private val approvalsAdapter: JsonAdapter<ApiApprovals?> =
        moshi.adapter(ApiApprovals::class.java, emptySet(), "approvals")

    private val ssoAccountAdapter: JsonAdapter<ApiSsoAccount?> = moshi.adapter(
        ApiSsoAccount::class.java,
        emptySet(), "ssoAccount")

    override fun fromJson(reader: JsonReader): ApiComplex {
        var subscriber: ApiSubscriber? = null
        var servicesAndUsage: ApiServicesAndUsage? = null
        var productPromotions: ApiNbos? = null
        var appSlots: List<ApiAppSlots>? = null
        var bonusSlots: ApiBonusSlots? = null
        var approvals: ApiApprovals? = null
        var ssoAccount: ApiSsoAccount? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A subscriber that is present but null fails here. One that is missing fails
                // after endObject.
                0 -> subscriber = subscriberAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscriber", "subscriber", reader)
                1 -> servicesAndUsage = servicesAndUsageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("servicesAndUsage", "servicesAndUsage", reader)
                // The local is named after the JSON key, and its value is passed on as nbos.
                2 -> productPromotions = nbosAdapter.fromJson(reader)
                3 -> appSlots = appSlotsAdapter.fromJson(reader)
                4 -> bonusSlots = bonusSlotsAdapter.fromJson(reader)
                5 -> approvals = approvalsAdapter.fromJson(reader)
                6 -> ssoAccount = ssoAccountAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"subscriber":{...}} with no servicesAndUsage throws missingProperty for
        // servicesAndUsage. This happens even though all five optional sections are simply absent.
        return ApiComplex(
            subscriber = subscriber ?: throw Util.missingProperty("subscriber", "subscriber",
                reader),
            servicesAndUsage = servicesAndUsage ?: throw Util.missingProperty(
                "servicesAndUsage",
                "servicesAndUsage",
                reader
            ),
            nbos = productPromotions,
            appSlots = appSlots,
            bonusSlots = bonusSlots,
            approvals = approvals,
            ssoAccount = ssoAccount,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiComplex?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriber")
        subscriberAdapter.toJson(writer, value.subscriber)
        writer.name("servicesAndUsage")
        servicesAndUsageAdapter.toJson(writer, value.servicesAndUsage)
        writer.name("productPromotions")
        // Written under "productPromotions", not the property name, so the output reads back
        // through index 2.
        nbosAdapter.toJson(writer, value.nbos)
        writer.name("appSlots")
        appSlotsAdapter.toJson(writer, value.appSlots)
        writer.name("bonusSlots")
        bonusSlotsAdapter.toJson(writer, value.bonusSlots)
        writer.name("approvals")
        approvalsAdapter.toJson(writer, value.approvals)
        writer.name("ssoAccount")
        ssoAccountAdapter.toJson(writer, value.ssoAccount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiComplex)"
}
