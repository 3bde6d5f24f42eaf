/*
 * Maps one entry of the contributions list between JSON and ApiDeviceBudget.Contribution. fromJson
 * scans the keys in any order, sends each value to the adapter for its type and skips keys it does
 * not know. It builds the object once the closing brace is read. bonus, msisdn, tariff and
 * isScheduled must be present and non-null, while activeTo may be null or missing. toJson rejects
 * a null Contribution and writes the five keys in a fixed order.
 */
package sk.o2.mojeo2.devicebudget.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiDeviceBudget_ContributionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDeviceBudget.Contribution>() {
  /**
   * Index 3, the JSON key isScheduled, fills the property scheduled, which is why the errors below
   * pass both names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bonus", "msisdn", "tariff",
      "isScheduled", "activeTo")

  private val bonusAdapter: JsonAdapter<ApiDeviceBudget.Contribution.Bonus> =
      moshi.adapter<ApiDeviceBudget.Contribution.Bonus>(ApiDeviceBudget.Contribution.Bonus::class.java,
      emptySet(), "bonus")

  /**
   * msisdn is read as a Long, so the value must fit in a 64-bit integer.
   */
  private val msisdnAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.java, emptySet(), "msisdn")

  private val tariffAdapter: JsonAdapter<ApiDeviceBudget.Contribution.Tariff>
      = moshi.adapter<ApiDeviceBudget.Contribution.Tariff>(ApiDeviceBudget.Contribution.Tariff::class.java,
      emptySet(), "tariff")

  private val scheduledAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "scheduled")

  private val activeToAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "activeTo")

  public override fun fromJson(reader: JsonReader): ApiDeviceBudget.Contribution? {
    var bonus: ApiDeviceBudget.Contribution.Bonus? = null
    var msisdn: Long? = null
    var tariff: ApiDeviceBudget.Contribution.Tariff? = null
    var scheduled: Boolean? = null
    var activeTo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bonus = bonusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus", "bonus",
            reader)
        1 -> msisdn = msisdnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
            "msisdn", reader)
        2 -> tariff = tariffAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariff",
            "tariff", reader)
        3 -> scheduled = scheduledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduled",
            "isScheduled", reader)
        // activeTo is the only optional field here: a null or absent value leaves it null.
        4 -> activeTo = activeToAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key and its whole value, including any nested object or array, are consumed
          // and discarded.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiDeviceBudget.Contribution(
        bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader),
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        tariff = tariff ?: throw Util.missingProperty("tariff", "tariff", reader),
        scheduled = scheduled ?: throw Util.missingProperty("scheduled", "isScheduled", reader),
        activeTo = activeTo)
  }

  public override fun toJson(writer: JsonWriter, value_: ApiDeviceBudget.Contribution?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bonus")
    bonusAdapter.toJson(writer, value_.bonus)
    writer.name("msisdn")
    msisdnAdapter.toJson(writer, value_.msisdn)
    writer.name("tariff")
    tariffAdapter.toJson(writer, value_.tariff)
    // The property scheduled is written back under isScheduled, which keeps the output readable by
    // fromJson.
    writer.name("isScheduled")
    scheduledAdapter.toJson(writer, value_.scheduled)
    writer.name("activeTo")
    activeToAdapter.toJson(writer, value_.activeTo)
    writer.endObject()
  }

  /**
   * 50 is 21 for GeneratedJsonAdapter(, plus 28 for ApiDeviceBudget.Contribution, plus 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiDeviceBudget.Contribution").append(')') }
}
