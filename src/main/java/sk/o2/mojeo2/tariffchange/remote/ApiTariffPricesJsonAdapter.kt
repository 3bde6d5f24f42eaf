/*
 * Converts ApiTariffPrices to and from a JSON object with a single tariffs array. Each element
 * goes to the ApiTariffPrice adapter that Moshi resolves for the list. The array is required and
 * must not be null, and unknown keys beside it are skipped.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ApiTariffPricesJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTariffPrices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tariffs")

  /**
   * Types.newParameterizedType builds the List<ApiTariffPrice> type so Moshi can pick a list
   * adapter whose element adapter handles each price object.
   */
  private val listAdapter: JsonAdapter<List<ApiTariffPrice>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiTariffPrice::class.java), emptySet(),
      "tariffs")

  override fun fromJson(reader: JsonReader): ApiTariffPrices {
    var tariffs: List<ApiTariffPrice>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tariffs = listAdapter.fromJson(reader) ?: throw unexpectedNull("tariffs", "tariffs",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array passes and gives an empty list; only a missing or null tariffs key fails.
    return ApiTariffPrices(
        tariffs ?: throw missingProperty("tariffs", "tariffs", reader))
  }

  override fun toJson(writer: JsonWriter, ApiTariffPrices: ApiTariffPrices?) {
    if (ApiTariffPrices == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tariffs")
    listAdapter.toJson(writer, ApiTariffPrices.tariffs)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiTariffPrices").append(')') }
}
