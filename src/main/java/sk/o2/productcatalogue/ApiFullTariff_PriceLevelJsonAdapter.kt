/*
 * Converts between ApiFullTariff.PriceLevel and a JSON object that holds a "priceLevel" string and
 * a "price" number. Two adapters from Moshi handle the two value types. fromJson reads the keys in
 * any order, ignores unknown ones, and requires both values to be present and non-null before
 * building the object. toJson always writes "priceLevel" before "price".
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiFullTariff_PriceLevelJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFullTariff.PriceLevel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("priceLevel", "price")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "priceLevel")

    /**
     * The price is read as a Double, so a JSON value such as 9.99 arrives as 9.99.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "price")

    public override fun fromJson(reader: JsonReader): ApiFullTariff.PriceLevel {
        reader.beginObject()
        var priceLevel: String? = null
        var price: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either key throws here with both the property name and the
                    // JSON key in the message.
                    priceLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceLevel", "priceLevel", reader)
                }
                1 -> {
                    price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }
            }
        }
        reader.endObject()
        // If the loop ended without seeing a key, its slot is still null and missingProperty
        // reports it.
        return ApiFullTariff.PriceLevel(
            priceLevel = priceLevel ?: throw Util.missingProperty("priceLevel", "priceLevel", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiFullTariff.PriceLevel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priceLevel")
        stringAdapter.toJson(writer, value_.priceLevel)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    /**
     * 46 characters exactly: a 21-character prefix, a 24-character type name and ')'.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ApiFullTariff.PriceLevel").append(')')
    }
}
