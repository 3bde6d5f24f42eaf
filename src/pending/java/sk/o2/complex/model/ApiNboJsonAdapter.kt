/*
 * Reads and writes ApiNbo objects with 22 keys. Four of them are required: promotionId, text,
 * priority and source; the rest may be absent or null. fromJson collects each value into a local
 * by option index, checks the four required ones after the object closes, and then builds the
 * model. Two JSON keys differ from their property names: promotionId feeds id, and promotionAnswer
 * feeds answers. toJson writes the same names back in table order. The nested answers list is
 * delegated to the ApiNboAnswer adapter that Moshi supplies.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class ApiNboJsonAdapter(moshi: Moshi) : JsonAdapter<ApiNbo>() {
  /**
   * The table order fixes the branch numbers below. For example, "promotionAnswer" is 14 and
   * "priority" is 15. Adding a key in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotionId",
      "backgroundColour", "backgroundColourType", "backgroundImageURL", "label", "header",
      "subHeader", "content", "text", "offerRestrictedPeriod", "operation", "actionAcceptURL",
      "actionDetailLabel", "nboStory", "promotionAnswer", "priority", "display", "logo", "source",
      "promoExternalId", "promoGroup", "endDate")

  /**
   * Non-null string adapter, used only for the required promotionId, text and source.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Nullable string adapter for all the optional text fields, so a JSON null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundColour")

  /**
   * Boxed Long adapter for offerRestrictedPeriod, the only optional number.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "offerRestrictedPeriod")

  /**
   * List adapter whose elements are read by the ApiNboAnswer adapter. Its result is not
   * null-checked, so answers may end up null.
   */
  private val listAdapter: JsonAdapter<List<ApiNboAnswer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiNboAnswer::class.java),
      emptySet(), "answers")

  /**
   * Primitive Long adapter for the required priority.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "priority")

  override fun toString(): String = "GeneratedJsonAdapter(ApiNbo)"

  override fun fromJson(reader: JsonReader): ApiNbo {
    reader.beginObject()

    // Every local starts as null. After the loop, a null required value means the key never
    // appeared or held JSON null.
    var promotionId: String? = null
    var backgroundColour: String? = null
    var backgroundColourType: String? = null
    var backgroundImageURL: String? = null
    var label: String? = null
    var header: String? = null
    var subHeader: String? = null
    var content: String? = null
    var text: String? = null
    var offerRestrictedPeriod: Long? = null
    var operation: String? = null
    var actionAcceptURL: String? = null
    var actionDetailLabel: String? = null
    var nboStory: String? = null
    var answers: List<ApiNboAnswer>? = null
    var priority: Long? = null
    var display: String? = null
    var logo: String? = null
    var source: String? = null
    var promoExternalId: String? = null
    var promoGroup: String? = null
    var endDate: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          promotionId = stringAdapter.fromJson(reader)
          // The error reports the property as id and the JSON key as promotionId.
          if (promotionId == null) {
            throw Util.unexpectedNull("id", "promotionId", reader)
          }
        }

        1 -> {
          backgroundColour = nullableStringAdapter.fromJson(reader)
        }

        2 -> {
          backgroundColourType = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          backgroundImageURL = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          label = nullableStringAdapter.fromJson(reader)
        }

        5 -> {
          header = nullableStringAdapter.fromJson(reader)
        }

        6 -> {
          subHeader = nullableStringAdapter.fromJson(reader)
        }

        7 -> {
          content = nullableStringAdapter.fromJson(reader)
        }

        8 -> {
          text = stringAdapter.fromJson(reader)
          // text is read with the non-null adapter, so a JSON null here throws at once.
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
        }

        9 -> {
          offerRestrictedPeriod = nullableLongAdapter.fromJson(reader)
        }

        10 -> {
          operation = nullableStringAdapter.fromJson(reader)
        }

        11 -> {
          actionAcceptURL = nullableStringAdapter.fromJson(reader)
        }

        12 -> {
          actionDetailLabel = nullableStringAdapter.fromJson(reader)
        }

        13 -> {
          nboStory = nullableStringAdapter.fromJson(reader)
        }

        14 -> {
          // There is no null check here: a JSON null or absent "promotionAnswer" leaves answers
          // null rather than an empty list.
          answers = listAdapter.fromJson(reader)
        }

        15 -> {
          priority = longAdapter.fromJson(reader)
          // This fires only when priority is present but yields null; an absent key is handled
          // after the loop.
          if (priority == null) {
            throw Util.unexpectedNull("priority", "priority", reader)
          }
        }

        16 -> {
          display = nullableStringAdapter.fromJson(reader)
        }

        17 -> {
          logo = nullableStringAdapter.fromJson(reader)
        }

        18 -> {
          // source is required, like text, and a null value is rejected immediately.
          source = stringAdapter.fromJson(reader)
          if (source == null) {
            throw Util.unexpectedNull("source", "source", reader)
          }
        }

        19 -> {
          promoExternalId = nullableStringAdapter.fromJson(reader)
        }

        20 -> {
          promoGroup = nullableStringAdapter.fromJson(reader)
        }

        21 -> {
          endDate = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in the order promotionId, text, priority, source, and the first failure
    // throws. An object lacking both text and source reports text.
    if (promotionId == null) {
      throw Util.missingProperty("id", "promotionId", reader)
    }
    if (text == null) {
      throw Util.missingProperty("text", "text", reader)
    }
    if (priority == null) {
      throw Util.missingProperty("priority", "priority", reader)
    }
    if (source == null) {
      throw Util.missingProperty("source", "source", reader)
    }
    // The promotionId local is passed as the model's id, the only renamed argument here; answers
    // came from the "promotionAnswer" key.
    return ApiNbo(
        id = promotionId,
        backgroundColour = backgroundColour,
        backgroundColourType = backgroundColourType,
        backgroundImageURL = backgroundImageURL,
        label = label,
        header = header,
        subHeader = subHeader,
        content = content,
        text = text,
        offerRestrictedPeriod = offerRestrictedPeriod,
        operation = operation,
        actionAcceptURL = actionAcceptURL,
        actionDetailLabel = actionDetailLabel,
        nboStory = nboStory,
        answers = answers,
        priority = priority,
        display = display,
        logo = logo,
        source = source,
        promoExternalId = promoExternalId,
        promoGroup = promoGroup,
        endDate = endDate,
    )
  }

  /**
   * Throws on a null value. Otherwise it emits all 22 keys in table order.
   */
  override fun toJson(writer: JsonWriter, value_: ApiNbo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional fields are written even when null. Whether they appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("promotionId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("backgroundColour")
    nullableStringAdapter.toJson(writer, value_.backgroundColour)
    writer.name("backgroundColourType")
    nullableStringAdapter.toJson(writer, value_.backgroundColourType)
    writer.name("backgroundImageURL")
    nullableStringAdapter.toJson(writer, value_.backgroundImageURL)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("subHeader")
    nullableStringAdapter.toJson(writer, value_.subHeader)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("offerRestrictedPeriod")
    nullableLongAdapter.toJson(writer, value_.offerRestrictedPeriod)
    writer.name("operation")
    nullableStringAdapter.toJson(writer, value_.operation)
    writer.name("actionAcceptURL")
    nullableStringAdapter.toJson(writer, value_.actionAcceptURL)
    writer.name("actionDetailLabel")
    nullableStringAdapter.toJson(writer, value_.actionDetailLabel)
    writer.name("nboStory")
    nullableStringAdapter.toJson(writer, value_.nboStory)
    writer.name("promotionAnswer")
    // The answers list goes out under "promotionAnswer", the key fromJson reads it from.
    listAdapter.toJson(writer, value_.answers)
    writer.name("priority")
    longAdapter.toJson(writer, value_.priority)
    writer.name("display")
    nullableStringAdapter.toJson(writer, value_.display)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("promoExternalId")
    nullableStringAdapter.toJson(writer, value_.promoExternalId)
    writer.name("promoGroup")
    nullableStringAdapter.toJson(writer, value_.promoGroup)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }
}
