/*
 * Reads and writes Tariff.RecurringCharge as a JSON object with a required numeric amount, an
 * optional amountOverride and a required period. The period value goes to whatever adapter Moshi
 * supplies for Period, so that adapter decides its JSON shape. fromJson gathers the three keys,
 * skips unknown ones and checks the required ones only after endObject.
 */
package sk.o2.mojeo2.tariff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.mojeo2.tariff.Tariff.RecurringCharge.Period

internal class Tariff_RecurringChargeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Tariff.RecurringCharge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "amountOverride",
      "period")

  /**
   * The primitive double adapter serves the non-null amount, and the boxed adapter below lets
   * amountOverride be null.
   */
  private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val amountOverrideAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amountOverride")

  private val periodAdapter: JsonAdapter<Period> = moshi.adapter(Period::class.java, emptySet(),
      "period")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("Tariff.RecurringCharge").append(')')
  }

  override fun fromJson(reader: JsonReader): Tariff.RecurringCharge {
    var amount: Double? = null
    var amountOverride: Double? = null
    var period: Period? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        1 -> amountOverride = amountOverrideAdapter.fromJson(reader)
        // A null period, whether from the JSON or from the Period adapter itself, throws here.
        2 -> period = periodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period",
            "period", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"amount":4.5} with no period throws for period, while adding a valid period
    // yields amount 4.5 and amountOverride null.
    return Tariff.RecurringCharge(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        amountOverride = amountOverride,
        period = period ?: throw Util.missingProperty("period", "period", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Tariff.RecurringCharge?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written in the order amount, amountOverride, period, whatever order they
    // were read in.
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("amountOverride")
    amountOverrideAdapter.toJson(writer, value.amountOverride)
    writer.name("period")
    periodAdapter.toJson(writer, value.period)
    writer.endObject()
  }
}
