/*
 * Reads and writes BuyOutsResponse as a JSON object with a single "buyOuts" array of ApiBuyOut
 * entries. The list adapter is resolved from Moshi for List<ApiBuyOut>, so each element is parsed
 * in the ApiBuyOut format. An exception from any element propagates out and fails the whole
 * response.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BuyOutsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BuyOutsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("buyOuts")

    private val listAdapter: JsonAdapter<List<ApiBuyOut>> = moshi.adapter<List<ApiBuyOut>>(Types.newParameterizedType(List::class.java, ApiBuyOut::class.java), emptySet(), "buyOuts")

    public override fun fromJson(reader: JsonReader): BuyOutsResponse {
        var buyOuts: List<ApiBuyOut>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other keys in the response are skipped along with their values, so
                    // additional fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                // An empty array gives an empty list. JSON null throws unexpectedNull, and a
                // missing key is reported as missingProperty after the object ends.
                0 -> buyOuts = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buyOuts", "buyOuts", reader)
            }
        }
        reader.endObject()
        return BuyOutsResponse(
                buyOuts = buyOuts ?: throw Util.missingProperty("buyOuts", "buyOuts", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: BuyOutsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("buyOuts")
        listAdapter.toJson(writer, value.buyOuts)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("BuyOutsResponse").append(')')
        }
}
