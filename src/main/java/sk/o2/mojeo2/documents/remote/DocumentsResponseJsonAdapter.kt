/*
 * Reads and writes DocumentsResponse, whose list of documents is carried under the key
 * "dmsDocumentSearchesResponseElement". Unlike the other adapters here, nothing is required: if
 * the list is absent or null, documents stays null. Each list element is parsed by the ApiDocument
 * adapter.
 */
package sk.o2.mojeo2.documents.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class DocumentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dmsDocumentSearchesResponseElement")
    /**
     * Types.newParameterizedType builds List<ApiDocument>, so Moshi supplies a collection adapter
     * that passes each element to ApiDocument's adapter.
     */
    private val documentsAdapter: JsonAdapter<List<ApiDocument>> = moshi.adapter<List<ApiDocument>>(
        Types.newParameterizedType(List::class.java, ApiDocument::class.java),
        emptySet(),
        "documents"
    )

    @Suppress("NestedBlockDepth", "ComplexMethod")
    override fun fromJson(reader: JsonReader): DocumentsResponse {
        var documents: List<ApiDocument>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check. Both {} and a null value produce
                    // DocumentsResponse(documents = null).
                    documents = documentsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return DocumentsResponse(documents = documents)
    }

    override fun toJson(writer: JsonWriter, value: DocumentsResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("dmsDocumentSearchesResponseElement")
        // The list, null or not, is passed unchanged to the list adapter.
        documentsAdapter.toJson(writer, value.documents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentsResponse)"
}
