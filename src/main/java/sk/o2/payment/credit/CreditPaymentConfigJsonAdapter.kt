/*
 * Converts CreditPaymentConfig to and from a JSON object that holds a list of doubles under
 * values, plus single min and max numbers. All three keys are required and must be non-null;
 * unknown keys are skipped. min and max share one double adapter. Nothing checks min and max
 * against each other or against the list, so list entries outside the min to max range pass
 * through unchanged.
 */
package sk.o2.payment.credit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * A [Moshi] adapter for [CreditPaymentConfig] values.
 */
internal class CreditPaymentConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CreditPaymentConfig>() {
  /**
   * 41 matches the length of GeneratedJsonAdapter(CreditPaymentConfig) exactly.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreditPaymentConfig").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("values", "min", "max")

  /**
   * The list uses the boxed Double as its element type because a generic List cannot hold the
   * primitive. The single-value adapter below uses the primitive type.
   */
  private val listAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(),
      "values")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType , emptySet(),
      "min")

  public override fun fromJson(reader: JsonReader): CreditPaymentConfig {
    reader.beginObject()

    var values: List<Double>? = null
    var min: Double? = null
    var max: Double? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> values = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values",
            reader)

        // If min or max repeats, the last value read is kept.
        1 -> min = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
        2 -> max = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
      }
    }
    reader.endObject()
    // Example: {"values":[5.0,10.0],"min":1.0} reaches this point with max still null, so it
    // throws missingProperty for max.
    return CreditPaymentConfig(
        values = values ?: throw Util.missingProperty("values", "values", reader),
        min = min ?: throw Util.missingProperty("min", "min", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreditPaymentConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("values")
    listAdapter.toJson(writer, value_.values)
    writer.name("min")
    doubleAdapter.toJson(writer, value_.min)
    writer.name("max")
    doubleAdapter.toJson(writer, value_.max)
    writer.endObject()
  }
}
