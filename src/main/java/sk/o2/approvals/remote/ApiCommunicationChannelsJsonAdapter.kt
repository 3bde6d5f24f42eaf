/*
 * Converts ApiCommunicationChannels to and from JSON, mapping its single communicationChannel key
 * to a nullable list of strings. Reading skips other keys and leaves the list null when the key is
 * absent or null; writing always emits the key.
 */
package sk.o2.approvals.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiCommunicationChannelsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCommunicationChannels>() {
    private val options = JsonReader.Options.of("communicationChannel")
    /**
     * The parameterized List<String> type lets Moshi supply a collection adapter that reads a JSON
     * array of strings.
     */
    private val nullableListOfStringAdapter =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "communicationChannel"
        )
    override fun fromJson(reader: JsonReader): ApiCommunicationChannels {
        reader.beginObject()
        var communicationChannels: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> communicationChannels = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key; for example, {"other":[1]} yields a null list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCommunicationChannels(
            communicationChannel = communicationChannels
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCommunicationChannels?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("communicationChannel")
        nullableListOfStringAdapter.toJson(writer, value_.communicationChannel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCommunicationChannels)"
}
