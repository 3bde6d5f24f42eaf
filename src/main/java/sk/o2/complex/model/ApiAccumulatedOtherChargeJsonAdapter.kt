/*
 * Converts ApiAccumulatedOtherCharge to and from JSON. It maps categoryName, categoryId,
 * chargeValue, chargeValueWithVAT and categoryDescription to name, id, value, valueWithVAT and
 * description. The first four keys are required and rejected when null; categoryDescription alone
 * is optional. Values are gathered into nullable locals during the read loop and checked only when
 * the object is built, so the order of keys in the input does not matter.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiAccumulatedOtherChargeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAccumulatedOtherCharge>() {
  /**
   * Branch indices 0 to 4 in fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryName", "categoryId",
      "chargeValue", "chargeValueWithVAT", "categoryDescription")

  /**
   * Non-null String adapter shared by name and id. The nullable adapter below serves description
   * only.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Primitive double adapter shared by chargeValue and chargeValueWithVAT, so a JSON null for
   * either fails the read.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiAccumulatedOtherCharge").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiAccumulatedOtherCharge {
    var name: String? = null
    var id: String? = null
    var value_: Double? = null
    var valueWithVAT: Double? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "categoryName", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "categoryId",
            reader)
        // value__ is the property name shown in the error, while chargeValue is the JSON key.
        2 -> value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "chargeValue", reader)
        3 -> valueWithVAT = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("valueWithVAT", "chargeValueWithVAT", reader)
        // A JSON null here is accepted and leaves description null.
        4 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order. Example: an object with categoryName and
    // categoryId but without chargeValue or chargeValueWithVAT reports value__/chargeValue as
    // missing.
    return ApiAccumulatedOtherCharge(
        name = name ?: throw Util.missingProperty("name", "categoryName", reader),
        id = id ?: throw Util.missingProperty("id", "categoryId", reader),
        value = value_ ?: throw Util.missingProperty("value__", "chargeValue", reader),
        valueWithVAT = valueWithVAT ?: throw Util.missingProperty("valueWithVAT", "chargeValueWithVAT",
            reader),
        description = description
    )
  }

  /**
   * Calls name for all five keys in a fixed order, including categoryDescription when description
   * is null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAccumulatedOtherCharge?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("categoryId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("chargeValue")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("chargeValueWithVAT")
    doubleAdapter.toJson(writer, value_.valueWithVAT)
    writer.name("categoryDescription")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
