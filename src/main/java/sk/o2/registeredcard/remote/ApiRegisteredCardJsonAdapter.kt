/*
 * Maps the JSON object of a registered card, with keys id, maskedCardNumber and consent, to
 * ApiRegisteredCard and back. fromJson collects each field into a nullable local while it walks
 * the keys, and it ignores any key not listed in options. After the object ends, a missing id or
 * maskedCardNumber fails, and a missing consent becomes null. For example,
 * {"id":7,"maskedCardNumber":"…"} reads as id 7 with consent null.
 */
package sk.o2.registeredcard.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiRegisteredCardJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRegisteredCard>() {
    /**
     * The indexes 0, 1 and 2 line up with id, maskedCardNumber and consent in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "maskedCardNumber", "consent")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(),
        "id")

    private val maskedCardNumberAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "maskedCardNumber")

    private val consentAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "consent")

    override fun fromJson(reader: JsonReader): ApiRegisteredCard {
        var id: Long? = null
        var maskedCardNumber: String? = null
        var consent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A present but null maskedCardNumber is rejected immediately, which is separate
                // from the missing-property check after the loop.
                1 -> maskedCardNumber = maskedCardNumberAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("maskedCardNumber", "maskedCardNumber", reader)
                // consent has no null check, so both null and absence leave it null.
                2 -> consent = consentAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are passed over, name first and then value, so new backend
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRegisteredCard(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            maskedCardNumber = maskedCardNumber ?: throw Util.missingProperty("maskedCardNumber", "maskedCardNumber",
                reader),
            consent = consent
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiRegisteredCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("maskedCardNumber")
        maskedCardNumberAdapter.toJson(writer, value.maskedCardNumber)
        writer.name("consent")
        consentAdapter.toJson(writer, value.consent)
        writer.endObject()
    }

    /**
     * 39 is the length of "GeneratedJsonAdapter(ApiRegisteredCard)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiRegisteredCard").append(')')
    }
}
