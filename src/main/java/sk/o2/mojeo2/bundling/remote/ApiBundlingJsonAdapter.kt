/*
 * Reads and writes the top-level ApiBundling JSON, in which every field is optional, so an empty
 * object {} yields an ApiBundling with all five properties null. The nested group object is passed
 * to the adapter Moshi supplies for ApiBundlingGroup, so that adapter's required-field checks
 * apply only when group is present. The expiry date stays a raw string and is not parsed here.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiBundlingJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBundling>() {
  /**
   * The indices 0 to 4 in fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isEligible", "oldMcc", "afpActive",
      "afpActiveTo", "group")

  /**
   * Shared by all three boolean fields: isEligible, oldMcc and afpActive.
   */
  private val isEligibleAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isEligibleToSetUp")

  private val afpActiveToAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "antiFraudPeriodActiveTo")

  private val groupAdapter: JsonAdapter<ApiBundlingGroup> =
      moshi.adapter(ApiBundlingGroup::class.java, emptySet(), "group")

  public override fun fromJson(reader: JsonReader): ApiBundling {
    var isEligibleToSetUp: Boolean? = null
    var isOldMcc: Boolean? = null
    var isAntiFraudPeriodActive: Boolean? = null
    var antiFraudPeriodActiveTo: String? = null
    var group: ApiBundlingGroup? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEligibleToSetUp = isEligibleAdapter.fromJson(reader)
        1 -> isOldMcc = isEligibleAdapter.fromJson(reader)
        2 -> isAntiFraudPeriodActive = isEligibleAdapter.fromJson(reader)
        3 -> antiFraudPeriodActiveTo = afpActiveToAdapter.fromJson(reader)
        // If a group object lacks groupId or userGroupType, the nested adapter throws, and the
        // whole parse fails.
        4 -> group = groupAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // No missingProperty checks follow, because none of these fields is required.
    reader.endObject()
    return ApiBundling(
        isEligibleToSetUp = isEligibleToSetUp,
        isOldMcc = isOldMcc,
        isAntiFraudPeriodActive = isAntiFraudPeriodActive,
        antiFraudPeriodActiveTo = antiFraudPeriodActiveTo,
        group = group
    )
  }

  /**
   * Keys are written under their JSON names, for example isOldMcc as oldMcc, which matches what
   * fromJson expects.
   */
  public override fun toJson(writer: JsonWriter, value: ApiBundling?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEligible")
    isEligibleAdapter.toJson(writer, value.isEligibleToSetUp)
    writer.name("oldMcc")
    isEligibleAdapter.toJson(writer, value.isOldMcc)
    writer.name("afpActive")
    isEligibleAdapter.toJson(writer, value.isAntiFraudPeriodActive)
    writer.name("afpActiveTo")
    afpActiveToAdapter.toJson(writer, value.antiFraudPeriodActiveTo)
    writer.name("group")
    groupAdapter.toJson(writer, value.group)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ApiBundling)"
}
