/*
 * Reads and writes ApiRegisteredCards, whose only field is a list of cards stored under the
 * singular JSON key registeredCard. The list is delegated to a Moshi adapter for
 * List<ApiRegisteredCard>, so each element goes through the card adapter. No field is required: an
 * empty object reads as a null list.
 */
package sk.o2.registeredcard.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiRegisteredCardsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRegisteredCards>() {
    /**
     * The JSON key is singular even though the property is registeredCards, and toJson writes that
     * same key back.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("registeredCard")

    /**
     * A parameterized List type is built so that Moshi resolves an adapter for the element type
     * and not for a raw List.
     */
    private val registeredCardsAdapter: JsonAdapter<List<ApiRegisteredCard>?> =
            moshi.adapter<List<ApiRegisteredCard>?>(Types.newParameterizedType(List::class.java,
        ApiRegisteredCard::class.java), emptySet(), "registeredCards")

    override fun fromJson(reader: JsonReader): ApiRegisteredCards {
        var registeredCards: List<ApiRegisteredCard>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both a JSON null and an absent key leave the list null, with no error.
                0 -> registeredCards = registeredCardsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRegisteredCards(
            registeredCards = registeredCards
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiRegisteredCards?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registeredCard")
        registeredCardsAdapter.toJson(writer, value.registeredCards)
        writer.endObject()
    }

    /**
     * 40 matches "GeneratedJsonAdapter(ApiRegisteredCards)": 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiRegisteredCards").append(')')
    }
}
