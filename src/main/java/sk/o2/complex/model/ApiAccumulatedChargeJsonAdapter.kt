/*
 * Converts ApiAccumulatedCharge to and from JSON. It maps chargeUnit to unit, chargeUnitISO to
 * unitISO, chargeQuantity to quantity and chargeValue to value. Only chargeValueWithVAT is
 * required and must be non-null. The other four keys may be null or absent, and their properties
 * then stay null. Unknown keys are skipped.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiAccumulatedChargeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAccumulatedCharge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chargeUnit", "chargeUnitISO",
      "chargeQuantity", "chargeValue", "chargeValueWithVAT")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "unit")

  /**
   * javaObjectType asks Moshi for the boxed Double adapter, so a JSON null is read as null rather
   * than failing as a primitive would.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "quantity")

  /**
   * Double::class.java is the primitive double type, whose adapter reads only a number, unlike the
   * boxed adapter above.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "valueWithVAT")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiAccumulatedCharge").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiAccumulatedCharge {
    var unit: String? = null
    var chargeUnitISO: String? = null
    var quantity: Double? = null
    var value_: Double? = null
    var valueWithVAT: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The result is assigned without a null check, so a JSON null leaves unit null.
        // chargeUnitISO below works the same way.
        0 -> unit = stringAdapter.fromJson(reader)
        1 -> chargeUnitISO = stringAdapter.fromJson(reader)
        2 -> quantity = nullableDoubleAdapter.fromJson(reader)
        3 -> value_ = nullableDoubleAdapter.fromJson(reader)
        // valueWithVAT is the only field that rejects null here, and it is checked again for
        // absence after the loop.
        4 -> valueWithVAT = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("valueWithVAT", "chargeValueWithVAT", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"chargeValueWithVAT": 1.2} yields an object with valueWithVAT set to 1.2 and the
    // other four properties null.
    return ApiAccumulatedCharge(
        unit = unit,
        unitISO = chargeUnitISO,
        quantity = quantity,
        value = value_,
        valueWithVAT = valueWithVAT ?: throw Util.missingProperty("valueWithVAT", "chargeValueWithVAT",
            reader)
    )
  }

  /**
   * Names for all five keys are always emitted, in options order, including those for the nullable
   * properties.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAccumulatedCharge?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chargeUnit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("chargeUnitISO")
    stringAdapter.toJson(writer, value_.unitISO)
    writer.name("chargeQuantity")
    nullableDoubleAdapter.toJson(writer, value_.quantity)
    writer.name("chargeValue")
    nullableDoubleAdapter.toJson(writer, value_.value)
    writer.name("chargeValueWithVAT")
    doubleAdapter.toJson(writer, value_.valueWithVAT)
    writer.endObject()
  }
}
