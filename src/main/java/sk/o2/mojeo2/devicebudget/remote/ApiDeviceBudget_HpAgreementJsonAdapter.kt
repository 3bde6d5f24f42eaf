/*
 * Converts one entry of the hpAgreements list to ApiDeviceBudget.HpAgreement and back. fromJson
 * reads the keys in any order into local variables and hands the nested installment object and the
 * purchasedHW array to their own adapters. It builds the object once the closing brace is
 * consumed. validFrom, validTo, terminationFee, installment and isScheduled are required, and only
 * purchasedHW may be null or absent. toJson writes all six keys in the order of the name table.
 */
package sk.o2.mojeo2.devicebudget.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiDeviceBudget_HpAgreementJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDeviceBudget.HpAgreement>() {
  /**
   * The JSON key is purchasedHW with a capital W, while the property is purchasedHw. The indexes 0
   * to 5 in fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("validFrom", "validTo",
      "terminationFee", "purchasedHW", "installment", "isScheduled")

  /**
   * This adapter is used for both validFrom and validTo, which stay plain strings.
   */
  private val validFromAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "validFrom")

  private val terminationFeeAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(), "terminationFee")

  /**
   * The parameterized type asks Moshi for a List adapter whose elements are PurchasedHw, not for
   * an adapter of the raw List class.
   */
  private val purchasedHwAdapter: JsonAdapter<List<ApiDeviceBudget.HpAgreement.PurchasedHw>> =
      moshi.adapter<List<ApiDeviceBudget.HpAgreement.PurchasedHw>>(Types.newParameterizedType(List::class.java,
      ApiDeviceBudget.HpAgreement.PurchasedHw::class.java), emptySet(), "purchasedHw")

  private val installmentAdapter: JsonAdapter<ApiDeviceBudget.HpAgreement.Installment> =
      moshi.adapter<ApiDeviceBudget.HpAgreement.Installment>(ApiDeviceBudget.HpAgreement.Installment::class.java,
      emptySet(), "installment")

  private val scheduledAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "scheduled")

  public override fun fromJson(reader: JsonReader): ApiDeviceBudget.HpAgreement? {
    var validFrom: String? = null
    var validTo: String? = null
    var terminationFee: Double? = null
    var purchasedHw: List<ApiDeviceBudget.HpAgreement.PurchasedHw>? = null
    var installment: ApiDeviceBudget.HpAgreement.Installment? = null
    var scheduled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> validFrom = validFromAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("validFrom", "validFrom", reader)
        1 -> validTo = validFromAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validTo",
            "validTo", reader)
        2 -> terminationFee = terminationFeeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("terminationFee", "terminationFee", reader)
        // A null or missing purchasedHW leaves purchasedHw null, while an empty array gives an
        // empty list.
        3 -> purchasedHw = purchasedHwAdapter.fromJson(reader)
        // A null installment throws immediately here rather than at the missing-property check.
        4 -> installment = installmentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("installment", "installment", reader)
        5 -> scheduled = scheduledAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("scheduled", "isScheduled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor-argument order, so an object holding only
    // terminationFee fails on validFrom first.
    return ApiDeviceBudget.HpAgreement(
        validFrom = validFrom ?: throw Util.missingProperty("validFrom", "validFrom", reader),
        validTo = validTo ?: throw Util.missingProperty("validTo", "validTo", reader),
        terminationFee = terminationFee ?: throw
            Util.missingProperty("terminationFee", "terminationFee", reader),
        purchasedHw = purchasedHw,
        installment = installment ?: throw
            Util.missingProperty("installment", "installment", reader),
        scheduled = scheduled ?: throw Util.missingProperty("scheduled", "isScheduled", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: ApiDeviceBudget.HpAgreement?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("validFrom")
    validFromAdapter.toJson(writer, value_.validFrom)
    writer.name("validTo")
    validFromAdapter.toJson(writer, value_.validTo)
    writer.name("terminationFee")
    terminationFeeAdapter.toJson(writer, value_.terminationFee)
    // The field is written back as purchasedHW so that it matches the key table in fromJson.
    writer.name("purchasedHW")
    purchasedHwAdapter.toJson(writer, value_.purchasedHw)
    writer.name("installment")
    installmentAdapter.toJson(writer, value_.installment)
    writer.name("isScheduled")
    scheduledAdapter.toJson(writer, value_.scheduled)
    writer.endObject()
  }

  /**
   * 49 is 21, plus 27 for ApiDeviceBudget.HpAgreement, plus 1.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiDeviceBudget.HpAgreement").append(')') }
}
