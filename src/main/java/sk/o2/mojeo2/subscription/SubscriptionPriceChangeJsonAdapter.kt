/*
 * Converts a SubscriptionPriceChange to and from a JSON object with three keys, using one Moshi
 * delegate adapter per field, each fetched once in the constructor. fromJson matches each key
 * against the options table by index, decodes its value with the matching delegate into a local,
 * and builds the model only after endObject, so required fields are checked once the whole object
 * has been read. toJson writes the same three keys in a fixed order.
 */
package sk.o2.mojeo2.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubscriptionPriceChangeJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriptionPriceChange>() {
    /**
     * The position of each name here is the index that the when branches in fromJson match on:
     * originalPriceWithVAT is 0, changeValidityCycles 1 and changeEndTimestamp 2, so reordering
     * these names without renumbering the branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("originalPriceWithVAT",
            "changeValidityCycles", "changeEndTimestamp")

    private val originalPriceWithVATAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "originalPriceWithVAT")

    /**
     * The boxed Integer type lets this field be null, so an absent key and an explicit JSON null
     * both leave changeValidityCycles null.
     */
    private val changeValidityCyclesAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "changeValidityCycles")

    private val changeEndTimestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "changeEndTimestamp")

    public override fun fromJson(reader: JsonReader): SubscriptionPriceChange {
        var originalPriceWithVAT: Double? = null
        var changeValidityCycles: Int? = null
        var changeEndTimestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    originalPriceWithVAT = originalPriceWithVATAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("originalPriceWithVAT", "originalPriceWithVAT",
                            reader)
                }

                1 -> changeValidityCycles = changeValidityCyclesAdapter.fromJson(reader)
                2 -> changeEndTimestamp = changeEndTimestampAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it cannot match, so both the name and its
                    // value are skipped to keep the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing originalPriceWithVAT key throws missingProperty here, while an explicit null
        // already threw unexpectedNull in branch 0; if a key appears twice, the later value
        // overwrites the earlier local.
        return SubscriptionPriceChange(
                originalPriceWithVAT = originalPriceWithVAT ?: throw
                        Util.missingProperty("originalPriceWithVAT", "originalPriceWithVAT", reader),
                changeValidityCycles = changeValidityCycles,
                changeEndTimestamp = changeEndTimestamp
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriptionPriceChange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("originalPriceWithVAT")
        originalPriceWithVATAdapter.toJson(writer, value_.originalPriceWithVAT)
        writer.name("changeValidityCycles")
        changeValidityCyclesAdapter.toJson(writer, value_.changeValidityCycles)
        writer.name("changeEndTimestamp")
        changeEndTimestampAdapter.toJson(writer, value_.changeEndTimestamp)
        writer.endObject()
    }

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SubscriptionPriceChange").append(')')
    }
}
