/*
 * Unwraps the outer response object whose key registeredCards holds a nested ApiRegisteredCards
 * object, and it writes that wrapper back. Both levels are optional, so a response without the key
 * yields RegisteredCardsResponse with registeredCards null. Unknown keys beside registeredCards
 * are ignored.
 */
package sk.o2.registeredcard.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RegisteredCardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegisteredCardsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("registeredCards")

    /**
     * The nested object is parsed by whatever adapter Moshi supplies for ApiRegisteredCards. Its
     * own keys are read there, not here.
     */
    private val registeredCardsAdapter: JsonAdapter<ApiRegisteredCards?> =
            moshi.adapter<ApiRegisteredCards?>(ApiRegisteredCards::class.java, emptySet(),
        "registeredCards")

    override fun fromJson(reader: JsonReader): RegisteredCardsResponse {
        var registeredCards: ApiRegisteredCards? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so null and absent both give a null wrapper and callers
                // must handle it.
                0 -> registeredCards = registeredCardsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisteredCardsResponse(
            registeredCards = registeredCards
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisteredCardsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registeredCards")
        registeredCardsAdapter.toJson(writer, value.registeredCards)
        writer.endObject()
    }

    /**
     * 45 equals the length of "GeneratedJsonAdapter(RegisteredCardsResponse)": 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RegisteredCardsResponse").append(')')
    }
}
