/*
 * Reads and writes DocumentsRequest as an object with one required nested "paging" object. The
 * nested object is handed to the Paging adapter that Moshi returns. fromJson skips unknown keys
 * and rejects a null or missing "paging"; toJson writes that single key. The class is internal to
 * its module.
 */
package sk.o2.mojeo2.documents.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paging")
    /**
     * Resolved through Moshi, so the adapter registered for DocumentsRequest.Paging handles the
     * nested object's fields and their checks.
     */
    private val pagingAdapter: JsonAdapter<DocumentsRequest.Paging> = moshi.adapter<DocumentsRequest.Paging>(
        DocumentsRequest.Paging::class.java,
        emptySet(),
        "paging"
    )

    @Suppress("NestedBlockDepth", "ComplexMethod")
    override fun fromJson(reader: JsonReader): DocumentsRequest {
        var paging: DocumentsRequest.Paging? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for "paging" fails here, before the object is finished.
                    paging = pagingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paging", "paging", reader)
                }
            }
        }
        reader.endObject()
        // For {}, paging is still null here, so missingProperty is thrown for paging.
        return DocumentsRequest(paging = paging ?: throw Util.missingProperty("paging", "paging", reader))
    }

    override fun toJson(writer: JsonWriter, value: DocumentsRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("paging")
        pagingAdapter.toJson(writer, value.paging)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentsRequest)"
}
