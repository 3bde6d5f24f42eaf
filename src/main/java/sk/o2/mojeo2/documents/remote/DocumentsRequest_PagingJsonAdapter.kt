/*
 * Reads and writes DocumentsRequest.Paging as a JSON object with two required integers, "offset"
 * and "size". Both fields share one primitive int adapter. Parsing collects the fields in any
 * order, skips unknown keys, and checks that both are present after the object ends. Writing emits
 * offset and then size.
 */
package sk.o2.mojeo2.documents.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentsRequest_PagingJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentsRequest.Paging>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offset", "size")
    /**
     * Both fields share this adapter; the "offset" argument is only its label.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "offset"
    )

    @Suppress("NestedBlockDepth", "ComplexMethod")
    override fun fromJson(reader: JsonReader): DocumentsRequest.Paging {
        var offset: Int? = null
        var size: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys, together with their values, are skipped instead of causing an error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either field is rejected with unexpectedNull; repeated keys
                    // keep the last value.
                    offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                }
                1 -> {
                    size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                }
            }
        }
        reader.endObject()
        // For {"offset":0}, offset is read as 0, and then missingProperty is thrown for size.
        return DocumentsRequest.Paging(
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentsRequest.Paging?) {
        // Null values are refused; wrap the adapter with nullSafe() to write them.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("offset")
        intAdapter.toJson(writer, value.offset)
        writer.name("size")
        intAdapter.toJson(writer, value.size)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentsRequest.Paging)"
}
