/*
 * Reads and writes ApiNboAnswer objects made of three required keys: id, priority and
 * displayValue. Each key must be present and non-null, or fromJson throws a JsonDataException;
 * unknown keys are skipped.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApiNboAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<ApiNboAnswer>() {
  /**
   * Positions 0 to 2 in this table are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "priority", "displayValue")

  /**
   * A single non-null string adapter serves both id and displayValue.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "priority")

  override fun toString(): String = "GeneratedJsonAdapter(ApiNboAnswer)"

  override fun fromJson(reader: JsonReader): ApiNboAnswer {
    reader.beginObject()

    var id: String? = null
    var priority: Int? = null
    var displayValue: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // Fails immediately when id is present but null, before any later key is read.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        1 -> {
          priority = intAdapter.fromJson(reader)
          if (priority == null) {
            throw Util.unexpectedNull("priority", "priority", reader)
          }
        }

        2 -> {
          displayValue = stringAdapter.fromJson(reader)
          if (displayValue == null) {
            throw Util.unexpectedNull("displayValue", "displayValue", reader)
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
    // The checks run in the order id, priority, displayValue. An object missing both priority and
    // displayValue therefore reports priority.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (priority == null) {
      throw Util.missingProperty("priority", "priority", reader)
    }
    if (displayValue == null) {
      throw Util.missingProperty("displayValue", "displayValue", reader)
    }
    return ApiNboAnswer(
        id = id,
        priority = priority,
        displayValue = displayValue,
    )
  }

  /**
   * Throws on a null value. Otherwise it writes all three keys in table order.
   */
  override fun toJson(writer: JsonWriter, value_: ApiNboAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("priority")
    intAdapter.toJson(writer, value_.priority)
    writer.name("displayValue")
    stringAdapter.toJson(writer, value_.displayValue)
    writer.endObject()
  }
}
