/*
 * Converts FullTariff.RecurringCharge to and from JSON through Moshi. The constructor takes a
 * delegate adapter from Moshi for each property, and options fixes the key order that selectName
 * indexes into. fromJson accepts keys in any order, skips unknown keys, and checks required fields
 * only after the whole object has been read. toJson always writes the three keys in the order
 * amount, amountOverride, period.
 */
package sk.o2.mojeo2.tariff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.IOException

class FullTariff_RecurringChargeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FullTariff.RecurringCharge>() {

  /**
   * The positions 0, 1 and 2 of these names are the branch values in fromJson, so reordering the
   * names means changing the branches too.
   */
  val options: JsonReader.Options =
      JsonReader.Options.of("amount", "amountOverride", "period")

  val amountAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "amount")

  /**
   * javaObjectType asks for the boxed Double, which lets a JSON null come back as null, unlike the
   * primitive adapter used for amount.
   */
  val amountOverrideAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amountOverride")

  val periodAdapter: JsonAdapter<FullTariff.RecurringCharge.Period> =
      moshi.adapter(FullTariff.RecurringCharge.Period::class.java, emptySet(), "period")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("FullTariff.RecurringCharge").append(')')
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): FullTariff.RecurringCharge {
    reader.beginObject()
    var amount: Double? = null
    var recurringCharge: Double? = null
    var period: FullTariff.RecurringCharge.Period? = null
    while (reader.hasNext()) {
      // An unknown key gives -1 and is dropped. For example,
      // {"amount":9.99,"x":1,"period":"MONTH"} yields amount 9.99, amountOverride null and period
      // MONTH.
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
          reader.skipValue()
        }
        // An explicit null for amount throws here, while a missing amount throws missingProperty
        // only when the object is built; a repeated key overwrites the earlier value.
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        // recurringCharge holds the amountOverride value, and null is accepted.
        1 -> recurringCharge = amountOverrideAdapter.fromJson(reader)
        2 -> period = periodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period",
            "period", reader)
      }
    }
    reader.endObject()
    return FullTariff.RecurringCharge(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        amountOverride = recurringCharge,
        period = period ?: throw Util.missingProperty("period", "period", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: FullTariff.RecurringCharge?) {
    // A top-level null is rejected here; only an adapter wrapped with nullSafe() writes null
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("amountOverride")
    // A null amountOverride goes to the writer as null, so whether its key appears depends on the
    // writer's serializeNulls setting.
    amountOverrideAdapter.toJson(writer, value_.amountOverride)
    writer.name("period")
    periodAdapter.toJson(writer, value_.period)
    writer.endObject()
  }
}
