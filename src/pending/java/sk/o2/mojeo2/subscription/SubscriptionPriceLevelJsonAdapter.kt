/*
 * Serialises SubscriptionPriceLevel as a JSON object with four keys, all of them required. Three
 * delegate adapters are built once, and the Boolean one is reused for both flags. fromJson reads
 * keys by their index in the options table, rejects explicit nulls as it goes, skips unknown keys,
 * and after endObject throws if any of the four keys never appeared. toJson writes the four keys
 * back in the same order.
 */
package sk.o2.mojeo2.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubscriptionPriceLevelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionPriceLevel>() {
    /**
     * The index of each name drives the when in fromJson: type 0, priceWithVAT 1, isEnabled 2,
     * isSelected 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", 
        "priceWithVAT", 
        "isEnabled", 
        "isSelected")

    private val typeAdapter: JsonAdapter<SubscriptionPriceLevel.PriceLevelType> =
            moshi.adapter(SubscriptionPriceLevel.PriceLevelType::class.java, emptySet(), "type")

    private val priceWithVATAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "priceWithVAT")

    /**
     * Shared by isEnabled and isSelected, so both flags go through the same primitive Boolean
     * delegate when read and when written.
     */
    private val isEnabledAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

    public override fun fromJson(reader: JsonReader): SubscriptionPriceLevel {
        var type: SubscriptionPriceLevel.PriceLevelType? = null
        var priceWithVAT: Double? = null
        var isEnabled: Boolean? = null
        var isSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every branch turns a null from its delegate into unexpectedNull, so no field of
                // a price level accepts an explicit JSON null.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> priceWithVAT = priceWithVATAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("priceWithVAT", "priceWithVAT", reader)
                2 -> isEnabled = isEnabledAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isEnabled", "isEnabled", reader)
                3 -> isSelected = isEnabledAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isSelected", "isSelected", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is not consumed by selectName, so it is skipped together
                    // with its value to stay aligned for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked for absence in argument order. For example, {"type":…,
        // "priceWithVAT":1.0, "isEnabled":true} throws missingProperty for isSelected.
        return SubscriptionPriceLevel(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                priceWithVAT = priceWithVAT ?: throw Util.missingProperty("priceWithVAT",
                        "priceWithVAT", reader),
                isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled",
                        reader),
                isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriptionPriceLevel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("priceWithVAT")
        priceWithVATAdapter.toJson(writer, value_.priceWithVAT)
        writer.name("isEnabled")
        isEnabledAdapter.toJson(writer, value_.isEnabled)
        writer.name("isSelected")
        isEnabledAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    /**
     * The capacity 44 is the result's exact length: 21 for "GeneratedJsonAdapter(", 22 for
     * "SubscriptionPriceLevel" and 1 for ")".
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SubscriptionPriceLevel").append(')')
    }
}
