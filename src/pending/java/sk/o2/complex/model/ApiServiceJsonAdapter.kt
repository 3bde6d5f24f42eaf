/*
 * Reads and writes ApiService, which has 36 JSON properties; productId, productName, status and
 * listPriority are required. fromJson makes one pass over the object and uses the index from
 * selectName to pick a branch. Each value goes to one of a small set of adapters shared by type:
 * strings, booleans, ints, longs, doubles, nested lists, and the nested parameters and
 * service-terms objects. Required values are checked twice: once inside the loop for an explicit
 * null, and once for absence when the result is built. toJson writes all 36 names in options
 * order.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import util.Util.missingProperty
import util.Util.unexpectedNull

class ApiServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiService>() {
  /**
   * Index order matters here: productId is 0, protectionPeriodEndDate is 35, and each when branch
   * in fromJson uses these numbers. A new name belongs at the end, or every later branch must
   * shift. The key allowedModification.v2 at index 16 is matched literally, dot included.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId",
      "productName", "serviceGroup", "isMultiInstance", "type", "optionId", "optionValue", "status",
      "listPriority", "instanceId", "priceWithVAT", "listPriceWithVAT", "originalPriceWithVAT",
      "changeFeeValidityCycles", "changeFeeEndDate", "period", "allowedModification.v2",
      "allowResetAfter", "resetPrice", "resetType", "resetFUSize", "resetFUSizeUnit",
      "resetProductIdOverride", "fuAllowanceUsage", "recurringCharge", "parameters", "serviceTerms",
      "validTo", "daysLeft", "activationUrl", "extraCredits", "productOptions", "eligibleCredit",
      "activationCode", "priceLevels", "protectionPeriodEndDate")

  /**
   * This non-null String adapter is used for the three required strings: productId, productName
   * and status. Optional strings go through nullableStringAdapter instead.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  /**
   * Shared by every optional string property. The label group only names the adapter and is not a
   * JSON key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "group")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMultiInstance")

  /**
   * Primitive Int type, used only for the required listPriority. The optional ints use
   * nullableIntAdapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "listPriority")

  /**
   * Shared by instanceId and daysLeft, which are both optional.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "instanceId")

  /**
   * Shared by all five optional decimal values: the three prices, resetPrice and resetFUSize.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "priceWithVAT")

  /**
   * Shared by changeFeeValidityCycles and allowResetAfter, so an absent value stays null instead
   * of becoming 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "changeFeeValidityCycles")

  private val fuAllowanceUsageListAdapter: JsonAdapter<List<ApiFuAllowanceUsage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiFuAllowanceUsage::class.java),
      emptySet(), "fuAllowanceUsage")

  private val recurringChargeListAdapter: JsonAdapter<List<RecurringCharge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecurringCharge::class.java),
      emptySet(), "recurringCharge")

  private val serviceParametersAdapter: JsonAdapter<ApiServiceParameters> =
      moshi.adapter(ApiServiceParameters::class.java, emptySet(), "parameters")

  private val serviceTermsAdapter: JsonAdapter<ServiceTermsWrapper> =
      moshi.adapter(ServiceTermsWrapper::class.java, emptySet(), "serviceTerms")

  private val extraCreditListAdapter: JsonAdapter<List<ApiExtraCredit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiExtraCredit::class.java),
      emptySet(), "extraCredits")

  private val productOptionListAdapter: JsonAdapter<List<ApiProductOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiProductOption::class.java),
      emptySet(), "productOptions")

  private val priceLevelListAdapter: JsonAdapter<List<ApiPriceLevel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPriceLevel::class.java),
      emptySet(), "priceLevels")

  /**
   * Capacity 32 matches the built text exactly: 21 characters of prefix, 10 for ApiService and 1
   * for the closing bracket.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiService").append(')') }

  /**
   * Every local starts null, so after the loop a null means the key was absent. For optional
   * properties, it can also mean an explicit JSON null.
   */
  override fun fromJson(reader: JsonReader): ApiService {
    var productId: String? = null
    var productName: String? = null
    var serviceGroup: String? = null
    var isMultiInstance: Boolean? = null
    var type: String? = null
    var optionId: String? = null
    var optionValue: String? = null
    var status: String? = null
    var listPriority: Int? = null
    var instanceId: Long? = null
    var priceWithVAT: Double? = null
    var listPriceWithVAT: Double? = null
    var originalPriceWithVAT: Double? = null
    var changeFeeValidityCycles: Int? = null
    var changeFeeEndDate: String? = null
    var period: String? = null
    var allowedModification: String? = null
    var allowResetAfter: Int? = null
    var resetPrice: Double? = null
    var resetType: String? = null
    var resetFUSize: Double? = null
    var resetFUSizeUnit: String? = null
    var resetProductIdOverride: String? = null
    var fuAllowanceUsage: List<ApiFuAllowanceUsage>? = null
    var recurringCharge: List<RecurringCharge>? = null
    var parameters: ApiServiceParameters? = null
    var serviceTerms: ServiceTermsWrapper? = null
    var validTo: String? = null
    var daysLeft: Long? = null
    var activationUrl: String? = null
    var extraCredits: List<ApiExtraCredit>? = null
    var productOptions: List<ApiProductOption>? = null
    var eligibleCredit: String? = null
    var activationCode: String? = null
    var priceLevels: List<ApiPriceLevel>? = null
    var protectionPeriodEndDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // productId, productName and status reject an explicit JSON null right here, rather
            // than waiting for the missing-property check after the loop.
            productId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productId",
                "productId", reader)
        }
        1 -> {
            productName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productName",
                "productName", reader)
        }
        2 -> serviceGroup = nullableStringAdapter.fromJson(reader)
        3 -> isMultiInstance = booleanAdapter.fromJson(reader)
        4 -> type = nullableStringAdapter.fromJson(reader)
        5 -> optionId = nullableStringAdapter.fromJson(reader)
        6 -> optionValue = nullableStringAdapter.fromJson(reader)
        7 -> {
            status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
                reader)
        }
        8 -> {
            // listPriority must be a number. A null stops parsing with the property name and JSON
            // path in the message.
            listPriority = intAdapter.fromJson(reader) ?: throw unexpectedNull("listPriority",
                "listPriority", reader)
        }
        9 -> instanceId = longAdapter.fromJson(reader)
        10 -> priceWithVAT = doubleAdapter.fromJson(reader)
        11 -> listPriceWithVAT = doubleAdapter.fromJson(reader)
        12 -> originalPriceWithVAT = doubleAdapter.fromJson(reader)
        13 -> changeFeeValidityCycles = nullableIntAdapter.fromJson(reader)
        14 -> changeFeeEndDate = nullableStringAdapter.fromJson(reader)
        15 -> period = nullableStringAdapter.fromJson(reader)
        // Filled from the allowedModification.v2 key, not from a key named allowedModification.
        16 -> allowedModification = nullableStringAdapter.fromJson(reader)
        17 -> allowResetAfter = nullableIntAdapter.fromJson(reader)
        18 -> resetPrice = doubleAdapter.fromJson(reader)
        19 -> resetType = nullableStringAdapter.fromJson(reader)
        20 -> resetFUSize = doubleAdapter.fromJson(reader)
        21 -> resetFUSizeUnit = nullableStringAdapter.fromJson(reader)
        22 -> resetProductIdOverride = nullableStringAdapter.fromJson(reader)
        23 -> fuAllowanceUsage = fuAllowanceUsageListAdapter.fromJson(reader)
        24 -> recurringCharge = recurringChargeListAdapter.fromJson(reader)
        // A missing or null parameters object leaves parameters null. The nested adapter runs only
        // when the key is present.
        25 -> parameters = serviceParametersAdapter.fromJson(reader)
        26 -> serviceTerms = serviceTermsAdapter.fromJson(reader)
        27 -> validTo = nullableStringAdapter.fromJson(reader)
        28 -> daysLeft = longAdapter.fromJson(reader)
        29 -> activationUrl = nullableStringAdapter.fromJson(reader)
        30 -> extraCredits = extraCreditListAdapter.fromJson(reader)
        31 -> productOptions = productOptionListAdapter.fromJson(reader)
        32 -> eligibleCredit = nullableStringAdapter.fromJson(reader)
        33 -> activationCode = nullableStringAdapter.fromJson(reader)
        34 -> priceLevels = priceLevelListAdapter.fromJson(reader)
        35 -> protectionPeriodEndDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in argument order, so if both productId and status are absent, the
    // error reports productId.
    return ApiService(
        productId = productId ?: throw missingProperty("productId", "productId", reader),
        productName = productName ?: throw missingProperty("productName", "productName", reader),
        serviceGroup = serviceGroup, isMultiInstance = isMultiInstance, type = type, optionId =
        optionId, optionValue = optionValue, status = status ?: throw missingProperty("status",
        "status", reader), listPriority = listPriority ?: throw missingProperty("listPriority",
        "listPriority", reader), instanceId = instanceId, priceWithVAT = priceWithVAT,
        listPriceWithVAT = listPriceWithVAT, originalPriceWithVAT = originalPriceWithVAT,
        changeFeeValidityCycles = changeFeeValidityCycles, changeFeeEndDate = changeFeeEndDate,
        period = period, allowedModification = allowedModification, allowResetAfter =
        allowResetAfter, resetPrice = resetPrice, resetType = resetType, resetFUSize =
        resetFUSize, resetFUSizeUnit = resetFUSizeUnit, resetProductIdOverride =
        resetProductIdOverride, fuAllowanceUsage = fuAllowanceUsage, recurringCharge =
        recurringCharge, parameters = parameters, serviceTerms = serviceTerms, validTo = validTo,
        daysLeft = daysLeft, activationUrl = activationUrl, extraCredits = extraCredits,
        productOptions = productOptions, eligibleCredit = eligibleCredit, activationCode =
        activationCode, priceLevels = priceLevels, protectionPeriodEndDate =
        protectionPeriodEndDate)
  }

  /**
   * No property is left out: optional nulls are still passed to their adapters. Whether they
   * appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ApiService?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("productName")
    stringAdapter.toJson(writer, value.productName)
    writer.name("serviceGroup")
    nullableStringAdapter.toJson(writer, value.serviceGroup)
    writer.name("isMultiInstance")
    booleanAdapter.toJson(writer, value.isMultiInstance)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("optionId")
    nullableStringAdapter.toJson(writer, value.optionId)
    writer.name("optionValue")
    nullableStringAdapter.toJson(writer, value.optionValue)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("listPriority")
    intAdapter.toJson(writer, value.listPriority)
    writer.name("instanceId")
    longAdapter.toJson(writer, value.instanceId)
    writer.name("priceWithVAT")
    doubleAdapter.toJson(writer, value.priceWithVAT)
    writer.name("listPriceWithVAT")
    doubleAdapter.toJson(writer, value.listPriceWithVAT)
    writer.name("originalPriceWithVAT")
    doubleAdapter.toJson(writer, value.originalPriceWithVAT)
    writer.name("changeFeeValidityCycles")
    nullableIntAdapter.toJson(writer, value.changeFeeValidityCycles)
    writer.name("changeFeeEndDate")
    nullableStringAdapter.toJson(writer, value.changeFeeEndDate)
    writer.name("period")
    nullableStringAdapter.toJson(writer, value.period)
    // Uses the same key as options index 16, so this output can be read back by fromJson into
    // allowedModification.
    writer.name("allowedModification.v2")
    nullableStringAdapter.toJson(writer, value.allowedModification)
    writer.name("allowResetAfter")
    nullableIntAdapter.toJson(writer, value.allowResetAfter)
    writer.name("resetPrice")
    doubleAdapter.toJson(writer, value.resetPrice)
    writer.name("resetType")
    nullableStringAdapter.toJson(writer, value.resetType)
    writer.name("resetFUSize")
    doubleAdapter.toJson(writer, value.resetFUSize)
    writer.name("resetFUSizeUnit")
    nullableStringAdapter.toJson(writer, value.resetFUSizeUnit)
    writer.name("resetProductIdOverride")
    nullableStringAdapter.toJson(writer, value.resetProductIdOverride)
    writer.name("fuAllowanceUsage")
    fuAllowanceUsageListAdapter.toJson(writer, value.fuAllowanceUsage)
    writer.name("recurringCharge")
    recurringChargeListAdapter.toJson(writer, value.recurringCharge)
    writer.name("parameters")
    serviceParametersAdapter.toJson(writer, value.parameters)
    writer.name("serviceTerms")
    serviceTermsAdapter.toJson(writer, value.serviceTerms)
    writer.name("validTo")
    nullableStringAdapter.toJson(writer, value.validTo)
    writer.name("daysLeft")
    longAdapter.toJson(writer, value.daysLeft)
    writer.name("activationUrl")
    nullableStringAdapter.toJson(writer, value.activationUrl)
    writer.name("extraCredits")
    extraCreditListAdapter.toJson(writer, value.extraCredits)
    writer.name("productOptions")
    productOptionListAdapter.toJson(writer, value.productOptions)
    writer.name("eligibleCredit")
    nullableStringAdapter.toJson(writer, value.eligibleCredit)
    writer.name("activationCode")
    nullableStringAdapter.toJson(writer, value.activationCode)
    writer.name("priceLevels")
    priceLevelListAdapter.toJson(writer, value.priceLevels)
    writer.name("protectionPeriodEndDate")
    nullableStringAdapter.toJson(writer, value.protectionPeriodEndDate)
    writer.endObject()
  }
}
