/*
 * Reads and writes TariffDetail, mapping the JSON key originalPriceWithVAT onto the property
 * originalPriceWithVat. tariffId is required and must not be null. The price uses a boxed Double
 * adapter, so it may be null or absent. Other keys are skipped, and the object is built only after
 * the whole JSON object has been read.
 */
package sk.o2.registeredcard.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TariffDetailJsonAdapter(moshi: Moshi) : JsonAdapter<TariffDetail>() {
    /**
     * These names are the JSON spellings, so index 1 matches the upper-case VAT form and not the
     * property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tariffId", "originalPriceWithVAT")

    private val tariffIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "tariffId")

    /**
     * Double::class.javaObjectType asks for the boxed Double adapter, which allows a null value,
     * unlike the primitive adapter.
     */
    private val originalPriceAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "originalPriceWithVat")

    override fun fromJson(reader: JsonReader): TariffDetail {
        var tariffId: String? = null
        var originalPrice: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null tariffId fails here, and an absent one fails at construction below.
                0 -> tariffId = tariffIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariffId", "tariffId",
                    reader)
                // A null or missing price stays null, so the tariff can be built without a price.
                1 -> originalPrice = originalPriceAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TariffDetail(
            tariffId = tariffId ?: throw Util.missingProperty("tariffId", "tariffId", reader),
            originalPriceWithVat = originalPrice
        )
    }

    override fun toJson(writer: JsonWriter, value: TariffDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tariffId")
        tariffIdAdapter.toJson(writer, value.tariffId)
        // Writing uses the JSON spelling, so output read back through fromJson maps to the same
        // property.
        writer.name("originalPriceWithVAT")
        originalPriceAdapter.toJson(writer, value.originalPriceWithVat)
        writer.endObject()
    }

    /**
     * 34 is the length of "GeneratedJsonAdapter(TariffDetail)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TariffDetail").append(')')
    }
}
