/*
 * Maps FullTariff.FuAllowances to and from a JSON object with three required keys, data, voice and
 * sms, each holding a FuAllowance. A single FuAllowance adapter from Moshi serves all three keys.
 * fromJson gathers the values into local variables before building the object, so the required
 * keys are checked only after endObject.
 */
package sk.o2.mojeo2.tariff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.mojeo2.tariff.FullTariff.FuAllowances.FuAllowance

internal class FullTariff_FuAllowancesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FullTariff.FuAllowances>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "voice", "sms")

  /**
   * "data" is passed only as a field name, and the same adapter is reused for voice and sms.
   */
  private val fuAllowanceAdapter: JsonAdapter<FuAllowance> = moshi.adapter(FuAllowance::class.java,
      emptySet(), "data")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FullTariff.FuAllowances").append(')')
  }

  override fun fromJson(reader: JsonReader): FullTariff.FuAllowances {
    var data_: FuAllowance? = null
    var voice: FuAllowance? = null
    var sms: FuAllowance? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The Kotlin property is data_ while the JSON key is data, and both names are passed so an
        // error can report each. A JSON null for any of the three keys throws here.
        0 -> data_ = fuAllowanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        1 -> voice = fuAllowanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voice",
            "voice", reader)
        2 -> sms = fuAllowanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sms", "sms",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with data and voice but no sms throws a missing-property error for
    // sms.
    return FullTariff.FuAllowances(
        data_ = data_ ?: throw Util.missingProperty("data_", "data", reader),
        voice = voice ?: throw Util.missingProperty("voice", "voice", reader),
        sms = sms ?: throw Util.missingProperty("sms", "sms", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FullTariff.FuAllowances?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    fuAllowanceAdapter.toJson(writer, value.data_)
    writer.name("voice")
    fuAllowanceAdapter.toJson(writer, value.voice)
    writer.name("sms")
    fuAllowanceAdapter.toJson(writer, value.sms)
    writer.endObject()
  }
}
