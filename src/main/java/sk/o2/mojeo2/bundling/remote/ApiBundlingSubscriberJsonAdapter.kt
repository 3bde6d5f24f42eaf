/*
 * Reads and writes ApiBundlingSubscriber JSON objects through Moshi streaming calls. fromJson
 * fills local nullable slots as names match and skips unknown keys. It constructs the object only
 * after endObject, so key order in the input does not matter. toJson writes the three keys in a
 * fixed order.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiBundlingSubscriberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiBundlingSubscriber>() {
    /**
     * Indexes 0 to 2 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriberType", "subscriberId",
        "msisdn")

    /**
     * Reused for both subscriberType and msisdn.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "subscriberType")

    /**
     * Uses the primitive long type, so a JSON number such as 42 reads as 42L, while a non-integral
     * number is rejected by the reader.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "subscriberId")

    public override fun fromJson(reader: JsonReader): ApiBundlingSubscriber {
        var subscriberType: String? = null
        // Boxed Long, so an absent key can be told apart from a real id of 0.
        var subscriberId: Long? = null
        var msisdn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscriberType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriberType", "subscriberType", reader)
                1 -> subscriberId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriberId", "subscriberId", reader)
                2 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required, so a missing key throws missingProperty naming both the
        // property and the JSON name.
        return ApiBundlingSubscriber(
            subscriberType = subscriberType ?: throw Util.missingProperty("subscriberType", "subscriberType", reader),
            subscriberId = subscriberId ?: throw Util.missingProperty("subscriberId", "subscriberId", reader),
            msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBundlingSubscriber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriberType")
        stringAdapter.toJson(writer, value_.subscriberType)
        writer.name("subscriberId")
        longAdapter.toJson(writer, value_.subscriberId)
        writer.name("msisdn")
        stringAdapter.toJson(writer, value_.msisdn)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ApiBundlingSubscriber").append(')') }
}
