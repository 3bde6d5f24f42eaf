/*
 * Reads and writes ErrorResponse as a JSON object whose only recognised key is error, and hands
 * the nested object to the Error adapter obtained from Moshi. Other keys are skipped. The error
 * key must be present and non-null, or reading throws.
 */
package sk.o2.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val errorAdapter: JsonAdapter<ErrorResponse.Error> =
      moshi.adapter(ErrorResponse.Error::class.java, emptySet(), "error")

  override fun fromJson(reader: JsonReader): ErrorResponse {
    reader.beginObject()
    var error: ErrorResponse.Error? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws unexpectedNull. If the error key repeats, the last value is
        // kept.
        0 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
      }
    }
    reader.endObject()
    return ErrorResponse(
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  /**
   * Null values are rejected; wrap this adapter with nullSafe() to allow them.
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * 35 is the exact length of GeneratedJsonAdapter(ErrorResponse).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
  }
}
