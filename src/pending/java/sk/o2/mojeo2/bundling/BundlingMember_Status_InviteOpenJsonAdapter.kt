/*
 * Reads and writes BundlingMember.Status.InviteOpen as a JSON object holding one Long,
 * openUntilTimestamp. fromJson skips any other key, such as a type label, and requires the
 * timestamp. toJson writes only that one field.
 */
package sk.o2.mojeo2.bundling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BundlingMember_Status_InviteOpenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BundlingMember.Status.InviteOpen>() {
  /**
   * There is a single option, so index 0 is the only matched branch and every other key falls
   * through to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("openUntilTimestamp")

  private val openUntilTimestampAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "openUntilTimestamp")

  override fun fromJson(reader: JsonReader): BundlingMember.Status.InviteOpen {
    var openUntilTimestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here ends in an exception rather than a default value, the same as a missing
        // key does after the loop.
        0 -> openUntilTimestamp = openUntilTimestampAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("openUntilTimestamp", "openUntilTimestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"openUntilTimestamp":5} yields InviteOpen(5), while {} or an object with only
    // unrelated keys throws a missing-property error.
    return BundlingMember.Status.InviteOpen(
        openUntilTimestamp = openUntilTimestamp ?: throw Util.missingProperty("openUntilTimestamp",
            "openUntilTimestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BundlingMember.Status.InviteOpen?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("openUntilTimestamp")
    openUntilTimestampAdapter.toJson(writer, value.openUntilTimestamp)
    writer.endObject()
  }

  /**
   * The capacity matches the built text: 21 for the prefix, 32 for
   * BundlingMember.Status.InviteOpen and 1 for the bracket make 54.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("BundlingMember.Status.InviteOpen").append(')') } }
