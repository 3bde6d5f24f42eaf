/*
 * Converts ApiFullTariff.RecurringCharge to and from JSON with keys amount, amountOverride and
 * period. amount and period are required, and amountOverride is optional. Reading collects values
 * by key in any order, skips unknown keys, and checks the required fields only after the object
 * closes. Writing always emits the three keys in declaration order. For example,
 * {"period":"…","amount":5.0} reads as amount 5.0 with amountOverride null.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiFullTariff_RecurringChargeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFullTariff.RecurringCharge>() {
    /**
     * Index 0 is amount, 1 is amountOverride and 2 is period, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "amountOverride", "period")

    /**
     * The primitive double adapter is used because amount is non-null in the model.
     */
    private val amountAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(),
        "amount")

    /**
     * The boxed type lets amountOverride be null, where the amount adapter above would not.
     */
    private val amountOverrideAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
        "amountOverride")

    private val periodAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "period")

    override fun fromJson(reader: JsonReader): ApiFullTariff.RecurringCharge {
        var amount: Double? = null
        var amountOverride: Double? = null
        var period: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null amount is rejected immediately, and a missing one fails at
                // construction.
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> amountOverride = amountOverrideAdapter.fromJson(reader)
                // period follows the same rule as amount: null fails here, and absence fails once
                // the object is closed.
                2 -> period = periodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens after endObject, so every key, including a later duplicate, has
        // already been applied.
        return ApiFullTariff.RecurringCharge(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            amountOverride = amountOverride,
            period = period ?: throw Util.missingProperty("period", "period", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiFullTariff.RecurringCharge?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("amountOverride")
        amountOverrideAdapter.toJson(writer, value.amountOverride)
        writer.name("period")
        periodAdapter.toJson(writer, value.period)
        writer.endObject()
    }

    /**
     * 51 is the length of "GeneratedJsonAdapter(ApiFullTariff.RecurringCharge)": 21 + 29 + 1.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiFullTariff.RecurringCharge").append(')')
    }
}
