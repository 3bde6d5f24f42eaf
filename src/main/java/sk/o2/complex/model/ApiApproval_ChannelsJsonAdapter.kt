/*
 * Reads and writes ApiApproval.Channels, whose single communicationChannel key holds an array of
 * strings handled by a Moshi List<String> adapter. The list is required: an explicit null throws
 * unexpectedNull while reading, and a missing key throws missingProperty once the object is
 * closed. An empty array is accepted and yields an empty list.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiApproval_ChannelsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiApproval.Channels>() {
  private val options: JsonReader.Options = JsonReader.Options.of("communicationChannel")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "communicationChannel")

  /**
   * Capacity 42 covers the 21-character prefix, the 20-character nested type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiApproval.Channels").append(')') }

  override fun fromJson(reader: JsonReader): ApiApproval.Channels {
    reader.beginObject()
    var communicationChannel: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          communicationChannel = listOfStringAdapter.fromJson(reader)
          if (communicationChannel == null) {
              throw Util.unexpectedNull("communicationChannel", "communicationChannel",
              reader)
          }
        }
        -1 -> {
          // Unknown keys are skipped name first, then value, because selectName does not consume
          // an unmatched name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiApproval.Channels(
        communicationChannel = communicationChannel ?: throw
            Util.missingProperty("communicationChannel", "communicationChannel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ApiApproval.Channels?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("communicationChannel")
    listOfStringAdapter.toJson(writer, `value`.communicationChannel)
    writer.endObject()
  }
}
