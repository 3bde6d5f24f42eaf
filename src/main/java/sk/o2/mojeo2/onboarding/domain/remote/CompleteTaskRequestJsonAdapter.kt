/*
 * Converts CompleteTaskRequest to and from a JSON object holding "taskName" and an "attributes"
 * array. Reading scans the keys once into nullable locals and requires both values at the end.
 * Each element of the attributes array goes through a list adapter that Moshi resolves for
 * Attribute elements. Writing emits taskName and then attributes.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CompleteTaskRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompleteTaskRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("taskName", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "taskName")

    /**
     * The adapter is built from a parameterized List<Attribute> type so that Moshi can pick the
     * element adapter; a plain List class would lose the element type.
     */
    private val attributesAdapter: JsonAdapter<List<CompleteTaskRequest.Attribute>> =
            moshi.adapter<List<CompleteTaskRequest.Attribute>>(Types.newParameterizedType(List::class.java,
            CompleteTaskRequest.Attribute::class.java), emptySet(), "attributes")

    public override fun fromJson(reader: JsonReader): CompleteTaskRequest {
        var taskName: String? = null
        var attributes: List<CompleteTaskRequest.Attribute>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails here at once with unexpectedNull. An absent key is caught
                // later by missingProperty, so the two failures produce different messages.
                0 -> taskName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("taskName", "taskName", reader)

                // An empty array is accepted and gives an empty list; only null fails here.
                1 -> attributes = attributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attributes", "attributes", reader)
            }
        }
        reader.endObject()
        // Both fields must have been seen by this point. For input {"taskName":"x"}, this throws
        // missingProperty for attributes.
        return CompleteTaskRequest(
                taskName = taskName ?: throw Util.missingProperty("taskName", "taskName", reader),
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: CompleteTaskRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("taskName")
        stringAdapter.toJson(writer, value.taskName)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CompleteTaskRequest").append(')')
        }
}
