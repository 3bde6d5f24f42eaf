/*
 * Converts between the JSON object of a subordinate subscriber and ApiSubordinateSubscriber,
 * reading with fromJson and writing with toJson. Both directions share the options table and the
 * delegate adapters, which are built once from the Moshi instance in the constructor. fromJson
 * matches each key against options by index, so the order of names there must match its when
 * branches. A missing or null subscriberId, subscriberType or status aborts parsing, while msisdn,
 * tariffs and wasInitiallyConfigured may be absent. The JSON key subscriberId becomes the model's
 * id, and wasInitiallyConfigured becomes isAlreadyConfigured.
 */
package sk.o2.mojeo2.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import sk.o2.complex.model.ApiTariff

class ApiSubordinateSubscriberJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSubordinateSubscriber>() {
    /**
     * Index order matters: selectName returns 0 for subscriberId through 5 for
     * wasInitiallyConfigured, and fromJson branches on those numbers, so reordering or inserting a
     * name here shifts every branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "subscriberId",
        "subscriberType",
        "msisdn",
        "tariffs",
        "status",
        "wasInitiallyConfigured",
    )

    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    val msisdnAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msisdn")
    val tariffsAdapter: JsonAdapter<List<ApiTariff>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiTariff::class.java),
        emptySet(),
        "tariffs",
    )
    /**
     * The boxed Boolean type lets a JSON null come back as null instead of failing, so
     * isAlreadyConfigured can stay unset.
     */
    val isAlreadyConfiguredAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isAlreadyConfigured",
    )

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ApiSubordinateSubscriber").append(')')
    }

    /**
     * Each recognised value is collected into a nullable local while the object is walked, and a
     * key seen twice keeps its last value. The model is built only after endObject has consumed
     * the closing brace. For example, an object with only subscriberId 7, subscriberType and
     * status yields id 7, with msisdn, tariffs and isAlreadyConfigured all null.
     */
    override fun fromJson(reader: JsonReader): ApiSubordinateSubscriber {
        var id: Long? = null
        var subscriberType: String? = null
        var msisdn: String? = null
        var tariffs: List<ApiTariff>? = null
        var status: String? = null
        var isAlreadyConfigured: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "subscriberId", reader)

                1 ->
                    subscriberType = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "subscriberType",
                        reader,
                    )

                2 -> msisdn = msisdnAdapter.fromJson(reader)
                3 -> tariffs = tariffsAdapter.fromJson(reader)
                // status is read with typeAdapter, the same String adapter used for
                // subscriberType.
                4 ->
                    status = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)

                5 -> isAlreadyConfigured = isAlreadyConfiguredAdapter.fromJson(reader)

                -1 -> {
                    // For an unknown key, both the name and its whole value, including any nested
                    // object or array, are skipped so the loop continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the object is closed. An object lacking
        // subscriberId fails here with a missing-property error naming both id and subscriberId,
        // while subscriberId: null has already failed inside the loop.
        return ApiSubordinateSubscriber(
            id = id ?: throw Util.missingProperty("id", "subscriberId", reader),
            type = subscriberType ?: throw Util.missingProperty("type", "subscriberType", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            msisdn = msisdn,
            tariffs = tariffs,
            isAlreadyConfigured = isAlreadyConfigured,
        )
    }

    /**
     * Writes all six keys every time, in a fixed order, and passes null optional fields to their
     * delegate adapters unchanged. A null value itself is rejected rather than written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSubordinateSubscriber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriberId")
        idAdapter.toJson(writer, value_.id)
        writer.name("subscriberType")
        typeAdapter.toJson(writer, value_.type)
        writer.name("msisdn")
        msisdnAdapter.toJson(writer, value_.msisdn)
        writer.name("tariffs")
        tariffsAdapter.toJson(writer, value_.tariffs)
        writer.name("status")
        typeAdapter.toJson(writer, value_.status)
        // The model's isAlreadyConfigured goes out under the key wasInitiallyConfigured, the same
        // key fromJson reads it from.
        writer.name("wasInitiallyConfigured")
        isAlreadyConfiguredAdapter.toJson(writer, value_.isAlreadyConfigured)
        writer.endObject()
    }
}
