/*
 * Reads and writes the response whose only known key, "changeTariffAndMigration", holds the
 * available-tariffs object. That object is handed to the ApiAvailableTariffs adapter obtained from
 * Moshi. The property is required: a null from the nested adapter fails while the key is being
 * read, and an absent key fails after the object ends. Writing emits the same single key.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ```
 * Example of JSON to parse:
 *
 * {
 *   "changeTariffAndMigration": {
 *     //...
 *   }
 * }
 * ```
 */
public class AvailableTariffsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailableTariffsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("changeTariffAndMigration")

    private val availableTariffsAdapter: JsonAdapter<ApiAvailableTariffs> =
        moshi.adapter(ApiAvailableTariffs::class.java, emptySet(), "availableTariffs")

    override fun fromJson(reader: JsonReader): AvailableTariffsResponse {
        reader.beginObject()
        var availableTariffs: ApiAvailableTariffs? = null

        // Other keys are skipped along with their values. If the key appears twice, the last value
        // is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // When the nested adapter returns null, this throws at once via
                // Util.unexpectedNull, naming both the property and its JSON key.
                0 -> availableTariffs =
                    availableTariffsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availableTariffs",
                        "changeTariffAndMigration",
                        reader
                    )

                else -> {}
            }
        }
        reader.endObject()
        // If the key was never seen, for example with input {}, this throws via
        // Util.missingProperty.
        return AvailableTariffsResponse(
            availableTariffs = availableTariffs ?: throw Util.missingProperty(
                "availableTariffs",
                "changeTariffAndMigration",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailableTariffsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("changeTariffAndMigration")
        availableTariffsAdapter.toJson(writer, value_.availableTariffs)
        writer.endObject()
    }

    /**
     * 46 = 21 + 24 for "AvailableTariffsResponse" + 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("AvailableTariffsResponse")
        append(')')
    }
}
