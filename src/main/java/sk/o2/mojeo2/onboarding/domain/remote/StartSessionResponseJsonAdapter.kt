/*
 * Converts StartSessionResponse to and from JSON, mapping the o2SessionId key onto the sessionId
 * property through a String adapter from the Moshi instance. Reading skips unknown keys and fails
 * if the identifier is absent or null. Writing emits only that key, and only for a non-null value.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UnusedImport"
)
public class StartSessionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StartSessionResponse>() {
  /**
   * The one name here gets index 0; every other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("o2SessionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  public override fun fromJson(reader: JsonReader): StartSessionResponse {
    var _reader: JsonReader = reader
    var sessionId: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // A JSON null for the key throws at once, naming both the Kotlin property and the JSON
        // key.
        0 -> sessionId = stringAdapter.fromJson(_reader) ?: throw
            Util.unexpectedNull("sessionId", "o2SessionId", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // The response is built only after the closing brace, so a missing key is detected only once
    // the whole object has been read.
    return StartSessionResponse(
      sessionId = sessionId ?: throw Util.missingProperty("sessionId", "o2SessionId", _reader)
    )
  }

  /**
   * Writing a null response throws; use nullSafe when a null value must be serialized.
   */
  public override fun toJson(writer: JsonWriter, value_: StartSessionResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("o2SessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }

  /**
   * 42 is the exact length: 21 for the prefix, 20 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StartSessionResponse").append(')') }
}
