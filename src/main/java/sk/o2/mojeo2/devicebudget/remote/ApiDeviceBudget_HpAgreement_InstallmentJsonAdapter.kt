/*
 * Converts the installment object of an agreement to ApiDeviceBudget.HpAgreement.Installment,
 * whose single field amount is a required Double. Any other key is skipped, so {"amount": 20, "x":
 * true} reads as amount 20.0.
 */
package sk.o2.mojeo2.devicebudget.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiDeviceBudget_HpAgreement_InstallmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDeviceBudget.HpAgreement.Installment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val amountAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "amount")

  public override fun fromJson(reader: JsonReader): ApiDeviceBudget.HpAgreement.Installment? {
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null amount throws here, while an object with no amount key throws after
        // endObject instead.
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiDeviceBudget.HpAgreement.Installment(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader))
  }

  public override fun toJson(writer: JsonWriter,
      value_: ApiDeviceBudget.HpAgreement.Installment?): Unit {
    // Null is refused, so a nullable caller must wrap this adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  /**
   * 61 is 21, plus 39 for ApiDeviceBudget.HpAgreement.Installment, plus 1.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("ApiDeviceBudget.HpAgreement.Installment").append(')')
      }
}
