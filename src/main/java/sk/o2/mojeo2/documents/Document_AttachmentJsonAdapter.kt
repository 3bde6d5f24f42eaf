/*
 * Converts Document.Attachment to and from a JSON object with two required strings,
 * "attachmentKey" and "mimeType". fromJson scans keys in any order, fills nullable locals, ignores
 * keys not in the list, and checks presence only after endObject. toJson writes both keys in a
 * fixed order. A single String adapter handles both fields.
 */
package sk.o2.mojeo2.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Document_AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Document.Attachment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attachmentKey", "mimeType")
    /**
     * Both properties share this adapter; the "attachmentKey" argument is only its label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "attachmentKey")

    @Suppress("NestedBlockDepth", "ComplexMethod")
    override fun fromJson(reader: JsonReader): Document.Attachment {
        var attachmentKey: String? = null
        var mimeType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Key order in the input does not matter, because each branch stores into its own
            // local.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull, while an absent
                    // key is caught after the loop.
                    attachmentKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attachmentKey",
                        "attachmentKey",
                        reader
                    )
                }
                1 -> {
                    mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mimeType",
                        "mimeType",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // For {"attachmentKey":"k"}, the key is read, and then missingProperty is thrown for
        // mimeType.
        return Document.Attachment(
            attachmentKey = attachmentKey ?: throw Util.missingProperty("attachmentKey", "attachmentKey", reader),
            mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Document.Attachment?) {
        // Passing null throws; wrap the adapter with nullSafe() to allow null values.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("attachmentKey")
        stringAdapter.toJson(writer, value.attachmentKey)
        writer.name("mimeType")
        stringAdapter.toJson(writer, value.mimeType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Document.Attachment)"
}
