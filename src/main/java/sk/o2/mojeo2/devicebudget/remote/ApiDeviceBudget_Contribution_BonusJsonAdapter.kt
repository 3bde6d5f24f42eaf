/*
 * Converts the bonus object of a contribution to ApiDeviceBudget.Contribution.Bonus and back. All
 * three keys, name, type and amount, are required and must not be null. Unknown keys are skipped,
 * and toJson writes the keys in the same order as the name table.
 */
package sk.o2.mojeo2.devicebudget.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiDeviceBudget_Contribution_BonusJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDeviceBudget.Contribution.Bonus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "amount")

  /**
   * This one String adapter handles both name and type, for reading and for writing.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * amount is read as a Double, so a JSON integer such as 5 becomes 5.0.
   */
  private val amountAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "amount")

  public override fun fromJson(reader: JsonReader): ApiDeviceBudget.Contribution.Bonus? {
    var name: String? = null
    var type: String? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> type = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in the order name, type, amount, so an object with none of them
    // fails on name.
    return ApiDeviceBudget.Contribution.Bonus(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: ApiDeviceBudget.Contribution.Bonus?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("type")
    nameAdapter.toJson(writer, value_.type)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  /**
   * 56 is 21, plus 34 for ApiDeviceBudget.Contribution.Bonus, plus 1.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiDeviceBudget.Contribution.Bonus").append(')') }
}
