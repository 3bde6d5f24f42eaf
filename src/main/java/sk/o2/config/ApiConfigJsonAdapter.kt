/*
 * Converts ApiConfig to and from a JSON object whose only known key is "record". The list's
 * elements go to whatever adapter the Moshi instance supplies for ApiConfig.NameValue. Reading and
 * writing share the options table and the record adapter, both built once in the constructor.
 */
package sk.o2.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApiConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("record")

  private val recordAdapter: JsonAdapter<List<ApiConfig.NameValue>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiConfig.NameValue::class.java), emptySet(), "record")

  public override fun fromJson(reader: JsonReader): ApiConfig {
    var record: List<ApiConfig.NameValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key leaves record null, and a repeated key keeps the last value read.
        0 -> record = recordAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiConfig(
        record = record
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("record")
    // The name is written even when value.record is null, and the record adapter decides what
    // follows it.
    recordAdapter.toJson(writer, value.record)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiConfig").append(')') }
}
