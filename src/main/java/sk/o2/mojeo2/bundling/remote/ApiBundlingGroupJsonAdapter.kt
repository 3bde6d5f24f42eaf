/*
 * Reads and writes ApiBundlingGroup JSON, mapping the maxMembersReached key onto isFull and
 * handing the members array to a list adapter from Moshi. groupId and userGroupType are required,
 * while isFull and members default to null when absent.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiBundlingGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBundlingGroup>() {
  /**
   * The indices 0 to 3 in fromJson refer to these positions, so the order matters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "userGroupType", "maxMembersReached",
      "members")

  /**
   * Also reused for userGroupType, the other required string.
   */
  private val groupIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isFull")

  /**
   * Built from a parameterized List type, so each array element goes through the adapter Moshi
   * resolves for ApiBundlingMember.
   */
  private val membersAdapter: JsonAdapter<List<ApiBundlingMember>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiBundlingMember::class.java), emptySet(), "members")

  public override fun fromJson(reader: JsonReader): ApiBundlingGroup {
    var groupId: String? = null
    var userGroupType: String? = null
    var isFull: Boolean? = null
    var members: List<ApiBundlingMember>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for either required string fails immediately with unexpectedNull, whereas a JSON
        // null for maxMembersReached or members is kept as null.
        0 -> groupId = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId", reader)
        1 -> userGroupType = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userGroupType",
            "userGroupType", reader)
        2 -> isFull = booleanAdapter.fromJson(reader)
        3 -> members = membersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing groupId or userGroupType is detected only after endObject; for example,
    // {"groupId":"g1"} throws missingProperty for userGroupType.
    return ApiBundlingGroup(
        groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
        userGroupType = userGroupType ?: throw Util.missingProperty("userGroupType", "userGroupType", reader),
        isFull = isFull,
        members = members
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiBundlingGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    groupIdAdapter.toJson(writer, value.groupId)
    writer.name("userGroupType")
    groupIdAdapter.toJson(writer, value.userGroupType)
    // The JSON key is written here, not the Kotlin property name, so the output parses back
    // through fromJson.
    writer.name("maxMembersReached")
    booleanAdapter.toJson(writer, value.isFull)
    writer.name("members")
    membersAdapter.toJson(writer, value.members)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ApiBundlingGroup)"
}
