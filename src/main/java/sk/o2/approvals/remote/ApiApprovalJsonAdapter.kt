/*
 * Converts ApiApproval to and from JSON, handing the nested approvals object to Moshi's
 * ApiApprovals adapter. Reading keeps only the approvals key and requires it to be present and
 * non-null; writing emits that single key.
 */
package sk.o2.approvals.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiApprovalJsonAdapter(moshi: Moshi) : JsonAdapter<ApiApproval>() {
    private val options = JsonReader.Options.of("approvals")
    /**
     * Resolved once at construction, so every read and write reuses this nested adapter.
     */
    private val apiApprovalsAdapter = moshi.adapter<ApiApprovals>(ApiApprovals::class.java, emptySet(), "approvals")
    override fun fromJson(reader: JsonReader): ApiApproval {
        reader.beginObject()
        var approvals: ApiApprovals? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> approvals = apiApprovalsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("approvals", "approvals", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Once the object closes, an absent approvals key raises a missing-property error; an
        // explicit null was already rejected inside the loop.
        reader.endObject()
        return ApiApproval(
            approvals = approvals ?: throw Util.missingProperty("approvals", "approvals", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiApproval?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("approvals")
        apiApprovalsAdapter.toJson(writer, value_.approvals)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiApproval)"
}
