/*
 * Converts one element of an agreement's purchasedHW array to
 * ApiDeviceBudget.HpAgreement.PurchasedHw, which holds only a required name string. Unknown keys
 * are skipped on read, and toJson writes just the name key.
 */
package sk.o2.mojeo2.devicebudget.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiDeviceBudget_HpAgreement_PurchasedHwJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDeviceBudget.HpAgreement.PurchasedHw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  public override fun fromJson(reader: JsonReader):
      ApiDeviceBudget.HpAgreement.PurchasedHw? {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null name fails immediately, and an element lacking name fails once its closing brace
        // is read. Either error propagates out of the array being read.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping consumes nested values too, so extra objects inside an element do not upset
          // the reading of the array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiDeviceBudget.HpAgreement.PurchasedHw(
        name = name ?: throw Util.missingProperty("name", "name", reader))
  }

  public override fun toJson(writer: JsonWriter,
      value_: ApiDeviceBudget.HpAgreement.PurchasedHw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * 61 is 21, plus 39 for ApiDeviceBudget.HpAgreement.PurchasedHw, plus 1.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("ApiDeviceBudget.HpAgreement.PurchasedHw")
      .append(')') }
}
