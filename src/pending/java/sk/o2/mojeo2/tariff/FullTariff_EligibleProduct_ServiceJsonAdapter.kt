/*
 * Converts FullTariff.EligibleProduct.Service to and from a JSON object with two required keys,
 * priority and id. fromJson collects both into nullable locals, skips unknown keys, and then
 * requires each before constructing; toJson writes them back in the same order. The id conversion
 * comes from the ServiceId adapter that the Moshi instance provides.
 */
package sk.o2.mojeo2.tariff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import service.ServiceId
import com.squareup.moshi.internal.Util

class FullTariff_EligibleProduct_ServiceJsonAdapter(moshi: Moshi) :
    JsonAdapter<FullTariff.EligibleProduct.Service>() {
  private val options: JsonReader.Options = JsonReader.Options.of("priority", "id")

  /**
   * Integer.TYPE requests the primitive int adapter, so priority must be a whole JSON number: a
   * value such as 2 passes, while null or a fractional value such as 2.5 makes the read fail.
   */
  private val priorityAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Integer.TYPE, emptySet(),
      "priority")

  private val idAdapter: JsonAdapter<ServiceId> = moshi.adapter<ServiceId>(ServiceId::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("FullTariff.EligibleProduct.Service").append(')') }

  override fun fromJson(reader: JsonReader): FullTariff.EligibleProduct.Service {
    var priority: Int? = null
    var id: ServiceId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> priority = this.priorityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)
        1 -> id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"priority": 2} the loop ends without an id, so this throws missingProperty for id
    // instead of returning a partial Service.
    return FullTariff.EligibleProduct.Service(
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FullTariff.EligibleProduct.Service?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority")
    this.priorityAdapter.toJson(writer, value.priority)
    writer.name("id")
    this.idAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
