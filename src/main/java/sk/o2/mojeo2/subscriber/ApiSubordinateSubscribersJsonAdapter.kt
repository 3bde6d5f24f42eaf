/*
 * Reads and writes the wrapper ApiSubordinateSubscribers, whose only recognised key, subscriber,
 * holds an array. The array is decoded by the adapter Moshi supplies for List of
 * ApiSubordinateSubscriber. The JSON key is singular though the property is subscribers, and both
 * directions use that same key.
 */
package sk.o2.mojeo2.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiSubordinateSubscribersJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSubordinateSubscribers>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "subscriber",
    )

    val subscribersAdapter: JsonAdapter<List<ApiSubordinateSubscriber>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiSubordinateSubscriber::class.java),
        emptySet(),
        "subscribers",
    )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApiSubordinateSubscribers").append(')')
    }

    /**
     * Nothing here is required: if the subscriber key is missing or null, subscribers stays null,
     * so an empty object parses to ApiSubordinateSubscribers with subscribers null.
     */
    override fun fromJson(reader: JsonReader): ApiSubordinateSubscribers {
        var subscribers: List<ApiSubordinateSubscriber>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscribers = subscribersAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are skipped together with their values so that extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSubordinateSubscribers(
            subscribers = subscribers,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSubordinateSubscribers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriber")
        subscribersAdapter.toJson(writer, value_.subscribers)
        writer.endObject()
    }
}
