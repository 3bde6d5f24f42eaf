/*
 * Converts RecurringCharge to and from a JSON object of five keys. The two prices are required
 * doubles, while the change-fee expiration, remaining repetitions and discount percentage may be
 * absent or null. fromJson matches each key against the Options table, passes the value to a
 * delegate adapter chosen by type, and builds the object only after the closing brace is consumed.
 * toJson always writes all five keys in the same fixed order.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecurringChargeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecurringCharge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("priceWithVAT",
        "changeFeeExpiration", "originalPriceWithVAT", "changeFeeRemainingRepetitions",
        "changeFeeDiscountPct")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "priceWithVAT")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "changeFeeExpiration")

    /**
     * Boxed Int is requested because Moshi's adapter for boxed types accepts a JSON null and
     * returns null, which the two optional count fields need; one instance serves both of them.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "changeFeeRemainingRepetitions")

    public override fun fromJson(reader: JsonReader): RecurringCharge {
        var priceWithVAT: Double? = null
        var changeFeeExpiration: String? = null
        var originalPriceWithVAT: Double? = null
        var changeFeeRemainingRepetitions: Int? = null
        var changeFeeDiscountPct: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> priceWithVAT = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceWithVAT", "priceWithVAT", reader)
                // There is no null check here, so a missing or null expiration simply leaves the
                // property null.
                1 -> changeFeeExpiration = stringAdapter.fromJson(reader)
                2 -> originalPriceWithVAT = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalPriceWithVAT", "originalPriceWithVAT", reader)
                3 -> changeFeeRemainingRepetitions = integerAdapter.fromJson(reader)
                4 -> changeFeeDiscountPct = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecurringCharge(
            priceWithVAT = priceWithVAT ?: throw Util.missingProperty("priceWithVAT", "priceWithVAT", reader),
            changeFeeExpiration = changeFeeExpiration,
            originalPriceWithVAT = originalPriceWithVAT ?:
                throw Util.missingProperty("originalPriceWithVAT", "originalPriceWithVAT", reader),
            changeFeeRemainingRepetitions = changeFeeRemainingRepetitions,
            changeFeeDiscountPct = changeFeeDiscountPct
        )
    }

    public override fun toJson(writer: JsonWriter, value: RecurringCharge?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("priceWithVAT")
        doubleAdapter.toJson(writer, value.priceWithVAT)
        writer.name("changeFeeExpiration")
        // For a null optional field the delegate writes a JSON null, and whether the name is kept
        // depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.changeFeeExpiration)
        writer.name("originalPriceWithVAT")
        doubleAdapter.toJson(writer, value.originalPriceWithVAT)
        writer.name("changeFeeRemainingRepetitions")
        integerAdapter.toJson(writer, value.changeFeeRemainingRepetitions)
        writer.name("changeFeeDiscountPct")
        integerAdapter.toJson(writer, value.changeFeeDiscountPct)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RecurringCharge").append(')')
    }
}
