/*
 * Converts ConfirmCustomerInfoResponse to and from a JSON object with two optional members: a
 * nested "priceSummary" and a "quoteNumber" string. Unlike the request adapters, nothing here is
 * required. A member that is absent or explicitly null just leaves the property null, so {} parses
 * into an object with both fields null. The nested summary is delegated to the adapter Moshi
 * supplies for PriceSummary. toJson always writes both keys, in a fixed order.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ConfirmCustomerInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmCustomerInfoResponse>() {
    /**
     * Index 0 is priceSummary and index 1 is quoteNumber, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priceSummary",
            "quoteNumber")

    /**
     * The adapter is resolved through Moshi, so the structure of the summary's contents is defined
     * by PriceSummary's own adapter.
     */
    private val priceSummaryAdapter: JsonAdapter<ConfirmCustomerInfoResponse.PriceSummary> =
            moshi.adapter(ConfirmCustomerInfoResponse.PriceSummary::class.java, emptySet(),
            "priceSummary")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "quoteNumber")

    public override fun fromJson(reader: JsonReader): ConfirmCustomerInfoResponse {
        var priceSummary: ConfirmCustomerInfoResponse.PriceSummary? = null
        var quoteNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check, so {"priceSummary": null} is accepted and simply
                    // leaves the field null.
                    priceSummary = priceSummaryAdapter.fromJson(reader)
                }
                1 -> {
                    // Because nothing is checked, a missing quoteNumber and one sent as null both
                    // produce null.
                    quoteNumber = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missing-property check, so an empty object succeeds with priceSummary = null
        // and quoteNumber = null.
        return ConfirmCustomerInfoResponse(
                priceSummary = priceSummary,
                quoteNumber = quoteNumber
                )
    }

    public override fun toJson(writer: JsonWriter, value_: ConfirmCustomerInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written on every call, even when the property is null. How a null is
        // rendered depends on the nested adapter.
        writer.beginObject()
        writer.name("priceSummary")
        priceSummaryAdapter.toJson(writer, value_.priceSummary)
        writer.name("quoteNumber")
        stringAdapter.toJson(writer, value_.quoteNumber)
        writer.endObject()
    }

    /**
     * 49 = 21 for the prefix + 27 for "ConfirmCustomerInfoResponse" + 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ConfirmCustomerInfoResponse").append(')')
            }
}
