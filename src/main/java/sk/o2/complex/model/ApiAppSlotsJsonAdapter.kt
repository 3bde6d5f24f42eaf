/*
 * Reads and writes ApiAppSlots as a JSON object with a single appSlot key. It hands the array to a
 * Moshi list adapter built for ApiAppSlot, so each element goes through that element type's
 * adapter.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiAppSlotsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAppSlots>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appSlot")

  /**
   * Types.newParameterizedType keeps the element type of List<ApiAppSlot> at runtime, which a
   * plain class token would lose.
   */
  private val nullableListOfApiAppSlotAdapter: JsonAdapter<List<ApiAppSlot>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiAppSlot::class.java),
      emptySet(), "appSlot")

  /**
   * Capacity 33 is 21 prefix characters, 11 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiAppSlots").append(')') }

  override fun fromJson(reader: JsonReader): ApiAppSlots {
    reader.beginObject()
    var appSlot: List<ApiAppSlot>?? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appSlot = nullableListOfApiAppSlotAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing or null appSlot key yields appSlot = null, since no field here is required.
    return ApiAppSlots(
        appSlot = appSlot
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ApiAppSlots?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appSlot")
    nullableListOfApiAppSlotAdapter.toJson(writer, `value`.appSlot)
    writer.endObject()
  }
}
