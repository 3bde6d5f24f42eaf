/*
 * Converts ApiBuyOut to and from a JSON object whose "displayName" and "seoId" keys map to
 * displayName and buyOutSeoId. Reading collects both strings in one pass and builds the value once
 * the object closes. Writing emits both keys in the same order through one shared String adapter.
 * The same format is used for each element of the buyOuts list in BuyOutsResponse.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiBuyOutJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiBuyOut>() {
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "seoId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "displayName")

    public override fun fromJson(reader: JsonReader): ApiBuyOut {
        var displayName: String? = null
        var buyOutSeoId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "displayName", reader)

                // The JSON key "seoId" fills buyOutSeoId, and the error names both, so a failure
                // reads as property buyOutSeoId at JSON name seoId.
                1 -> buyOutSeoId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buyOutSeoId", "seoId", reader)
            }
        }
        reader.endObject()
        // Both keys are required, and an empty object {} fails on displayName first because that
        // check is evaluated first.
        return ApiBuyOut(
                displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                buyOutSeoId = buyOutSeoId ?: throw Util.missingProperty("buyOutSeoId", "seoId", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: ApiBuyOut?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("seoId")
        // The value is written back under "seoId", which matches what fromJson reads, so the
        // output round-trips.
        stringAdapter.toJson(writer, value.buyOutSeoId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("ApiBuyOut").append(')')
        }
}
