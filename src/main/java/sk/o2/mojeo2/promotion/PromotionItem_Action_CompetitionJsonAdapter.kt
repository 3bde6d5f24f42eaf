/*
 * Converts a Competition action to and from a JSON object whose only known key is "text", which
 * maps to buttonText. The key is required and must not be null.
 */
package sk.o2.mojeo2.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromotionItem_Action_CompetitionJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionItem.Action.Competition>() {
    /**
     * Index 0 is the only branch that fromJson matches; every other name selects -1 and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(PromotionItem.Action.Competition)"

    /**
     * For {"text":"Join","extra":true} the loop stores "Join", skips extra, and returns
     * Competition(buttonText = "Join"). An empty object {} throws a missing-property error after
     * endObject.
     */
    override fun fromJson(reader: JsonReader): PromotionItem.Action.Competition {
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = textAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromotionItem.Action.Competition(
            buttonText = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PromotionItem.Action.Competition?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes only the text key, so extra fields skipped on read are not written back.
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.buttonText)
        writer.endObject()
    }
}
