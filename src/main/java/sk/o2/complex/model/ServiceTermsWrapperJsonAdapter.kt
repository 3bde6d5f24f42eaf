/*
 * Converts ServiceTermsWrapper to and from a JSON object whose only required key, serviceTerm,
 * holds an array of ServiceTerm objects. The list adapter is obtained from the Moshi instance
 * once, at construction. It hands each element to the adapter registered for ServiceTerm, so
 * element validation follows that adapter's rules.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ServiceTermsWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceTermsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serviceTerm")

    private val listAdapter: JsonAdapter<List<ServiceTerm>> = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceTerm::class.java), emptySet(), "serviceTerm")

    public override fun fromJson(reader: JsonReader): ServiceTermsWrapper {
        var serviceTerm: List<ServiceTerm>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only a null value or a
                // missing key fails.
                0 -> serviceTerm = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceTerm", "serviceTerm", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceTermsWrapper(
            serviceTerm = serviceTerm ?: throw Util.missingProperty("serviceTerm", "serviceTerm", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ServiceTermsWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("serviceTerm")
        // The list is written as a JSON array in the list's own iteration order.
        listAdapter.toJson(writer, value.serviceTerm)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ServiceTermsWrapper").append(')')
    }
}
