/*
 * Maps ApiApproval to and from a JSON object whose four keys are matched by index against a fixed
 * options list. Only name is required: a JSON null for it fails at once, and an absent key fails
 * after the object closes. The communicationChannels object goes to the Channels adapter obtained
 * from Moshi, and the channels property is written back under that JSON key.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiApprovalJsonAdapter(moshi: Moshi) : JsonAdapter<ApiApproval>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "approved",
      "approvalCheckboxName", "communicationChannels")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null reads as null instead of failing as
   * it would for a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "approved")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "approvalCheckboxName")

  private val nullableChannelsAdapter: JsonAdapter<ApiApproval.Channels?> =
      moshi.adapter(ApiApproval.Channels::class.java, emptySet(), "channels")

  /**
   * Capacity 33 is 21 prefix characters, 11 for ApiApproval and one parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiApproval").append(')') }

  override fun fromJson(reader: JsonReader): ApiApproval {
    reader.beginObject()
    var name: String? = null
    var approved: Boolean?? = null
    var approvalCheckboxName: String?? = null
    var channels: ApiApproval.Channels?? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          // A name that is present but null is rejected here. The elvis check after endObject
          // covers a name key that never appeared.
          if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          approved = nullableBooleanAdapter.fromJson(reader)
        }
        2 -> {
          approvalCheckboxName = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          channels = nullableChannelsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unmatched keys are skipped together with their values, so unknown input fields do not
          // abort parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiApproval(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        approved = approved,
        approvalCheckboxName = approvalCheckboxName,
        channels = channels
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ApiApproval?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("approved")
    nullableBooleanAdapter.toJson(writer, `value`.approved)
    writer.name("approvalCheckboxName")
    nullableStringAdapter.toJson(writer, `value`.approvalCheckboxName)
    writer.name("communicationChannels")
    nullableChannelsAdapter.toJson(writer, `value`.channels)
    writer.endObject()
  }
}
