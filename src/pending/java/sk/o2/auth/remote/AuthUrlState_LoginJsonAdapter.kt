/*
 * Converts AuthUrlState.Login to and from a JSON object with a required string flowId and an
 * optional string deeplinkToReplayValue. Parsing stores each known key it meets, skips unknown
 * keys, and builds the object after the closing brace; writing names both keys.
 */
package sk.o2.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthUrlState_LoginJsonAdapter(moshi: Moshi) : JsonAdapter<AuthUrlState.Login>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flowId", "deeplinkToReplayValue")

  private val flowIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flowId")

  private val deeplinkToReplayValueAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "deeplinkToReplayValue")

  override fun fromJson(reader: JsonReader): AuthUrlState.Login {
    var flowId: String? = null
    var deeplinkToReplayValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> flowId = flowIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowId",
            "flowId", reader)
        // Unlike flowId, a null or absent deeplinkToReplayValue is accepted and stays null, so
        // {"flowId":"f"} parses to Login(f, null).
        1 -> deeplinkToReplayValue = deeplinkToReplayValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only flowId is checked here; a missing flowId throws even when deeplinkToReplayValue is
    // present.
    return AuthUrlState.Login(
        flowId = flowId ?: throw Util.missingProperty("flowId", "flowId", reader),
        deeplinkToReplayValue = deeplinkToReplayValue
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthUrlState.Login?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flowId")
    flowIdAdapter.toJson(writer, value_.flowId)
    writer.name("deeplinkToReplayValue")
    // deeplinkToReplayValue may be null here, and it is passed to the string adapter as is.
    deeplinkToReplayValueAdapter.toJson(writer, value_.deeplinkToReplayValue)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthUrlState.Login)"
}
