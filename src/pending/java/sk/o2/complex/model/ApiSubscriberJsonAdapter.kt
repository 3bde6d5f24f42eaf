/*
 * Converts the twenty-key JSON subscriber object to ApiSubscriber and back. Seven keys are
 * required: subscriberId, subscriberType, msisdn, status, selfServiceManagement, eligibleForApp
 * and hasMoreSubscribers. The other thirteen may be absent or null. Nested values are delegated to
 * adapters obtained from the same Moshi instance: the tariffs list, the Email value and the
 * settings object. Any error those adapters raise propagates out of fromJson. Several keys are
 * renamed on the model, such as subscriberId to id and subscriberType to type.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiSubscriberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSubscriber>() {
    /**
     * selectName returns the position in this list, so 3 is "tariffs", 12 is "settings" and 19 is
     * "scratchDay". Matching is exact and case-sensitive, so "BACuRefNo" must appear with that
     * casing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriberId", "subscriberType",
            "msisdn", "tariffs", "status", "BACuRefNo", "BAName", "BPFirstName", "email",
            "selfServiceManagement", "eligibleForApp", "hasMoreSubscribers", "settings",
            "isChangedTariffInCurrentBc", "startOfBC", "endOfBC", "daysTillEndOfBC",
            "activationDate", "assetLastUpdatedAt", "scratchDay")

    /**
     * Shared by the two required numeric fields, subscriberId and msisdn.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by the three required text fields: subscriberType, status and hasMoreSubscribers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Types.newParameterizedType builds the List<ApiTariff> type, so Moshi returns a list adapter
     * that reads each element with the adapter it resolves for ApiTariff.
     */
    private val tariffsAdapter: JsonAdapter<List<ApiTariff>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiTariff::class.java),
            emptySet(), "tariffs")

    /**
     * Boxed Long, so that BACuRefNo and daysTillEndOfBC accept JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "BACuRefNo")

    /**
     * Serves all eight optional string fields, from BAName through scratchDay.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "BAName")

    /**
     * Its result is stored without a null check, so email is optional; the rules for its contents
     * belong to the Email adapter.
     */
    private val emailAdapter: JsonAdapter<Email> = moshi.adapter(Email::class.java, emptySet(),
            "email")

    /**
     * Primitive Boolean adapter for the two required flags; a null result is rejected by the
     * callers.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "selfServiceManagement")

    /**
     * Reads the nested settings object; missing required keys inside it fail in that adapter, not
     * here.
     */
    private val settingsAdapter: JsonAdapter<ApiSubscriberSettings> =
            moshi.adapter(ApiSubscriberSettings::class.java, emptySet(), "settings")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChangedTariffInCurrentBc")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSubscriber)"

    override fun fromJson(reader: JsonReader): ApiSubscriber {
        // Null means not yet seen. Only the seven required locals are checked after the loop; the
        // rest are passed through as they are.
        var subscriberId: Long? = null
        var subscriberType: String? = null
        var msisdn: Long? = null
        var tariffs: List<ApiTariff>? = null
        var status: String? = null
        var BACuRefNo: Long? = null
        var BAName: String? = null
        var BPFirstName: String? = null
        var email: Email? = null
        var selfServiceManagement: Boolean? = null
        var eligibleForApp: Boolean? = null
        // hasMoreSubscribers is read through the string adapter, so it is stored as text even
        // though its name suggests a flag.
        var hasMoreSubscribers: String? = null
        var settings: ApiSubscriberSettings? = null
        var isChangedTariffInCurrentBc: Boolean? = null
        var startOfBC: String? = null
        var endOfBC: String? = null
        var daysTillEndOfBC: Long? = null
        var activationDate: String? = null
        var assetLastUpdatedAt: String? = null
        var scratchDay: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The required fields fail here on an explicit JSON null, and in the constructor
                // call below when the key is absent.
                0 -> subscriberId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "subscriberId", reader)
                1 -> subscriberType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "subscriberType", reader)
                2 -> msisdn = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("msisdn", "msisdn", reader)
                // tariffs has no null check, so an absent key or JSON null leaves the list null
                // rather than empty.
                3 -> tariffs = tariffsAdapter.fromJson(reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                5 -> BACuRefNo = nullableLongAdapter.fromJson(reader)
                6 -> BAName = nullableStringAdapter.fromJson(reader)
                7 -> BPFirstName = nullableStringAdapter.fromJson(reader)
                8 -> email = emailAdapter.fromJson(reader)
                9 -> selfServiceManagement = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selfServiceManagement", "selfServiceManagement", reader)
                10 -> eligibleForApp = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("eligibleForApp", "eligibleForApp", reader)
                11 -> hasMoreSubscribers = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasMoreSubscribers", "hasMoreSubscribers", reader)
                // A null or absent settings object is allowed and leaves settings null.
                12 -> settings = settingsAdapter.fromJson(reader)
                13 -> isChangedTariffInCurrentBc = nullableBooleanAdapter.fromJson(reader)
                14 -> startOfBC = nullableStringAdapter.fromJson(reader)
                15 -> endOfBC = nullableStringAdapter.fromJson(reader)
                16 -> daysTillEndOfBC = nullableLongAdapter.fromJson(reader)
                17 -> activationDate = nullableStringAdapter.fromJson(reader)
                18 -> assetLastUpdatedAt = nullableStringAdapter.fromJson(reader)
                19 -> scratchDay = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value even when it is a nested object or array, so the reader
                    // keeps its position for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required arguments are checked in this order: id, type, msisdn, status,
        // selfServiceManagement, eligibleForApp, hasMoreSubscribers. For
        // {"subscriberId":1,"msisdn":2} the error names "type"/"subscriberType".
        return ApiSubscriber(
                id = subscriberId ?: throw Util.missingProperty("id",
                        "subscriberId", reader),
                type = subscriberType ?: throw Util.missingProperty("type",
                        "subscriberType", reader),
                msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
                tariffs = tariffs,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                BACuRefNo = BACuRefNo,
                BAName = BAName,
                BPFirstName = BPFirstName,
                email = email,
                selfServiceManagement = selfServiceManagement ?: throw
                        Util.missingProperty("selfServiceManagement", "selfServiceManagement",
                        reader),
                eligibleForApp = eligibleForApp ?: throw Util.missingProperty("eligibleForApp",
                        "eligibleForApp", reader),
                hasMoreSubscribers = hasMoreSubscribers ?: throw
                        Util.missingProperty("hasMoreSubscribers", "hasMoreSubscribers", reader),
                settings = settings,
                isChangedTariffInCurrentBc = isChangedTariffInCurrentBc,
                startOfBC = startOfBC,
                endOfBC = endOfBC,
                daysTillEndOfBC = daysTillEndOfBC,
                activationDate = activationDate,
                assetLastUpdatedAt = assetLastUpdatedAt,
                scratchDay = scratchDay
        )
    }

    /**
     * A null subscriber is rejected; use nullSafe() to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value: ApiSubscriber?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All twenty keys are written under their JSON names in options order, including optional
        // ones whose value is null.
        writer.beginObject()
        writer.name("subscriberId")
        longAdapter.toJson(writer, value.id)
        writer.name("subscriberType")
        stringAdapter.toJson(writer, value.type)
        writer.name("msisdn")
        longAdapter.toJson(writer, value.msisdn)
        writer.name("tariffs")
        // The tariffs value may be null here, and the list adapter receives it as it is.
        tariffsAdapter.toJson(writer, value.tariffs)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("BACuRefNo")
        nullableLongAdapter.toJson(writer, value.BACuRefNo)
        writer.name("BAName")
        nullableStringAdapter.toJson(writer, value.BAName)
        writer.name("BPFirstName")
        nullableStringAdapter.toJson(writer, value.BPFirstName)
        writer.name("email")
        emailAdapter.toJson(writer, value.email)
        writer.name("selfServiceManagement")
        booleanAdapter.toJson(writer, value.selfServiceManagement)
        writer.name("eligibleForApp")
        booleanAdapter.toJson(writer, value.eligibleForApp)
        writer.name("hasMoreSubscribers")
        stringAdapter.toJson(writer, value.hasMoreSubscribers)
        writer.name("settings")
        settingsAdapter.toJson(writer, value.settings)
        writer.name("isChangedTariffInCurrentBc")
        nullableBooleanAdapter.toJson(writer, value.isChangedTariffInCurrentBc)
        writer.name("startOfBC")
        nullableStringAdapter.toJson(writer, value.startOfBC)
        writer.name("endOfBC")
        nullableStringAdapter.toJson(writer, value.endOfBC)
        writer.name("daysTillEndOfBC")
        nullableLongAdapter.toJson(writer, value.daysTillEndOfBC)
        writer.name("activationDate")
        nullableStringAdapter.toJson(writer, value.activationDate)
        writer.name("assetLastUpdatedAt")
        nullableStringAdapter.toJson(writer, value.assetLastUpdatedAt)
        writer.name("scratchDay")
        nullableStringAdapter.toJson(writer, value.scratchDay)
        writer.endObject()
    }
}
