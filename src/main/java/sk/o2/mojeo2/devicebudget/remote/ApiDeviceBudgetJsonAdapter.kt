/*
 * Reads and writes the device-budget JSON object as ApiDeviceBudget through Moshi. The child
 * adapters are looked up once, when this adapter is built from the Moshi instance, and are reused
 * for every call. fromJson makes a single pass over the object's keys and stores each value in a
 * local nullable variable. Only after the object is closed does it check that the three required
 * fields arrived. toJson writes all five keys in one fixed order, whatever order they were read
 * in.
 */
package sk.o2.mojeo2.devicebudget.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiDeviceBudgetJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDeviceBudget>() {
  /**
   * selectName returns the position of the matched key in this table, so the when branches in
   * fromJson rely on this exact order. The JSON key contributionSummary maps to the property
   * contributionsSummary.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contributionSummary",
      "installmentSummary", "available", "contributions", "hpAgreements")

  private val summaryAdapter: JsonAdapter<ApiDeviceBudget.Summary> =
      moshi.adapter<ApiDeviceBudget.Summary>(ApiDeviceBudget.Summary::class.java, emptySet(),
      "contributionsSummary")

  private val availableAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(), "available")

  private val contributionsAdapter: JsonAdapter<List<ApiDeviceBudget.Contribution>> =
      moshi.adapter<List<ApiDeviceBudget.Contribution>>(Types.newParameterizedType(List::class.java,
      ApiDeviceBudget.Contribution::class.java), emptySet(), "contributions")

  private val hpAgreementsAdapter: JsonAdapter<List<ApiDeviceBudget.HpAgreement>> =
      moshi.adapter<List<ApiDeviceBudget.HpAgreement>>(Types.newParameterizedType(List::class.java,
      ApiDeviceBudget.HpAgreement::class.java), emptySet(), "hpAgreements")

  public override fun fromJson(reader: JsonReader): ApiDeviceBudget? {
    var contributionsSummary: ApiDeviceBudget.Summary? = null
    var installmentSummary: ApiDeviceBudget.Summary? = null
    var available: Double? = null
    var contributions: List<ApiDeviceBudget.Contribution>? = null
    var hpAgreements: List<ApiDeviceBudget.HpAgreement>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null in a required field fails at once here, and a repeated key simply overwrites
        // the earlier value.
        0 -> contributionsSummary = summaryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contributionsSummary", "contributionSummary", reader)
        1 -> installmentSummary = summaryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("installmentSummary", "installmentSummary", reader)
        2 -> available = availableAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("available", "available", reader)
        // This field is optional: a null or absent value leaves the list null without an error.
        3 -> contributions = contributionsAdapter.fromJson(reader)
        4 -> hpAgreements = hpAgreementsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported only after endObject. So {"available": 1.5} is read
    // through to its end and then fails on contributionSummary, the first check.
    return ApiDeviceBudget(
        contributionsSummary = contributionsSummary ?: throw
            Util.missingProperty("contributionsSummary", "contributionSummary", reader),
        installmentSummary = installmentSummary ?: throw
            Util.missingProperty("installmentSummary", "installmentSummary", reader),
        available = available ?: throw Util.missingProperty("available", "available", reader),
        contributions = contributions,
        hpAgreements = hpAgreements)
  }

  public override fun toJson(writer: JsonWriter, value_: ApiDeviceBudget?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contributionSummary")
    summaryAdapter.toJson(writer, value_.contributionsSummary)
    writer.name("installmentSummary")
    summaryAdapter.toJson(writer, value_.installmentSummary)
    writer.name("available")
    availableAdapter.toJson(writer, value_.available)
    writer.name("contributions")
    contributionsAdapter.toJson(writer, value_.contributions)
    writer.name("hpAgreements")
    hpAgreementsAdapter.toJson(writer, value_.hpAgreements)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, plus 15 for
   * ApiDeviceBudget, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiDeviceBudget").append(')') }
}
