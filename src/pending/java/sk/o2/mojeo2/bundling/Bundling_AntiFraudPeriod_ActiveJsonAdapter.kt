/*
 * Converts Bundling.AntiFraudPeriod.Active to and from a JSON object holding one required
 * activeToTimestamp number, and ignores any other keys.
 */
package sk.o2.mojeo2.bundling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Bundling_AntiFraudPeriod_ActiveJsonAdapter(moshi: Moshi) : JsonAdapter<Bundling.AntiFraudPeriod.Active>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activeToTimestamp")

  /**
   * This is a primitive long adapter, and activeToTimestamp has no default, so the value must come
   * from the JSON.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "activeToTimestamp")

  public override fun fromJson(reader: JsonReader): Bundling.AntiFraudPeriod.Active {
    var activeToTimestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result throws unexpectedNull; if the key never appears, as in {}, the
        // missingProperty check after endObject throws instead.
        0 -> activeToTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeToTimestamp",
            "activeToTimestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Bundling.AntiFraudPeriod.Active(
        activeToTimestamp = activeToTimestamp ?: throw Util.missingProperty("activeToTimestamp", "activeToTimestamp",
            reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: Bundling.AntiFraudPeriod.Active?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeToTimestamp")
    longAdapter.toJson(writer, value.activeToTimestamp)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Bundling.AntiFraudPeriod.Active)"
}
