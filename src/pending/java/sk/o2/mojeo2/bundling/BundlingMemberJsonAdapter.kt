/*
 * Reads and writes BundlingMember as a JSON object with id, msisdn, role, status and benefits
 * through Moshi. Delegate adapters are resolved once from the supplied Moshi. fromJson matches
 * keys by index into nullable locals and then constructs the member, and toJson writes the five
 * fields in the same order. Status and each benefit go through whatever adapters that Moshi
 * returns for their types.
 */
package sk.o2.mojeo2.bundling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import msisdn.Msisdn
import subscriber.SubscriberId

class BundlingMemberJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BundlingMember>() {
  /**
   * Indices 0 to 4 follow this order and must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "msisdn", "role", "status",
      "benefits")

  private val idAdapter: JsonAdapter<SubscriberId> = moshi.adapter(SubscriberId::class.java,
      emptySet(), "id")

  private val msisdnAdapter: JsonAdapter<Msisdn> = moshi.adapter(Msisdn::class.java, emptySet(),
      "msisdn")

  private val roleAdapter: JsonAdapter<BundlingMember.MemberRole> =
      moshi.adapter(BundlingMember.MemberRole::class.java, emptySet(), "role")

  private val statusAdapter: JsonAdapter<BundlingMember.Status> =
      moshi.adapter(BundlingMember.Status::class.java, emptySet(), "status")

  /**
   * Requested as the parameterized type List<BundlingBenefit>, so Moshi returns a list adapter
   * whose elements go through its BundlingBenefit adapter.
   */
  private val benefitsAdapter: JsonAdapter<List<BundlingBenefit>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BundlingBenefit::class.java),
      emptySet(), "benefits")

  override fun fromJson(reader: JsonReader): BundlingMember {
    var id: SubscriberId? = null
    var msisdn: Msisdn? = null
    var role: BundlingMember.MemberRole? = null
    var status: BundlingMember.Status? = null
    var benefits: List<BundlingBenefit>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id, msisdn, role and status throw on an explicit JSON null, while benefits may be null.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> msisdn = msisdnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
            "msisdn", reader)
        2 -> role = roleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
        3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        4 -> benefits = benefitsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the four required keys never appeared, a missing-property error is thrown here. A
    // benefits key that never appeared becomes null, not an empty list.
    return BundlingMember(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        role = role ?: throw Util.missingProperty("role", "role", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        benefits = benefits
    )
  }

  override fun toJson(writer: JsonWriter, value: BundlingMember?) {
    // A null member cannot be written. To allow null, wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("msisdn")
    msisdnAdapter.toJson(writer, value.msisdn)
    writer.name("role")
    roleAdapter.toJson(writer, value.role)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("benefits")
    benefitsAdapter.toJson(writer, value.benefits)
    writer.endObject()
  }

  /**
   * The capacity matches the built text: 21 characters of prefix, 14 for BundlingMember and 1 for
   * the bracket make 36.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BundlingMember").append(')') } }
