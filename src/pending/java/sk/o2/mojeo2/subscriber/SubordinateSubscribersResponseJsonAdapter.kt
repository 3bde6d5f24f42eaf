/*
 * Reads and writes the outer response object, whose subscribers key holds an
 * ApiSubordinateSubscribers wrapper that in turn holds the subscriber array. Decoding the wrapper
 * is delegated to whatever adapter Moshi supplies for ApiSubordinateSubscribers. The key here is
 * plural, unlike the inner wrapper's key.
 */
package sk.o2.mojeo2.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubordinateSubscribersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubordinateSubscribersResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "subscribers",
    )

    val subscribersAdapter: JsonAdapter<ApiSubordinateSubscribers> = moshi.adapter(
        ApiSubordinateSubscribers::class.java,
        emptySet(),
        "subscribers",
    )

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SubordinateSubscribersResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SubordinateSubscribersResponse {
        var subscribers: ApiSubordinateSubscribers? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing or null subscribers key leaves the field null rather than failing, and
                // other keys are skipped.
                0 -> subscribers = subscribersAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubordinateSubscribersResponse(
            subscribers = subscribers,
        )
    }

    /**
     * Emits the single subscribers key, with the wrapper written by its own adapter, and refuses a
     * null response.
     */
    override fun toJson(writer: JsonWriter, value_: SubordinateSubscribersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscribers")
        subscribersAdapter.toJson(writer, value_.subscribers)
        writer.endObject()
    }
}
