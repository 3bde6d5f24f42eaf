/*
 * Maps a current-credit JSON object to ApiCurrentCredit and back. creditAmount is a required
 * number, while creditValidTo is an optional string. fromJson collects both in any order and skips
 * unknown keys. It checks that the amount is present only after the object is closed.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCurrentCreditJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCurrentCredit>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "creditAmount",
        "creditValidTo"
    )

    /**
     * Requested as the primitive double, matching the non-null creditAmount. Nullable numbers in
     * these adapters use javaObjectType instead.
     */
    private val creditAmountAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "creditAmount")

    private val creditValidToAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "creditValidTo")

    override fun toString(): String = "GeneratedJsonAdapter(ApiCurrentCredit)"

    override fun fromJson(reader: JsonReader): ApiCurrentCredit {
        var creditAmount: Double? = null
        var creditValidTo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for creditAmount is an error, never a default of 0.0.
                0 -> creditAmount = creditAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditAmount", "creditAmount", reader)
                1 -> creditValidTo = creditValidToAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"creditValidTo":"x"} reaches this point with creditAmount still null and
        // throws missingProperty. {"creditAmount":5.0} yields an ApiCurrentCredit with amount 5.0
        // and creditValidTo null.
        return ApiCurrentCredit(
            creditAmount = creditAmount ?: throw Util.missingProperty("creditAmount",
                "creditAmount", reader),
            creditValidTo = creditValidTo,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCurrentCredit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creditAmount")
        creditAmountAdapter.toJson(writer, value_.creditAmount)
        writer.name("creditValidTo")
        // A null creditValidTo is still passed to the writer, which decides whether the null pair
        // appears in the output.
        creditValidToAdapter.toJson(writer, value_.creditValidTo)
        writer.endObject()
    }
}
