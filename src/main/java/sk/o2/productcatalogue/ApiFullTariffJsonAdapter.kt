/*
 * Converts a tariff between its JSON object form and ApiFullTariff, in both directions. fromJson
 * matches each key against the fixed options list and hands the value to one of the per-field
 * adapters, which are built once in the constructor. Each value is kept in a local until the
 * object closes; only then are the required fields checked and the result built. toJson writes the
 * same ten JSON keys in the same order, so a tariff it writes can be read back by fromJson.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiFullTariffJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFullTariff>() {
  /**
   * selectName returns a position in this list, so "tariffId" is 0 and "seoId" is 9, and the when
   * branches in fromJson depend on that order; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "tariffId", "tariffName", "shortName", "includedSubscriptionSlots", "rc", "fuAllowances",
    "eligibleProducts", "additionalData", "listPriority", "seoId"
  )
  /**
   * Shared by tariffId and tariffName, since both are plain strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
  /**
   * Also serves seoId; both it and shortName may stay null.
   */
  private val shortTitleAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "shortTitle")
  /**
   * The boxed Integer class lets the slot count stay null, unlike listPriority, which is looked up
   * as primitive int.
   */
  private val includedSubscriptionSlotsAdapter: JsonAdapter<Int?> =
    moshi.adapter<Int?>(java.lang.Integer::class.java, emptySet(), "includedSubscriptionSlots")
  private val recurringChargeAdapter: JsonAdapter<ApiTariff.RecurringCharge> =
    moshi.adapter(ApiTariff.RecurringCharge::class.java, emptySet(), "recurringCharge")
  private val fuAllowancesAdapter: JsonAdapter<ApiFullTariff.FuAllowances> =
    moshi.adapter(ApiFullTariff.FuAllowances::class.java, emptySet(), "fuAllowances")
  private val eligibleProductsAdapter: JsonAdapter<List<ApiFullTariff.EligibleProduct>> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      ApiFullTariff.EligibleProduct::class.java
    ), emptySet(), "eligibleProducts"
  )
  private val additionalDataAdapter: JsonAdapter<ApiFullTariff.AdditionalData?> =
    moshi.adapter(ApiFullTariff.AdditionalData::class.java, emptySet(), "additionalData")
  private val listPriorityAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "priority")

  /**
   * A repeated key overwrites the earlier value, so the last one wins. Example:
   * {"tariffId":"a","tariffName":"b","rc":{…},"fuAllowances":{…},"listPriority":3} gives a tariff
   * whose shortTitle, includedSubscriptionSlots, eligibleProducts, additionalData and seoId are
   * null.
   */
  public override fun fromJson(reader: JsonReader): ApiFullTariff {
    var tariffId: String? = null
    var tariffName: String? = null
    var shortName: String? = null
    var includedSubscriptionSlots: Int? = null
    var recurringCharge: ApiTariff.RecurringCharge? = null
    var fuAllowances: ApiFullTariff.FuAllowances? = null
    var eligibleProducts: List<ApiFullTariff.EligibleProduct>? = null
    var additionalData: ApiFullTariff.AdditionalData? = null
    var listPriority: Int? = null
    var seoId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options.
      when (reader.selectName(options)) {
        0 -> {
          tariffId = idAdapter.fromJson(reader)
          if (tariffId == null) {
            // An explicit JSON null for a required field fails here at once; the exception names
            // both the Kotlin property and the JSON key.
            throw Util.unexpectedNull("id", "tariffId", reader)
          }
        }
        1 -> {
          tariffName = idAdapter.fromJson(reader)
          if (tariffName == null) {
            throw Util.unexpectedNull("title", "tariffName", reader)
          }
        }
        2 -> shortName = shortTitleAdapter.fromJson(reader)
        3 -> includedSubscriptionSlots = includedSubscriptionSlotsAdapter.fromJson(reader)
        4 -> {
          recurringCharge = recurringChargeAdapter.fromJson(reader)
          if (recurringCharge == null) {
            throw Util.unexpectedNull("recurringCharge", "rc", reader)
          }
        }
        5 -> {
          fuAllowances = fuAllowancesAdapter.fromJson(reader)
          if (fuAllowances == null) {
            throw Util.unexpectedNull("fuAllowances", "fuAllowances", reader)
          }
        }
        6 -> eligibleProducts = eligibleProductsAdapter.fromJson(reader)
        7 -> additionalData = additionalDataAdapter.fromJson(reader)
        8 -> {
          listPriority = listPriorityAdapter.fromJson(reader)
          if (listPriority == null) {
            throw Util.unexpectedNull("priority", "listPriority", reader)
          }
        }
        9 -> seoId = shortTitleAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the name and its value moves the reader to the next key, so unknown keys
          // are ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is only known once every key has been read, so these checks come after the loop;
    // they also let the values below be passed as non-null.
    if (tariffId == null) {
      throw Util.missingProperty("id", "tariffId", reader)
    }
    if (tariffName == null) {
      throw Util.missingProperty("title", "tariffName", reader)
    }
    if (recurringCharge == null) {
      throw Util.missingProperty("recurringCharge", "rc", reader)
    }
    if (fuAllowances == null) {
      throw Util.missingProperty("fuAllowances", "fuAllowances", reader)
    }
    if (listPriority == null) {
      throw Util.missingProperty("priority", "listPriority", reader)
    }
    // JSON keys map to other constructor names: tariffId→id, tariffName→title,
    // shortName→shortTitle, rc→recurringCharge, listPriority→priority.
    return ApiFullTariff(
      id = tariffId,
      title = tariffName,
      shortTitle = shortName,
      includedSubscriptionSlots = includedSubscriptionSlots,
      recurringCharge = recurringCharge,
      fuAllowances = fuAllowances,
      eligibleProducts = eligibleProducts,
      additionalData = additionalData,
      priority = listPriority,
      seoId = seoId
    )
  }

  /**
   * Every key is written, including the optional ones, in the options order. A null tariff is
   * rejected; callers that need null output wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ApiFullTariff?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tariffId")
    idAdapter.toJson(writer, value_.id)
    writer.name("tariffName")
    idAdapter.toJson(writer, value_.title)
    writer.name("shortName")
    shortTitleAdapter.toJson(writer, value_.shortTitle)
    writer.name("includedSubscriptionSlots")
    includedSubscriptionSlotsAdapter.toJson(writer, value_.includedSubscriptionSlots)
    writer.name("rc")
    recurringChargeAdapter.toJson(writer, value_.recurringCharge)
    writer.name("fuAllowances")
    fuAllowancesAdapter.toJson(writer, value_.fuAllowances)
    writer.name("eligibleProducts")
    eligibleProductsAdapter.toJson(writer, value_.eligibleProducts)
    writer.name("additionalData")
    additionalDataAdapter.toJson(writer, value_.additionalData)
    writer.name("listPriority")
    listPriorityAdapter.toJson(writer, value_.priority)
    writer.name("seoId")
    shortTitleAdapter.toJson(writer, value_.seoId)
    writer.endObject()
  }

  /**
   * The capacity is exactly the length of "GeneratedJsonAdapter(ApiFullTariff)": 21 + 13 + 1 = 35.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ApiFullTariff").append(')')
  }
}
