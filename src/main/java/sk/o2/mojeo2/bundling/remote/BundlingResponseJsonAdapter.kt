/*
 * Reads and writes BundlingResponse by unwrapping or wrapping a single userGroup object. Its
 * content goes to the ApiBundling adapter resolved from Moshi, and any other keys are skipped on
 * read.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BundlingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BundlingResponse>() {
    /**
     * There is only one name, so selectName yields 0 for userGroup and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userGroup")

    private val bundlingAdapter: JsonAdapter<ApiBundling> = moshi.adapter(ApiBundling::class.java,
        emptySet(), "bundling")

    public override fun fromJson(reader: JsonReader): BundlingResponse {
        var bundling: ApiBundling? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A userGroup value of null throws here. Error messages pair the property name
                // bundling with the JSON key userGroup.
                0 -> bundling = bundlingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundling", "userGroup", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without userGroup, such as {}, throws missingProperty here.
        return BundlingResponse(
            bundling = bundling ?: throw Util.missingProperty("bundling", "userGroup", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BundlingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the property back under userGroup, so the output matches what fromJson expects.
        writer.name("userGroup")
        bundlingAdapter.toJson(writer, value_.bundling)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BundlingResponse").append(')') }
}
