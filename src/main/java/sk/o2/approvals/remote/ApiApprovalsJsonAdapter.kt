/*
 * Converts ApiApprovals to and from JSON, reading and writing its single approval key as a list of
 * ApiApprovalDetail through a Moshi list adapter. A missing key and a JSON null both give a null
 * list, and unknown keys are skipped.
 */
package sk.o2.approvals.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiApprovalsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiApprovals>() {
    private val options = JsonReader.Options.of("approval")
    /**
     * Types.newParameterizedType builds the List<ApiApprovalDetail> type, so Moshi can supply a
     * collection adapter for a JSON array of details.
     */
    private val nullableListOfApiApprovalDetailAdapter =
        moshi.adapter<List<ApiApprovalDetail>?>(
            Types.newParameterizedType(
                List::class.java,
                ApiApprovalDetail::class.java
            ),
            emptySet(),
            "approval"
        )
    override fun fromJson(reader: JsonReader): ApiApprovals {
        reader.beginObject()
        var approvalDetails: List<ApiApprovalDetail>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the required fields in the detail adapter, a null result here is stored
                // as is.
                0 -> approvalDetails = nullableListOfApiApprovalDetailAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiApprovals(
            approval = approvalDetails
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiApprovals?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("approval")
        nullableListOfApiApprovalDetailAdapter.toJson(writer, value_.approval)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiApprovals)"
}
