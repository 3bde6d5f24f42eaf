/*
 * Converts ErrorResponse.Parameter to and from a JSON object with the keys key, value, valid and
 * code. Only valid is required, and it must be a non-null boolean. The three string fields stay
 * null when they are absent or null. Unknown keys are skipped. Fields reach the constructor by
 * name, so their order there may differ from the JSON order.
 */
package sk.o2.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class ErrorResponse_ParameterJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse.Parameter>() {
  /**
   * The branch indices 0 to 3 in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "valid", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "valid")

  override fun fromJson(reader: JsonReader): ErrorResponse.Parameter {
    reader.beginObject()
    var key: String? = null
    var value: String? = null
    var valid: Boolean? = null
    var code: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> key = stringAdapter.fromJson(reader)
        1 -> value = stringAdapter.fromJson(reader)
        // An explicit null for valid throws here; if valid is absent, missingProperty catches it
        // after endObject.
        2 -> valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader)
        3 -> code = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ErrorResponse.Parameter(
        key = key,
        value = value,
        code = code,
        valid = valid ?: throw Util.missingProperty("valid", "valid", reader)
    )
  }

  /**
   * The parameter value_ is separate from the Parameter property named value, which is written
   * below as value_.value.
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Parameter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  /**
   * 45 is the exact length of GeneratedJsonAdapter(ErrorResponse.Parameter).
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ErrorResponse.Parameter").append(')')
  }
}
