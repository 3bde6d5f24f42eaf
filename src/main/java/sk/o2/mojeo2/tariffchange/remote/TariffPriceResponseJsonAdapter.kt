/*
 * Reads and writes TariffPriceResponse, whose single key "tariffPrices" is handed to the
 * ApiTariffPrices adapter from Moshi. Nothing here is required: a missing key, including input {},
 * leaves tariffPrices null. Unknown keys are skipped with their values.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Example of JSON to parse:
 *
 * {
 *   "tariffPrices": {
 *     //...
 *   }
 * }
 */
public class TariffPriceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TariffPriceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tariffPrices")

    private val tariffPricesAdapter: JsonAdapter<ApiTariffPrices?> =
        moshi.adapter(ApiTariffPrices::class.java, emptySet(), "tariffPrices")

    override fun fromJson(reader: JsonReader): TariffPriceResponse {
        reader.beginObject()
        var tariffPrices: ApiTariffPrices? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // There is no null check, so whatever the nested adapter returns, null included,
                // is stored as it is.
                0 -> tariffPrices = tariffPricesAdapter.fromJson(reader)

                else -> {}
            }
        }
        reader.endObject()
        return TariffPriceResponse(
            tariffPrices = tariffPrices
        )
    }

    override fun toJson(writer: JsonWriter, value_: TariffPriceResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("tariffPrices")
        // A null tariffPrices is passed to the nested adapter unchanged.
        tariffPricesAdapter.toJson(writer, value_.tariffPrices)
        writer.endObject()
    }

    /**
     * 41 = 21 + 19 for "TariffPriceResponse" + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("TariffPriceResponse")
        append(')')
    }
}
