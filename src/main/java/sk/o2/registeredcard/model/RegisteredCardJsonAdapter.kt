/*
 * Converts RegisteredCard to and from a JSON object with keys id, number and consent, using one
 * Moshi sub-adapter per field. Reading accepts the keys in any order and keeps the last value for
 * each. The card is built only after the object closes, so required fields are checked once every
 * key has been read. Writing emits all three keys in a fixed order.
 */
package sk.o2.registeredcard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisteredCardJsonAdapter(moshi: Moshi) : JsonAdapter<RegisteredCard>() {
    /**
     * selectName returns the position of a key in this list, so the order must match the branches
     * in fromJson: 0 is id, 1 is number and 2 is consent.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "consent")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(),
        "id")

    private val numberAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "number")

    private val consentAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "consent")

    override fun fromJson(reader: JsonReader): RegisteredCard {
        var id: Long? = null
        var number: String? = null
        var consent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here, while an absent id fails later, when
                // the card is built.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> number = numberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                2 -> consent = consentAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for an unknown key without consuming it, so both the
                    // name and its value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisteredCard(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            consent = consent
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisteredCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("number")
        numberAdapter.toJson(writer, value.number)
        writer.name("consent")
        consentAdapter.toJson(writer, value.consent)
        writer.endObject()
    }

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(RegisteredCard)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RegisteredCard").append(')')
    }
}
