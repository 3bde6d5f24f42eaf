/*
 * Converts ApiAvailableTariffs to and from JSON with Moshi, mapping the keys currentTariff,
 * targetTariffs and targetGroups onto the data class fields. The constructor builds one delegate
 * adapter per field from the supplied Moshi instance, and both fromJson and toJson send each value
 * through those delegates. Reading collects each field into a local variable while walking the
 * object, then builds the data class once the object closes, so an absent required field is
 * reported only at the end.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiAvailableTariffsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAvailableTariffs>() {
  /**
   * Key order fixes the indices matched in fromJson: 0 is currentTariff, 1 is targetTariffs and 2
   * is targetGroups, so reordering these names would send values to the wrong fields.
   */
  val options: JsonReader.Options = JsonReader.Options.of("currentTariff", "targetTariffs",
      "targetGroups")

  val currentTariffAdapter: JsonAdapter<ApiCurrentTariff> =
      moshi.adapter(ApiCurrentTariff::class.java, emptySet(), "currentTariff")

  val tariffsAdapter: JsonAdapter<List<ApiTariff>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTariff::class.java), emptySet(),
      "tariffs")

  val groupsAdapter: JsonAdapter<List<ApiTariffGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTariffGroup::class.java),
      emptySet(), "groups")

  public override fun fromJson(reader: JsonReader): ApiAvailableTariffs {
    var currentTariff: ApiCurrentTariff? = null
    var tariffs: List<ApiTariff>? = null
    var groups: List<ApiTariffGroup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for currentTariff fails here at once instead of being stored, because the
        // field is non-nullable.
        0 -> currentTariff = currentTariffAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentTariff", "currentTariff", reader)

        // An absent key and a JSON null both leave the local null, and a repeated key overwrites
        // the earlier value.
        1 -> tariffs = tariffsAdapter.fromJson(reader)

        2 -> groups = groupsAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"currentTariff":{...},"extra":1} yields null tariffs and null groups, with the
    // extra key skipped; if currentTariff never appeared, this throws a missing-property error.
    return ApiAvailableTariffs(
        currentTariff = currentTariff ?: throw Util.missingProperty("currentTariff",
            "currentTariff", reader),
        tariffs = tariffs,
        groups = groups,
    )
  }

  /**
   * Null lists are still handed to the delegate adapters, so whether targetTariffs or targetGroups
   * appear as null or are dropped follows the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiAvailableTariffs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentTariff")
    currentTariffAdapter.toJson(writer, value_.currentTariff)
    writer.name("targetTariffs")
    tariffsAdapter.toJson(writer, value_.tariffs)
    writer.name("targetGroups")
    groupsAdapter.toJson(writer, value_.groups)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(" +
      "ApiAvailableTariffs)"
}
