/*
 * Converts between JSON objects and ApiFuAllowanceUsage values using Moshi. fromJson reads the
 * object one key at a time and matches each name against the options table to pick a branch. Each
 * value is held in a local until the object closes, and then the model is built from those locals.
 * toJson writes the same 23 keys back in table order. totalFU is the only property the reader
 * requires; every other key may be absent or null. The field adapters are obtained once from the
 * Moshi passed to the constructor and are shared by both directions.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApiFuAllowanceUsageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFuAllowanceUsage>() {
  /**
   * A name's position in this table is the number selectName returns, so the when branches below
   * depend on this exact order. For example, "utilizedFU" sits at position 3 and is handled by
   * branch 3. Inserting a key means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "totalFU",
      "totalFUUnit", "utilizedFU", "utilizedFUUnit", "remainingFU", "remainingFUUnit",
      "rolledOverFU", "rolledOverFUUnit", "initialRolledoverFU", "initialRolledoverFUUnit",
      "totalEUFU", "totalEUFUUnit", "utilizedEUFU", "utilizedEUFUUnit", "remainingEUFU",
      "remainingEUFUUnit", "totalBonusFU", "totalBonusFUUnit", "remainingBonusFU",
      "remainingBonusFUUnit", "validTo", "resetCount")

  /**
   * Shared by type, validTo and every unit field. It is typed nullable, so a JSON null becomes a
   * null property rather than an error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Primitive Double adapter, used only for totalFU, the one number the model requires.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "totalFU")

  /**
   * Boxed Double adapter for the nine optional amounts, from utilizedFU to remainingBonusFU; a
   * JSON null is read back as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "utilizedFU")

  /**
   * Boxed Int adapter used only for resetCount, which may be null or absent.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "resetCount")

  override fun toString(): String = "GeneratedJsonAdapter(ApiFuAllowanceUsage)"

  /**
   * Consumes exactly one JSON object and leaves the reader after its closing brace. It throws a
   * JsonDataException if totalFU is null or missing.
   */
  override fun fromJson(reader: JsonReader): ApiFuAllowanceUsage {
    reader.beginObject()

    // Every local starts as null, so after the loop null means the key was never seen or was JSON
    // null. If a key appears twice, the later value overwrites the earlier one.
    var type: String? = null
    var totalFU: Double? = null
    var totalFUUnit: String? = null
    var utilizedFU: Double? = null
    var utilizedFUUnit: String? = null
    var remainingFU: Double? = null
    var remainingFUUnit: String? = null
    var rolledOverFU: Double? = null
    var rolledOverFUUnit: String? = null
    var initialRolledoverFU: Double? = null
    var initialRolledoverFUUnit: String? = null
    var totalEUFU: Double? = null
    var totalEUFUUnit: String? = null
    var utilizedEUFU: Double? = null
    var utilizedEUFUUnit: String? = null
    var remainingEUFU: Double? = null
    var remainingEUFUUnit: String? = null
    var totalBonusFU: Double? = null
    var totalBonusFUUnit: String? = null
    var remainingBonusFU: Double? = null
    var remainingBonusFUUnit: String? = null
    var validTo: String? = null
    var resetCount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
        }

        1 -> {
          totalFU = doubleAdapter.fromJson(reader)
          // This catches totalFU present with a null value and fails at once, naming both the
          // property and the JSON key. The case where the key never appears is checked after the
          // loop.
          if (totalFU == null) {
            throw Util.unexpectedNull("totalFU", "totalFU", reader)
          }
        }

        2 -> {
          totalFUUnit = stringAdapter.fromJson(reader)
        }

        3 -> {
          utilizedFU = nullableDoubleAdapter.fromJson(reader)
        }

        4 -> {
          utilizedFUUnit = stringAdapter.fromJson(reader)
        }

        5 -> {
          remainingFU = nullableDoubleAdapter.fromJson(reader)
        }

        6 -> {
          remainingFUUnit = stringAdapter.fromJson(reader)
        }

        7 -> {
          rolledOverFU = nullableDoubleAdapter.fromJson(reader)
        }

        8 -> {
          rolledOverFUUnit = stringAdapter.fromJson(reader)
        }

        9 -> {
          initialRolledoverFU = nullableDoubleAdapter.fromJson(reader)
        }

        10 -> {
          initialRolledoverFUUnit = stringAdapter.fromJson(reader)
        }

        11 -> {
          totalEUFU = nullableDoubleAdapter.fromJson(reader)
        }

        12 -> {
          totalEUFUUnit = stringAdapter.fromJson(reader)
        }

        13 -> {
          utilizedEUFU = nullableDoubleAdapter.fromJson(reader)
        }

        14 -> {
          utilizedEUFUUnit = stringAdapter.fromJson(reader)
        }

        15 -> {
          remainingEUFU = nullableDoubleAdapter.fromJson(reader)
        }

        16 -> {
          remainingEUFUUnit = stringAdapter.fromJson(reader)
        }

        17 -> {
          totalBonusFU = nullableDoubleAdapter.fromJson(reader)
        }

        18 -> {
          totalBonusFUUnit = stringAdapter.fromJson(reader)
        }

        19 -> {
          remainingBonusFU = nullableDoubleAdapter.fromJson(reader)
        }

        20 -> {
          remainingBonusFUUnit = stringAdapter.fromJson(reader)
        }

        21 -> {
          validTo = stringAdapter.fromJson(reader)
        }

        22 -> {
          resetCount = nullableIntAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the next
          // hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    // The object is closed before validation, so a missing totalFU is reported only after every
    // key has been read.
    reader.endObject()
    // Example: {"type":"X","utilizedFU":2.5} has no totalFU, so it throws here even though the
    // other keys were read. {"totalFU":10} alone yields totalFU 10.0 with every other property
    // null.
    if (totalFU == null) {
      throw Util.missingProperty("totalFU", "totalFU", reader)
    }
    // Named arguments tie each local to its constructor parameter, so the argument order here does
    // not matter.
    return ApiFuAllowanceUsage(
        type = type,
        totalFU = totalFU,
        totalFUUnit = totalFUUnit,
        utilizedFU = utilizedFU,
        utilizedFUUnit = utilizedFUUnit,
        remainingFU = remainingFU,
        remainingFUUnit = remainingFUUnit,
        rolledOverFU = rolledOverFU,
        rolledOverFUUnit = rolledOverFUUnit,
        initialRolledoverFU = initialRolledoverFU,
        initialRolledoverFUUnit = initialRolledoverFUUnit,
        totalEUFU = totalEUFU,
        totalEUFUUnit = totalEUFUUnit,
        utilizedEUFU = utilizedEUFU,
        utilizedEUFUUnit = utilizedEUFUUnit,
        remainingEUFU = remainingEUFU,
        remainingEUFUUnit = remainingEUFUUnit,
        totalBonusFU = totalBonusFU,
        totalBonusFUUnit = totalBonusFUUnit,
        remainingBonusFU = remainingBonusFU,
        remainingBonusFUUnit = remainingBonusFUUnit,
        validTo = validTo,
        resetCount = resetCount,
    )
  }

  /**
   * Rejects a null value outright. Callers that need to write null must use the nullSafe wrapper,
   * as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: ApiFuAllowanceUsage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 23 keys are written in table order, including those whose value is null. Whether a
    // null-valued key actually appears in the output is decided by the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("totalFU")
    doubleAdapter.toJson(writer, value_.totalFU)
    writer.name("totalFUUnit")
    stringAdapter.toJson(writer, value_.totalFUUnit)
    writer.name("utilizedFU")
    nullableDoubleAdapter.toJson(writer, value_.utilizedFU)
    writer.name("utilizedFUUnit")
    stringAdapter.toJson(writer, value_.utilizedFUUnit)
    writer.name("remainingFU")
    nullableDoubleAdapter.toJson(writer, value_.remainingFU)
    writer.name("remainingFUUnit")
    stringAdapter.toJson(writer, value_.remainingFUUnit)
    writer.name("rolledOverFU")
    nullableDoubleAdapter.toJson(writer, value_.rolledOverFU)
    writer.name("rolledOverFUUnit")
    stringAdapter.toJson(writer, value_.rolledOverFUUnit)
    writer.name("initialRolledoverFU")
    nullableDoubleAdapter.toJson(writer, value_.initialRolledoverFU)
    writer.name("initialRolledoverFUUnit")
    stringAdapter.toJson(writer, value_.initialRolledoverFUUnit)
    writer.name("totalEUFU")
    nullableDoubleAdapter.toJson(writer, value_.totalEUFU)
    writer.name("totalEUFUUnit")
    stringAdapter.toJson(writer, value_.totalEUFUUnit)
    writer.name("utilizedEUFU")
    nullableDoubleAdapter.toJson(writer, value_.utilizedEUFU)
    writer.name("utilizedEUFUUnit")
    stringAdapter.toJson(writer, value_.utilizedEUFUUnit)
    writer.name("remainingEUFU")
    nullableDoubleAdapter.toJson(writer, value_.remainingEUFU)
    writer.name("remainingEUFUUnit")
    stringAdapter.toJson(writer, value_.remainingEUFUUnit)
    writer.name("totalBonusFU")
    nullableDoubleAdapter.toJson(writer, value_.totalBonusFU)
    writer.name("totalBonusFUUnit")
    stringAdapter.toJson(writer, value_.totalBonusFUUnit)
    writer.name("remainingBonusFU")
    nullableDoubleAdapter.toJson(writer, value_.remainingBonusFU)
    writer.name("remainingBonusFUUnit")
    stringAdapter.toJson(writer, value_.remainingBonusFUUnit)
    writer.name("validTo")
    stringAdapter.toJson(writer, value_.validTo)
    writer.name("resetCount")
    nullableIntAdapter.toJson(writer, value_.resetCount)
    writer.endObject()
  }
}
