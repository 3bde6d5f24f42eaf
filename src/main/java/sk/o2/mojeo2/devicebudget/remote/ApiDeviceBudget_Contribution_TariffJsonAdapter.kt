/*
 * Converts a contribution's tariff object to ApiDeviceBudget.Contribution.Tariff and back. The
 * JSON keys differ from the Kotlin properties: tariffId becomes id, tariffName becomes name,
 * activationDate becomes activation and isDiscounted becomes discounted. toJson writes the JSON
 * names again. All four fields are required. fromJson rejects a null value as soon as it is read,
 * and a missing key after the object closes.
 */
package sk.o2.mojeo2.devicebudget.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiDeviceBudget_Contribution_TariffJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDeviceBudget.Contribution.Tariff>() {
  /**
   * The indexes 0 to 3 in fromJson follow this order, so adding or moving a key means renumbering
   * the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tariffId", "tariffName",
      "activationDate", "isDiscounted")

  /**
   * One String adapter serves tariffId, tariffName and activationDate. activationDate is kept as a
   * raw string and is not parsed into a date.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val discountedAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "discounted")

  public override fun fromJson(reader: JsonReader): ApiDeviceBudget.Contribution.Tariff? {
    var id: String? = null
    var name: String? = null
    var activationDate: String? = null
    var discounted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "tariffId",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "tariffName", reader)
        // Errors for this key use the property name activation together with the JSON name
        // activationDate.
        2 -> activationDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("activation", "activationDate", reader)
        3 -> discounted = discountedAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("discounted", "isDiscounted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiDeviceBudget.Contribution.Tariff(
        id = id ?: throw Util.missingProperty("id", "tariffId", reader),
        name = name ?: throw Util.missingProperty("name", "tariffName", reader),
        activation = activationDate ?: throw
            Util.missingProperty("activation", "activationDate", reader),
        discounted = discounted ?: throw
            Util.missingProperty("discounted", "isDiscounted", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: ApiDeviceBudget.Contribution.Tariff?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tariffId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("tariffName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("activationDate")
    stringAdapter.toJson(writer, value_.activation)
    writer.name("isDiscounted")
    discountedAdapter.toJson(writer, value_.discounted)
    writer.endObject()
  }

  /**
   * 57 is 21, plus 35 for ApiDeviceBudget.Contribution.Tariff, plus 1.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiDeviceBudget.Contribution.Tariff").append(')') }
}
