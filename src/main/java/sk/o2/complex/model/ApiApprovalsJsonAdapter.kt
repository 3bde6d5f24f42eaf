/*
 * Converts ApiApprovals to and from a JSON object with one key, approval, whose array goes to a
 * Moshi list adapter for ApiApproval elements. The property is approvals, but the JSON name stays
 * singular in both directions.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiApprovalsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiApprovals>() {
  private val options: JsonReader.Options = JsonReader.Options.of("approval")

  private val nullableListOfApiApprovalAdapter: JsonAdapter<List<ApiApproval>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiApproval::class.java),
      emptySet(), "approvals")

  /**
   * Capacity 34 is 21 prefix characters, 12 for ApiApprovals and one parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApiApprovals").append(')') }

  override fun fromJson(reader: JsonReader): ApiApprovals {
    reader.beginObject()
    var approvals: List<ApiApproval>?? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          approvals = nullableListOfApiApprovalAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent or null approval key leaves approvals null, since nothing here is required.
    return ApiApprovals(
        approvals = approvals
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ApiApprovals?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written even when approvals is null; whether that null reaches the output
    // depends on the writer's serializeNulls setting.
    writer.name("approval")
    nullableListOfApiApprovalAdapter.toJson(writer, `value`.approvals)
    writer.endObject()
  }
}
