/*
 * Converts between a JSON tariff object and ApiTariff, renaming keys on the way: tariffId becomes
 * id, tariffName becomes name, tariffTypeEnum becomes tariffType, and includedSubscriptionSlots
 * becomes maxIncludedSubscriptions. fromJson gathers values in any key order and skips unknown
 * keys. It validates the required ones only after the object closes. toJson writes all six keys
 * back under their JSON names in options order.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * tariffId, status and tariffTypeEnum are required and must not be null. tariffName,
 * includedSubscriptionSlots and activationType may be null or absent.
 */
internal class ApiTariffJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiTariff>() {
    /**
     * Index order here must match the when branches in fromJson, so 0 is "tariffId" and 5 is
     * "activationType".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tariffId", "tariffName",
            "status", "tariffTypeEnum", "includedSubscriptionSlots", "activationType")

    /**
     * Used only for the three required string fields. A null it returns is turned into an error by
     * the callers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Same String type as stringAdapter, but typed nullable so tariffName and activationType can
     * hold JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Uses the boxed Integer type, whose adapter accepts JSON null, so the slot count can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "maxIncludedSubscriptions")

    override fun toString(): String = "GeneratedJsonAdapter(ApiTariff)"

    override fun fromJson(reader: JsonReader): ApiTariff {
        var tariffId: String? = null
        var tariffName: String? = null
        var status: String? = null
        var tariffTypeEnum: String? = null
        var includedSubscriptionSlots: Int? = null
        var activationType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages carry the Kotlin name first and the JSON key second, for example
                // "id" and "tariffId".
                0 -> tariffId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "tariffId", reader)
                1 -> tariffName = nullableStringAdapter.fromJson(reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                3 -> tariffTypeEnum = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tariffType", "tariffTypeEnum", reader)
                // An absent key and an explicit null both leave this null; the model cannot tell
                // them apart.
                4 -> includedSubscriptionSlots = nullableIntAdapter.fromJson(reader)
                5 -> activationType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"tariffId":"T1","status":"A"} the first missing required value met is
        // tariffTypeEnum, so missingProperty names "tariffType"/"tariffTypeEnum".
        return ApiTariff(
                id = tariffId ?: throw Util.missingProperty("id", "tariffId", reader),
                name = tariffName,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                tariffType = tariffTypeEnum ?: throw Util.missingProperty("tariffType",
                        "tariffTypeEnum", reader),
                maxIncludedSubscriptions = includedSubscriptionSlots, activationType = activationType
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTariff?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tariffId")
        stringAdapter.toJson(writer, value.id)
        writer.name("tariffName")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("tariffTypeEnum")
        stringAdapter.toJson(writer, value.tariffType)
        writer.name("includedSubscriptionSlots")
        // Nullable fields are still written with their key, with the nullable adapter handling a
        // null value.
        nullableIntAdapter.toJson(writer, value.maxIncludedSubscriptions)
        writer.name("activationType")
        nullableStringAdapter.toJson(writer, value.activationType)
        writer.endObject()
    }
}
