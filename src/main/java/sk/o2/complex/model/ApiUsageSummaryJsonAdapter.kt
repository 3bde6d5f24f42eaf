/*
 * Converts ApiUsageSummary to and from a JSON object with three keys: the two prices as doubles,
 * and the accumulated charges as a list of ApiAccumulatedCharge. One Options table fixes the key
 * order that fromJson relies on when it reads the index returned by selectName. The two delegate
 * adapters are obtained from the Moshi instance once, at construction, and are reused for every
 * read and write. All three properties are required, so reading fails both when a key is absent
 * and when its value is null.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiUsageSummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiUsageSummary>() {
    /**
     * Indexes 0, 1 and 2 in this list are the branch numbers in fromJson, so reordering the names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priceAfterAppliedFU",
        "priceAfterAppliedFUWithVAT", "accummulatedCharges")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "priceAfterAppliedFU")

    /**
     * Each element is converted by whatever adapter the Moshi instance supplies for
     * ApiAccumulatedCharge.
     */
    private val accummulatedChargesAdapter: JsonAdapter<List<ApiAccumulatedCharge>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiAccumulatedCharge::class.java),
        emptySet(), "accummulatedCharges")

    public override fun fromJson(reader: JsonReader): ApiUsageSummary {
        var priceAfterAppliedFU: Double? = null
        var priceAfterAppliedFUWithVAT: Double? = null
        var accummulatedCharges: List<ApiAccumulatedCharge>? = null
        reader.beginObject()
        // If a key is repeated in the input, the later value overwrites the earlier one, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> priceAfterAppliedFU = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceAfterAppliedFU", "priceAfterAppliedFU", reader)
                1 -> priceAfterAppliedFUWithVAT = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceAfterAppliedFUWithVAT", "priceAfterAppliedFUWithVAT", reader)
                2 -> accummulatedCharges = accummulatedChargesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accummulatedCharges", "accummulatedCharges", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local at this point means the key never appeared, so it is reported as a missing
        // property rather than as an unexpected null.
        return ApiUsageSummary(
            priceAfterAppliedFU = priceAfterAppliedFU ?: throw Util.missingProperty("priceAfterAppliedFU", "priceAfterAppliedFU", reader),
            priceAfterAppliedFUWithVAT = priceAfterAppliedFUWithVAT ?:
                throw Util.missingProperty("priceAfterAppliedFUWithVAT", "priceAfterAppliedFUWithVAT", reader),
            accummulatedCharges = accummulatedCharges ?: throw Util.missingProperty("accummulatedCharges", "accummulatedCharges", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ApiUsageSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priceAfterAppliedFU")
        doubleAdapter.toJson(writer, value.priceAfterAppliedFU)
        writer.name("priceAfterAppliedFUWithVAT")
        doubleAdapter.toJson(writer, value.priceAfterAppliedFUWithVAT)
        writer.name("accummulatedCharges")
        accummulatedChargesAdapter.toJson(writer, value.accummulatedCharges)
        writer.endObject()
    }

    /**
     * Capacity 37 equals the length of the returned label: 21 characters of prefix, 15 for the
     * type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiUsageSummary").append(')')
    }
}
