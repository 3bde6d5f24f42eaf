/*
 * Reads and writes ApiProductOption as a two-key object of "id" and "value", both required
 * non-null strings. One string adapter serves both keys, and unknown keys are skipped.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApiProductOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductOption>() {
  /**
   * Position 0 is "id" and position 1 is "value", which match the two when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(ApiProductOption)"

  override fun fromJson(reader: JsonReader): ApiProductOption {
    reader.beginObject()

    var id: String? = null
    // The local is named value_ so it does not clash with the model's value property.
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        1 -> {
          value_ = stringAdapter.fromJson(reader)
          if (value_ == null) {
            // The error names the property as value__ alongside the JSON key value.
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    // {"id":"a"} with no "value" key fails here, after the object has been fully read.
    if (value_ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    return ApiProductOption(
        id = id,
        value = value_,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiProductOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // The model's value property is written under the plain "value" key.
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
