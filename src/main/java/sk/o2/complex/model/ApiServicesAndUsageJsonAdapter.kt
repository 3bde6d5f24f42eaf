/*
 * Reads and writes ApiServicesAndUsage, where service and usageAt are required and the other six
 * properties are optional. fromJson matches each name by index against options and hands the value
 * to an adapter built once per property type. It keeps the results in local variables and
 * validates them only after endObject. toJson writes all eight names in the same order as options.
 * The lastNetworkZone property travels under the JSON name lastRoamingZone in both directions.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiServicesAndUsageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiServicesAndUsage>() {
  /**
   * Indexes 0 to 7 here must line up with the when branches in fromJson. The seventh name,
   * lastRoamingZone at index 6, fills lastNetworkZone.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("service", "usageAt",
      "usageSummary", "accumulatedOtherCharges", "currentCredit", "currentDebt", "lastRoamingZone", "annualPayment")

  private val serviceListAdapter: JsonAdapter<List<ApiService>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiService::class.java),
      emptySet(), "service")

  /**
   * This adapter is typed non-null, yet fromJson adds its own null check for usageAt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "usageAt")

  private val usageSummaryAdapter: JsonAdapter<ApiUsageSummary> =
      moshi.adapter(ApiUsageSummary::class.java, emptySet(), "usageSummary")

  private val accumulatedOtherChargesAdapter: JsonAdapter<List<ApiAccumulatedOtherCharge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiAccumulatedOtherCharge::class.java), emptySet(), "accumulatedOtherCharges")

  private val currentCreditAdapter: JsonAdapter<ApiCurrentCredit> =
      moshi.adapter(ApiCurrentCredit::class.java, emptySet(), "currentCredit")

  private val currentDebtAdapter: JsonAdapter<ApiCurrentDebt> =
      moshi.adapter(ApiCurrentDebt::class.java, emptySet(), "currentDebt")

  /**
   * The label lastNetworkZone only names the adapter, and the JSON key actually read and written
   * is lastRoamingZone. The boxed Int keeps an absent zone as null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "lastNetworkZone")

  private val annualPaymentAdapter: JsonAdapter<ApiAnnualPayment> =
      moshi.adapter(ApiAnnualPayment::class.java, emptySet(), "annualPayment")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiServicesAndUsage").append(')') }

  /**
   * Duplicate names overwrite earlier values. Unknown names are skipped together with their
   * values, including nested objects or arrays.
   */
  override fun fromJson(reader: JsonReader): ApiServicesAndUsage {
    var service: List<ApiService>? = null
    var usageAt: String? = null
    var usageSummary: ApiUsageSummary? = null
    var accumulatedOtherCharges: List<ApiAccumulatedOtherCharge>? = null
    var currentCredit: ApiCurrentCredit? = null
    var currentDebt: ApiCurrentDebt? = null
    var lastNetworkZone: Int? = null
    var annualPayment: ApiAnnualPayment? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for service fails immediately with unexpectedNull, and the error carries
            // the property name and the reader's path.
            service = serviceListAdapter.fromJson(reader) ?: throw unexpectedNull("service",
                "service", reader)
        }
        1 -> {
            usageAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("usageAt", "usageAt",
                reader)
        }
        // The six optional properties treat null and absence alike and leave their local variable
        // null.
        2 -> usageSummary = usageSummaryAdapter.fromJson(reader)
        3 -> accumulatedOtherCharges = accumulatedOtherChargesAdapter.fromJson(reader)
        4 -> currentCredit = currentCreditAdapter.fromJson(reader)
        5 -> currentDebt = currentDebtAdapter.fromJson(reader)
        6 -> lastNetworkZone = intAdapter.fromJson(reader)
        7 -> annualPayment = annualPaymentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both service and usageAt must have been seen. If both are absent, the error names service,
    // because it is checked first.
    return ApiServicesAndUsage(
        service = service ?: throw missingProperty("service", "service", reader),
        usageAt = usageAt ?: throw missingProperty("usageAt", "usageAt", reader),
        usageSummary = usageSummary,
        accumulatedOtherCharges = accumulatedOtherCharges,
        currentCredit = currentCredit,
        currentDebt = currentDebt,
        lastNetworkZone = lastNetworkZone, annualPayment = annualPayment
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiServicesAndUsage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("service")
    serviceListAdapter.toJson(writer, value.service)
    writer.name("usageAt")
    stringAdapter.toJson(writer, value.usageAt)
    writer.name("usageSummary")
    usageSummaryAdapter.toJson(writer, value.usageSummary)
    writer.name("accumulatedOtherCharges")
    accumulatedOtherChargesAdapter.toJson(writer, value.accumulatedOtherCharges)
    writer.name("currentCredit")
    currentCreditAdapter.toJson(writer, value.currentCredit)
    writer.name("currentDebt")
    currentDebtAdapter.toJson(writer, value.currentDebt)
    // Written under lastRoamingZone, so output read back by fromJson lands in lastNetworkZone
    // again.
    writer.name("lastRoamingZone")
    intAdapter.toJson(writer, value.lastNetworkZone)
    writer.name("annualPayment")
    annualPaymentAdapter.toJson(writer, value.annualPayment)
    writer.endObject()
  }
}
