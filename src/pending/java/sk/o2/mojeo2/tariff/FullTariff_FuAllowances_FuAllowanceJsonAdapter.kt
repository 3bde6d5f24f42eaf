/*
 * Converts FullTariff.FuAllowances.FuAllowance to and from a JSON object of five keys, of which
 * only quantity is required. The string keys go through two String adapters that differ only in
 * nullability, and rateAfterFu goes through a boxed Double adapter. fromJson collects each key
 * into a local variable and constructs the allowance after the object ends.
 */
package sk.o2.mojeo2.tariff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FullTariff_FuAllowances_FuAllowanceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FullTariff.FuAllowances.FuAllowance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quantity", "unit",
      "quantityZoneEu", "unitZoneEu", "rateAfterFu")

  private val quantityAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "quantity")

  /**
   * Shared by unit, quantityZoneEu and unitZoneEu, all of which may be null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "rateAfterFu")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("FullTariff.FuAllowances.FuAllowance").append(
      ')')
  }

  override fun fromJson(reader: JsonReader): FullTariff.FuAllowances.FuAllowance {
    var quantity: String? = null
    var unit: String? = null
    var quantityZoneEu: String? = null
    var unitZoneEu: String? = null
    var rateAfterFu: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // quantity is a string, not a number, and a JSON null for it throws at once.
        0 -> quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        // These four keys accept an explicit null and also stay null when absent, so the two cases
        // can't be told apart afterwards.
        1 -> unit = stringAdapter.fromJson(reader)
        2 -> quantityZoneEu = stringAdapter.fromJson(reader)
        3 -> unitZoneEu = stringAdapter.fromJson(reader)
        4 -> rateAfterFu = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"quantity":"5","unit":"GB"} yields quantity "5", unit "GB" and the other three
    // fields null.
    return FullTariff.FuAllowances.FuAllowance(
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        unit = unit,
        quantityZoneEu = quantityZoneEu,
        unitZoneEu = unitZoneEu,
        rateAfterFu = rateAfterFu
    )
  }

  override fun toJson(writer: JsonWriter, value: FullTariff.FuAllowances.FuAllowance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written in this fixed order even when their values are null, and the
    // writer's null setting decides whether the nulls appear in the output.
    writer.beginObject()
    writer.name("quantity")
    quantityAdapter.toJson(writer, value.quantity)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("quantityZoneEu")
    stringAdapter.toJson(writer, value.quantityZoneEu)
    writer.name("unitZoneEu")
    stringAdapter.toJson(writer, value.unitZoneEu)
    writer.name("rateAfterFu")
    doubleAdapter.toJson(writer, value.rateAfterFu)
    writer.endObject()
  }
}
