/*
 * Reads and writes AppSlot.Usage as a JSON object of five whole-number counters. Since every field
 * has the same type, a single long adapter serves all five keys in both directions. fromJson
 * collects values by key and requires all five before building the Usage, and toJson writes them
 * back in the order of the options table.
 */
package sk.o2.mojeo2.slots

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import sk.o2.mojeo2.slots.AppSlot.Usage

internal class AppSlot_UsageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Usage>() {
    /**
     * selectName returns the index of a matched name in this list, e.g. "rolledOverFu" gives 3,
     * which picks the branch in fromJson that fills rolledOverFu.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "utilizedFu", "remainingFu", "initialRolledoverFu", "rolledOverFu", "totalFu"
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "utilizedFu")

    /**
     * No field is optional here: a key with a JSON null fails immediately, a missing key fails
     * after the object is closed, and unknown keys are skipped. Repeated keys keep the last value.
     */
    override fun fromJson(reader: JsonReader): Usage {
        var utilizedFu: Long? = null
        var remainingFu: Long? = null
        var initialRolledoverFu: Long? = null
        var rolledOverFu: Long? = null
        var totalFu: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> utilizedFu = longAdapter.fromJson(reader) ?: throw unexpectedNull("utilizedFu",
                        "utilizedFu", reader)
                1 -> remainingFu = longAdapter.fromJson(reader) ?: throw unexpectedNull("remainingFu",
                        "remainingFu", reader)
                2 -> initialRolledoverFu = longAdapter.fromJson(reader) ?: throw unexpectedNull("initialRolledoverFu",
                                "initialRolledoverFu", reader)
                3 -> rolledOverFu = longAdapter.fromJson(reader) ?: throw unexpectedNull("rolledOverFu", "rolledOverFu",
                                reader)
                4 -> totalFu = longAdapter.fromJson(reader) ?: throw unexpectedNull("totalFu", "totalFu",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"utilizedFu":1,"remainingFu":2,"initialRolledoverFu":0,"rolledOverFu":0} ends
        // the loop with totalFu still null, so construction throws missingProperty for totalFu.
        return Usage(
            utilizedFu = utilizedFu ?: throw missingProperty("utilizedFu", "utilizedFu", reader),
            remainingFu = remainingFu ?: throw missingProperty("remainingFu", "remainingFu", reader),
            initialRolledoverFu = initialRolledoverFu ?: throw missingProperty("initialRolledoverFu",
                    "initialRolledoverFu", reader),
            rolledOverFu = rolledOverFu ?: throw missingProperty("rolledOverFu", "rolledOverFu",
                    reader),
            totalFu = totalFu ?: throw missingProperty("totalFu", "totalFu", reader)
        )
    }

    /**
     * Throws on a null Usage; callers that may pass null need the adapter wrapped with nullSafe,
     * as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: Usage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("utilizedFu")
        longAdapter.toJson(writer, value_.utilizedFu)
        writer.name("remainingFu")
        longAdapter.toJson(writer, value_.remainingFu)
        writer.name("initialRolledoverFu")
        longAdapter.toJson(writer, value_.initialRolledoverFu)
        writer.name("rolledOverFu")
        longAdapter.toJson(writer, value_.rolledOverFu)
        writer.name("totalFu")
        longAdapter.toJson(writer, value_.totalFu)
        writer.endObject()
    }

    /**
     * 35 is the exact length of the result: 21 for the prefix, 13 for AppSlot.Usage and 1 for the
     * parenthesis.
     */
    override fun toString(): kotlin.String = buildString(35) {
            append("GeneratedJsonAdapter(").append("AppSlot.Usage").append(')')
    }
}
