/*
 * Converts IsReadyToPayRequestPayload to and from JSON with a required list of CardPaymentMethod
 * and two integer version members. Converting the list elements is left to whatever list adapter
 * Moshi resolves, while both integers share one int adapter. Reading accepts the members in any
 * order, lets a repeated name overwrite the earlier value and skips unknown names. Only
 * allowedPaymentMethods is required; the version numbers fall back to the values the payload
 * already holds. Writing emits all three members every time.
 */
package sk.o2.payment.nativeauthorizer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class IsReadyToPayRequestPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<IsReadyToPayRequestPayload>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("allowedPaymentMethods", "apiVersion", "apiVersionMinor")

    /**
     * The parameterized type keeps the element type CardPaymentMethod visible to Moshi; a bare
     * List class literal would lose it to erasure.
     */
    val listAdapter: JsonAdapter<List<CardPaymentMethod>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CardPaymentMethod::class.java), emptySet(), "allowedPaymentMethods")

    /**
     * One int adapter, looked up through the primitive class, serves both apiVersion and
     * apiVersionMinor.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "apiVersion")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("IsReadyToPayRequestPayload")
        append(')')
    }

    override fun fromJson(reader: JsonReader): IsReadyToPayRequestPayload {
        var allowedPaymentMethods: List<CardPaymentMethod>? = null
        var apiVersion: Int? = null
        var apiVersionMinor: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    allowedPaymentMethods = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedPaymentMethods",
                        "allowedPaymentMethods", reader)
                }
                1 -> {
                    apiVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiVersion", "apiVersion", reader)
                }
                2 -> {
                    apiVersionMinor = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apiVersionMinor", "apiVersionMinor", reader)
                }
            }
        }
        reader.endObject()


        // Only allowedPaymentMethods is mandatory; without it missingProperty throws even when
        // both version numbers were read.
        var payload = IsReadyToPayRequestPayload(
            allowedPaymentMethods = allowedPaymentMethods ?: throw Util.missingProperty(
                "allowedPaymentMethods", "allowedPaymentMethods", reader)
        )

        // The API version fields are not constructor parameters; keep their defaults unless present.
        payload = payload.copy(apiVersion = apiVersion ?: payload.apiVersion)
        // Example: input with apiVersionMinor 0 and no apiVersion keeps the payload's own
        // apiVersion and sets apiVersionMinor to 0.
        payload = payload.copy(apiVersionMinor = apiVersionMinor ?: payload.apiVersionMinor)
        return payload
    }

    override fun toJson(writer: JsonWriter, value: IsReadyToPayRequestPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowedPaymentMethods")
        listAdapter.toJson(writer, value.allowedPaymentMethods)
        writer.name("apiVersion")
        intAdapter.toJson(writer, value.apiVersion)
        writer.name("apiVersionMinor")
        intAdapter.toJson(writer, value.apiVersionMinor)
        writer.endObject()
    }
}
