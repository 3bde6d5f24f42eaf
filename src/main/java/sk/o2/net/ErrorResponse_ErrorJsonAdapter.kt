/*
 * Converts ErrorResponse.Error to and from JSON with four optional keys: three strings that share
 * one adapter, and a list of Parameter objects. Unlike the other adapters shown, nothing here is
 * required. A key that is absent or explicitly null leaves its field null, and unknown keys are
 * skipped. The list adapter is built from a parameterized List of Parameter, so Moshi looks up an
 * adapter for the element type.
 */
package sk.o2.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ErrorResponse_ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse.Error>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("errorMessage", "errorCode", "assetActiveTo", "parameters")

  /**
   * Shared by errorMessage, errorCode and assetActiveTo. The errorMessage label only names the
   * field in Moshi's lookup error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorMessage")

  private val parametersAdapter: JsonAdapter<List<ErrorResponse.Parameter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorResponse.Parameter::class.java), emptySet(),
      "parameters")

  override fun fromJson(reader: JsonReader): ErrorResponse.Error {
    reader.beginObject()
    var errorMessage: String? = null
    var errorCode: String? = null
    var assetActiveTo: String? = null
    var parameters: List<ErrorResponse.Parameter>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // There are no null checks: a JSON null stores null, the same as an absent key, so callers
        // cannot tell the two apart.
        0 -> errorMessage = stringAdapter.fromJson(reader)
        1 -> errorCode = stringAdapter.fromJson(reader)
        2 -> assetActiveTo = stringAdapter.fromJson(reader)
        3 -> parameters = parametersAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ErrorResponse.Error(
        errorMessage = errorMessage,
        errorCode = errorCode,
        assetActiveTo = assetActiveTo,
        parameters = parameters
    )
  }

  /**
   * All four keys are named in a fixed order, including those whose fields are null.
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.name("errorCode")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.name("assetActiveTo")
    stringAdapter.toJson(writer, value_.assetActiveTo)
    writer.name("parameters")
    parametersAdapter.toJson(writer, value_.parameters)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the resulting label.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ErrorResponse.Error").append(')')
  }
}
